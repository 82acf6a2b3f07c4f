/*
 * Collects PushMessage fields from setters, from parsed input or from another PushMessage, and
 * sets a presence bit for each field it assigns. The constructor starts payload and extra at their
 * default objects, so buildPartial never copies null into them unless something sets them to null.
 * Nested extra values are merged rather than replaced when both sides carry one. buildPartial
 * passes values and bits to a new PushMessage, build adds the isInitialized check, and c(),
 * clone() and d() return an independent copy built from a buildPartial snapshot.
 */
package cn.jpush.proto;

import com.b.b.a.b;
import com.b.b.a.c;
import com.b.b.a.d;
import com.b.b.a.g;
import com.b.b.a.i;
import com.b.b.a.l;
import com.b.b.a.m;

public final class PushMessageBuilder extends i
{
  private int bitField;
  private int count;
  private int type;
  private long timestamp;
  private c payload;
  private ExtraInfo extra;
  private int flags;

  PushMessageBuilder()
  {
    this.payload = c.a;

    this.extra = ExtraInfo.getDefaultInstance();
  }

  public final PushMessage build() {
    PushMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new m();
    }
    return result;
  }

  // Reads tagged fields until the end of input or a field that cannot be skipped.
  private PushMessageBuilder parseFields(d input, g extensionRegistry)
  {
    while (true)
    {
      // Each tag is the field number times 8 plus the wire type. For example, 24 is field 3 as a
      // varint, 34 is field 4 length-delimited, and 42 is field 5 length-delimited.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
        this.bitField |= 1;
        this.count = input.c();
        break;
      case 16:
        this.bitField |= 2;
        this.type = input.c();
        break;
      case 24:
        this.bitField |= 4;
        this.timestamp = input.b();
        break;
      case 34:
        this.bitField |= 8;
        this.payload = input.d();
        break;
      case 42:
        // A repeated field 5 merges into the ExtraInfo already read, because the sub-builder is
        // seeded with the current extra when bit 16 is set.
        ExtraInfoBuilder subBuilder = ExtraInfo.newBuilder();
        if ((this.bitField & 0x10) == 16) {
          subBuilder.mergeFrom(this.extra);
        }
        input.a(subBuilder, extensionRegistry);
        // build() throws m if the parsed ExtraInfo does not pass its isInitialized check, and that
        // stops parsing.
        ExtraInfo builderResult = subBuilder.build();
        if (builderResult == null)
          throw new NullPointerException();
        this.extra = builderResult;
        this.bitField |= 16;

        break;
      case 48:
        this.bitField |= 32;
        this.flags = input.c();
        break;
      default:
        // Unrecognised tags are skipped. A false result stops reading, and the fields read so far
        // are kept.
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  public final PushMessageBuilder setCount(int value)
  {
    this.bitField |= 1;
    this.count = value;

    return this;
  }

  public final PushMessageBuilder setType(int value) {
    this.bitField |= 2;
    this.type = value;

    return this;
  }

  public final PushMessageBuilder setTimestamp(long value) {
    this.bitField |= 4;
    this.timestamp = value;

    return this;
  }

  /**
   * Rejects null up front, since a(output) and c() use payload directly whenever bit 8 is set.
   */
  public final PushMessageBuilder setPayload(c value) {
    if (value == null)
      throw new NullPointerException();
    this.bitField |= 8;
    this.payload = value;

    return this;
  }

  public final PushMessageBuilder mergeFrom(PushMessage from)
  {
    // The default instance carries no presence bits, so returning early matches what a full merge
    // would do.
    if (from == PushMessage.getDefaultInstance()) {
      return this;
    }
    if (from.hasCount()) {
      setCount(from.getCount());
    }
    if (from.hasType()) {
      setType(from.getType());
    }
    if (from.hasTimestamp()) {
      setTimestamp(from.getTimestamp());
    }
    if (from.hasPayload()) {
      setPayload(from.getPayload());
    }
    // When this builder already holds a non-default extra, the two are merged field by field, with
    // the incoming message's present fields taking precedence; otherwise the incoming extra simply
    // replaces it.
    if (from.hasExtra()) {
      ExtraInfo item = from.getExtra();
      if (((this.bitField & 0x10) == 16) && (this.extra != ExtraInfo.getDefaultInstance()))
        item = ExtraInfo.newBuilder(this.extra).mergeFrom(item).build();
      this.extra = item;
      this.bitField |= 16;
    }

    if (from.hasFlags()) {
      int value = from.getFlags();
      this.bitField |= 32;
      this.flags = value;
    }

    return this;
  }

  @Override
  public final b a(d input, g extensionRegistry)
  {
    return parseFields(input, extensionRegistry);
  }

  @Override
  public final l b(d input, g extensionRegistry)
  {
    return parseFields(input, extensionRegistry);
  }

  /**
   * Because mergeFrom copies only present fields, the copy keeps constructor defaults (0, c.a, the
   * ExtraInfo default instance) for any absent field.
   */
  private PushMessageBuilder copyBuilder() {
    return new PushMessageBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final i c() {
    return copyBuilder();
  }

  @Override
  public final Object clone() {
    return copyBuilder();
  }

  @Override
  public final b d() {
    return copyBuilder();
  }

  public final PushMessage buildPartial() {
    // Values are copied whether or not their bit is set, and bits 1 through 32 are carried over.
    // For example, a builder bitField of 40 (8 + 32) gives a message with payload and flags
    // present and the other four absent.
    PushMessage result = new PushMessage(this, (byte)0);
    int from_bitField = this.bitField;
    int to_bitField_1 = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField_1 |= 1;
    }
    result.count = this.count;
    if ((from_bitField & 0x2) == 2) {
      to_bitField_1 |= 2;
    }
    result.type = this.type;
    if ((from_bitField & 0x4) == 4) {
      to_bitField_1 |= 4;
    }
    result.timestamp = this.timestamp;
    if ((from_bitField & 0x8) == 8) {
      to_bitField_1 |= 8;
    }
    result.payload = this.payload;
    if ((from_bitField & 0x10) == 16) {
      to_bitField_1 |= 16;
    }
    result.extra = this.extra;
    if ((from_bitField & 0x20) == 32) {
      to_bitField_1 |= 32;
    }
    result.flags = this.flags;
    result.bitField = to_bitField_1;

    return result;
  }
}
