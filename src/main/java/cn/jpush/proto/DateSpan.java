/*
 * Holds two long values, start (field 1) and end (field 2), each with a presence bit in bitField
 * that DateSpanBuilder sets in buildPartial. a(output) writes only the present fields in field
 * order. c() sums their encoded sizes on the first call and caches the result in
 * memoizedSerializedSize. The shared DEFAULT_INSTANCE has no bits set and both values at 0L.
 */
package cn.jpush.proto;

import com.b.b.a.e;
import com.b.b.a.h;
import java.io.IOException;

public final class DateSpan extends h
{
  /**
   * The static block at the end of the class runs after this initializer, so it assigns the zero
   * values to this instance.
   */
  private static final DateSpan DEFAULT_INSTANCE = new DateSpan();

  public final boolean hasStart()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final long getStart()
  {
    return this.start;
  }

  public final boolean hasEnd() {
    return (this.bitField & 0x2) == 2;
  }

  public final long getEnd() {
    return this.end;
  }

  /**
   * Only -1 and 1 are ever stored, so the first call records 1 and every call returns true.
   */
  public final boolean isInitialized() {
    boolean bool = true;
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      if (b != 1) {
        bool = false;
      }
    } else {
      this.memoizedIsInitialized = 1;
    }
    return bool;
  }
  /**
   * Bit 1 means start is present and bit 2 means end is present. Values whose bits are clear are
   * ignored by a(output) and c().
   */
  int bitField;
  long start;
  long end;
  private byte memoizedIsInitialized;
  /**
   * This cache is filled once by c(), so start, end and bitField must not change after the first
   * size request.
   */
  private int memoizedSerializedSize;

  private DateSpan()
  {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  private DateSpan(DateSpanBuilder builder) {
    super((byte) 0);
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  DateSpan(DateSpanBuilder builder, byte marker) {
    this(builder);
  }

  public static DateSpan getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DateSpanBuilder newBuilder(DateSpan prototype) {
    return new DateSpanBuilder().mergeFrom(prototype);
  }

  public static DateSpanBuilder newBuilder() {
    return new DateSpanBuilder();
  }

  @Override
  public final void a(e output) throws IOException {
    // This fills the size cache before writing; its return value is not used.
    c();

    if ((this.bitField & 0x1) == 1) {
      output.a(1, this.start);
    }
    if ((this.bitField & 0x2) == 2)
      output.a(2, this.end);
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
    {
      return i;
    }
    i = 0;

    if ((this.bitField & 0x1) == 1) {
      i += e.b(1, this.start);
    }
    if ((this.bitField & 0x2) == 2) {
      i += e.b(2, this.end);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  static
  {
    DEFAULT_INSTANCE.start = 0L;
    DEFAULT_INSTANCE.end = 0L;
  }
}
