/*
 * Collects count and timestamp values with their presence bits, either by reading tagged input in
 * parseFields or by copying the present fields of another Counter in mergeFrom. buildPartial
 * passes the values and bits to a new Counter, and build does the same and then checks
 * isInitialized, throwing m on failure. The copy hooks c(), clone() and d() each return a fresh
 * builder seeded from a buildPartial snapshot.
 */
package cn.jpush.proto;

import com.b.b.a.b;
import com.b.b.a.d;
import com.b.b.a.g;
import com.b.b.a.i;
import com.b.b.a.l;
import com.b.b.a.m;

public final class CounterBuilder extends i
{
  private int bitField;
  private int count;
  private long timestamp;

  CounterBuilder() {}

  // Reads tagged fields until the end of input or a field that cannot be skipped.
  private CounterBuilder parseFields(d input, g extensionRegistry)
  {
    while (true)
    {
      // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 16 is
      // field 2 as a varint, and 0 means there is no more input.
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
        this.timestamp = input.b();
        break;
      default:
        // Unknown tags are skipped and reading goes on. A false result ends the loop, and the
        // fields read so far are kept.
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  public final Counter build()
  {
    Counter result = buildPartial();
    if (!result.isInitialized()) {
      throw new m();
    }
    return result;
  }

  public final CounterBuilder mergeFrom(Counter from)
  {
    // The default instance has no presence bits set, so returning early gives the same result as a
    // full merge.
    if (from == Counter.getDefaultInstance()) {
      return this;
    }
    if (from.hasCount()) {
      int value = from.getCount();
      this.bitField |= 1;
      this.count = value;
    }
    if (from.hasTimestamp()) {
      long value = from.getTimestamp();
      this.bitField |= 2;
      this.timestamp = value;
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
   * Copies go through a built snapshot, so only present fields carry over; an unset field in the
   * copy keeps the new builder's zero default.
   */
  private CounterBuilder copyBuilder() {
    return new CounterBuilder().mergeFrom(buildPartial());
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

  public final Counter buildPartial() {
    // Values are copied whether or not their bit is set, and only bits 1 and 2 are carried over.
    // For example, a builder bitField of 3 gives a Counter with both fields present, while 0 gives
    // one with neither.
    Counter result = new Counter(this, (byte)0);
    int from_bitField = this.bitField;
    int to_bitField_1 = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField_1 |= 1;
    }
    result.count = this.count;
    if ((from_bitField & 0x2) == 2) {
      to_bitField_1 |= 2;
    }
    result.timestamp = this.timestamp;
    result.bitField = to_bitField_1;

    return result;
  }
}
