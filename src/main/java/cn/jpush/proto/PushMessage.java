/*
 * Holds six fields: count (1, int), type (2, int), timestamp (3, long), payload (4, a c value),
 * extra (5, a nested ExtraInfo) and flags (6, int), each with its own presence bit.
 * PushMessageBuilder fills the package-private fields in buildPartial. a(output) writes the
 * present fields in ascending field number, and c() adds up their encoded sizes once and caches
 * the total. DEFAULT_INSTANCE has no bits set; its payload is c.a and its extra is the ExtraInfo
 * default instance, so its object fields are not null.
 */
package cn.jpush.proto;

import com.b.b.a.c;
import com.b.b.a.e;
import com.b.b.a.h;
import java.io.IOException;

public final class PushMessage extends h
{
  /**
   * The static block at the end of the class runs after this line and assigns the default field
   * values to this object.
   */
  private static final PushMessage DEFAULT_INSTANCE = new PushMessage();

  public final boolean hasCount()
  {
    return (this.bitField & 0x1) == 1;
  }

  public final int getCount()
  {
    return this.count;
  }

  public final boolean hasType() {
    return (this.bitField & 0x2) == 2;
  }

  public final int getType() {
    return this.type;
  }

  public final boolean hasTimestamp() {
    return (this.bitField & 0x4) == 4;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final boolean hasPayload() {
    return (this.bitField & 0x8) == 8;
  }

  public final c getPayload() {
    return this.payload;
  }

  public final boolean hasExtra() {
    return (this.bitField & 0x10) == 16;
  }

  public final ExtraInfo getExtra() {
    return this.extra;
  }

  public final boolean hasFlags() {
    return (this.bitField & 0x20) == 32;
  }

  public final int getFlags() {
    return this.flags;
  }

  /**
   * -1 means not yet checked. The first call stores 1, and no other value is assigned, so the
   * result is always true.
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
   * The bits are 1 count, 2 type, 4 timestamp, 8 payload, 16 extra and 32 flags. For example, 0x15
   * (21) means count, timestamp and extra are present.
   */
  int bitField;
  int count;
  int type;
  long timestamp;
  c payload;
  ExtraInfo extra;
  int flags;
  private byte memoizedIsInitialized;
  /**
   * -1 until c() runs; after that the stored total is returned without looking at the fields
   * again.
   */
  private int memoizedSerializedSize;

  private PushMessage()
  {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  private PushMessage(PushMessageBuilder builder) {
    super((byte) 0);
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;
  }

  PushMessage(PushMessageBuilder builder, byte marker) {
    this(builder);
  }

  public static PushMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PushMessageBuilder newBuilder(PushMessage prototype) {
    return new PushMessageBuilder().mergeFrom(prototype);
  }

  public static PushMessageBuilder newBuilder() {
    return new PushMessageBuilder();
  }

  @Override
  public final void a(e output) throws IOException {
    // This fills the size cache before writing; its return value is dropped.
    c();

    if ((this.bitField & 0x1) == 1) {
      output.a(1, this.count);
    }
    if ((this.bitField & 0x2) == 2) {
      output.a(2, this.type);
    }
    if ((this.bitField & 0x4) == 4) {
      output.a(3, this.timestamp);
    }
    // The payload and extra objects are handed to output as they are, so they must be non-null
    // whenever their bits are set.
    if ((this.bitField & 0x8) == 8) {
      output.a(4, this.payload);
    }
    if ((this.bitField & 0x10) == 16) {
      output.a(5, this.extra);
    }
    if ((this.bitField & 0x20) == 32)
      output.a(6, this.flags);
  }

  @Override
  public final int c()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
    {
      return i;
    }
    // Only fields whose bits are set add to the total, so a message with bitField 0 has size 0.
    i = 0;

    if ((this.bitField & 0x1) == 1) {
      i += e.c(1, this.count);
    }
    if ((this.bitField & 0x2) == 2) {
      i += e.c(2, this.type);
    }
    if ((this.bitField & 0x4) == 4) {
      i += e.b(3, this.timestamp);
    }
    if ((this.bitField & 0x8) == 8) {
      i += e.b(4, this.payload);
    }
    if ((this.bitField & 0x10) == 16) {
      i += e.b(5, this.extra);
    }
    if ((this.bitField & 0x20) == 32) {
      i += e.c(6, this.flags);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  static
  {
    DEFAULT_INSTANCE.count = 0;
    DEFAULT_INSTANCE.type = 0;
    DEFAULT_INSTANCE.timestamp = 0L;
    DEFAULT_INSTANCE.payload = c.a;
    DEFAULT_INSTANCE.extra = ExtraInfo.getDefaultInstance();
    DEFAULT_INSTANCE.flags = 0;
  }
}
