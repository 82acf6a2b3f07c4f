/*
 * Holds an int code (field 1) and a payload of type c (field 2), with presence bits 1 and 2 in
 * bitField. ResultInfoBuilder sets the fields in buildPartial. a(output) writes the present fields
 * in field order, and c() computes the encoded size once and stores it in memoizedSerializedSize.
 * DEFAULT_INSTANCE has no bits set, code 0 and payload c.a.
 */
package cn.jpush.proto;

import com.b.b.a.c;
import com.b.b.a.e;
import com.b.b.a.h;
import java.io.IOException;

public final class ResultInfo extends h
{
  /**
   * This initializer runs before the static block at the end of the class, which then assigns the
   * default code and payload to this object.
   */
  private static final ResultInfo DEFAULT_INSTANCE = new ResultInfo();

  public final boolean hasCode()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final int getCode()
  {
    return this.code;
  }

  public final boolean hasPayload() {
    return (this.bitField & 0x2) == 2;
  }

  public final c getPayload() {
    return this.payload;
  }

  /**
   * Bit 1 marks code as present and bit 2 marks payload. A value whose bit is clear is neither
   * written nor counted.
   */
  int bitField;
  int code;
  c payload;
  private byte memoizedIsInitialized;
  /**
   * -1 means no size has been computed. After the first c() call the cached value is returned, so
   * later field changes would not be reflected.
   */
  private int memoizedSerializedSize;
  private ResultInfo()
  {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  private ResultInfo(ResultInfoBuilder builder) {
    super((byte) 0);
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  ResultInfo(ResultInfoBuilder builder, byte marker) {
    this(builder);
  }

  public static ResultInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ResultInfoBuilder newBuilder(ResultInfo prototype) {
    return new ResultInfoBuilder().mergeFrom(prototype);
  }

  public static ResultInfoBuilder newBuilder() {
    return new ResultInfoBuilder();
  }

  @Override
  public final void a(e output) throws IOException {
    // This fills the size cache before writing; the returned size is not used here.
    c();

    if ((this.bitField & 0x1) == 1) {
      output.a(1, this.code);
    }
    if ((this.bitField & 0x2) == 2)
      output.a(2, this.payload);
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
    {
      return i;
    }
    // Example: if only bit 1 is set, the total is just the encoded size of field 1 holding code.
    i = 0;

    if ((this.bitField & 0x1) == 1) {
      i += e.c(1, this.code);
    }
    if ((this.bitField & 0x2) == 2) {
      i += e.b(2, this.payload);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  static
  {
    DEFAULT_INSTANCE.code = 0;
    DEFAULT_INSTANCE.payload = c.a;
  }
}
