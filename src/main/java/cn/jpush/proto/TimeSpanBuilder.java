/*
 * Builds TimeSpan values from tagged input, from setStart, or by merging the present fields of
 * another TimeSpan. Every assignment also sets that field's bit in bitField. buildPartial copies
 * values and bits into a new TimeSpan, and build adds the isInitialized check, throwing m if it
 * fails. c(), clone() and d() each return an independent builder made from a buildPartial
 * snapshot.
 */
package cn.jpush.proto;

import com.b.b.a.b;
import com.b.b.a.d;
import com.b.b.a.g;
import com.b.b.a.i;
import com.b.b.a.l;
import com.b.b.a.m;

public final class TimeSpanBuilder extends i
{
  private int bitField;
  private long start;
  private long end;

  TimeSpanBuilder() {}

  // Reads tagged fields until the end of input or a field that cannot be skipped.
  private TimeSpanBuilder parseFields(d input, g extensionRegistry)
  {
    while (true)
    {
      // Tag 8 is field 1 and tag 16 is field 2, both read with input.b() as varints; a tag of 0
      // means the input is exhausted.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
        this.bitField |= 1;
        this.start = input.b();
        break;
      case 16:
        this.bitField |= 2;
        this.end = input.b();
        break;
      default:
        // Other tags are skipped, and only a false result from the skip ends the loop, keeping the
        // values read so far.
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  public final TimeSpan build()
  {
    TimeSpan result = buildPartial();
    if (!result.isInitialized()) {
      throw new m();
    }
    return result;
  }

  /**
   * The bit is set even for a value of 0, so start is reported as present after this call.
   */
  public final TimeSpanBuilder setStart(long value) {
    this.bitField |= 1;
    this.start = value;

    return this;
  }

  public final TimeSpanBuilder mergeFrom(TimeSpan from)
  {
    // This is a shortcut only: the default instance's bitField is 0, so a full merge would copy
    // nothing.
    if (from == TimeSpan.getDefaultInstance()) {
      return this;
    }
    if (from.hasStart()) {
      setStart(from.getStart());
    }
    if (from.hasEnd()) {
      long value = from.getEnd();
      this.bitField |= 2;
      this.end = value;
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
   * Absent fields are not carried across, so the new builder keeps 0L for them.
   */
  private TimeSpanBuilder copyBuilder() {
    return new TimeSpanBuilder().mergeFrom(buildPartial());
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

  public final TimeSpan buildPartial() {
    // Values are copied regardless of their bits, and only bits 1 and 2 carry over. For example, a
    // builder bitField of 2 gives a TimeSpan with end present and start absent.
    TimeSpan result = new TimeSpan(this, (byte)0);
    int from_bitField = this.bitField;
    int to_bitField_1 = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField_1 |= 1;
    }
    result.start = this.start;
    if ((from_bitField & 0x2) == 2) {
      to_bitField_1 |= 2;
    }
    result.end = this.end;
    result.bitField = to_bitField_1;

    return result;
  }
}
