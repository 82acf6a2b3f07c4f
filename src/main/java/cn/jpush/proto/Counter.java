/*
 * Holds an int count (field 1) and a long timestamp (field 2), each paired with a presence bit in
 * bitField. CounterBuilder sets the package-private fields in buildPartial right after
 * construction. a(output) then writes only the fields whose bits are set, and c() adds up their
 * encoded sizes once and caches the total. DEFAULT_INSTANCE has no bits set, so it writes nothing
 * and reports size 0.
 */
package cn.jpush.proto;

import com.b.b.a.e;
import com.b.b.a.h;
import java.io.IOException;

public final class Counter extends h
{
  /**
   * This is created before the static block at the end of the class runs, so that block sets its
   * zero values on an existing object; its bitField stays 0.
   */
  private static final Counter DEFAULT_INSTANCE = new Counter();

  public final boolean hasCount()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final int getCount()
  {
    return this.count;
  }

  public final boolean hasTimestamp() {
    return (this.bitField & 0x2) == 2;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  /**
   * -1 means not yet checked. The first call stores 1, and only -1 or 1 is ever assigned, so every
   * call returns true.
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
   * Bit 1 marks count as present and bit 2 marks timestamp. A field whose bit is clear still holds
   * a value, but it is neither written nor counted in the size.
   */
  int bitField;
  int count;
  long timestamp;
  private byte memoizedIsInitialized;
  /**
   * -1 means the size has not been computed yet. c() fills it on the first call, so fields changed
   * after that would leave a stale size.
   */
  private int memoizedSerializedSize;

  private Counter()
  {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  private Counter(CounterBuilder builder) {
    super((byte) 0);
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  Counter(CounterBuilder builder, byte marker) {
    this(builder);
  }

  public static Counter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CounterBuilder newBuilder(Counter prototype) {
    return new CounterBuilder().mergeFrom(prototype);
  }

  public static CounterBuilder newBuilder() {
    return new CounterBuilder();
  }

  @Override
  public final void a(e output) throws IOException {
    // This is called to fill the size cache before writing; its return value is discarded here.
    c();

    if ((this.bitField & 0x1) == 1) {
      output.a(1, this.count);
    }
    if ((this.bitField & 0x2) == 2)
      output.a(2, this.timestamp);
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
    {
      return i;
    }
    // Example: with bitField 3, the size is the encoded size of field 1 plus that of field 2; with
    // bitField 0 it stays 0.
    i = 0;

    if ((this.bitField & 0x1) == 1) {
      i += e.c(1, this.count);
    }
    if ((this.bitField & 0x2) == 2) {
      i += e.b(2, this.timestamp);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  static
  {
    DEFAULT_INSTANCE.count = 0;
    DEFAULT_INSTANCE.timestamp = 0L;
  }
}
