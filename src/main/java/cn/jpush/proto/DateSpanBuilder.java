/*
 * Builds DateSpan values from parsed input, from setStart, or by merging the present fields of
 * another DateSpan. Each assignment also sets the field's bit in bitField, and buildPartial copies
 * values and bits into a new DateSpan. build adds the isInitialized check, and c(), clone() and
 * d() each produce an independent builder from a buildPartial snapshot.
 */
package cn.jpush.proto;

import com.b.b.a.b;
import com.b.b.a.d;
import com.b.b.a.g;
import com.b.b.a.i;
import com.b.b.a.l;
import com.b.b.a.m;

public final class DateSpanBuilder extends i
{
  private int bitField;
  private long start;
  private long end;

  DateSpanBuilder() {}

  // Reads tagged fields until the end of input or a field that cannot be skipped.
  private DateSpanBuilder parseFields(d input, g extensionRegistry)
  {
    while (true)
    {
      // Tag 8 is field 1 and tag 16 is field 2, both read as varints with input.b(); 0 signals the
      // end of input.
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
        // Tags other than 8 and 16 are skipped. Reading stops only when the skip reports false,
        // and the values already read stay in place.
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  public final DateSpan build()
  {
    DateSpan result = buildPartial();
    if (!result.isInitialized()) {
      throw new m();
    }
    return result;
  }

  /**
   * Setting the bit makes start count as present in the next buildPartial, even when the value is
   * 0.
   */
  public final DateSpanBuilder setStart(long value) {
    this.bitField |= 1;
    this.start = value;

    return this;
  }

  public final DateSpanBuilder mergeFrom(DateSpan from)
  {
    // Skipping the default instance is only a shortcut, since its bitField is 0 and nothing would
    // be copied anyway.
    if (from == DateSpan.getDefaultInstance()) {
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
   * The snapshot carries only present fields, so the new builder keeps 0L for any field whose bit
   * was clear.
   */
  private DateSpanBuilder copyBuilder() {
    return new DateSpanBuilder().mergeFrom(buildPartial());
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

  public final DateSpan buildPartial() {
    // Both longs are copied unconditionally, while the presence bits are rebuilt from bits 1 and 2
    // alone. For example, a builder bitField of 1 yields start present and end absent, even if end
    // holds a nonzero value.
    DateSpan result = new DateSpan(this, (byte)0);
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
