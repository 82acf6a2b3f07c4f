/*
 * Gathers code and payload values with their presence bits, either by parsing tagged input or by
 * merging the present fields of another ResultInfo. The constructor starts payload at c.a, so a
 * snapshot from buildPartial holds that object when no payload was read. buildPartial moves values
 * and bits into a new ResultInfo, and c(), clone() and d() each return a new builder seeded from
 * such a snapshot.
 */
package cn.jpush.proto;

import com.b.b.a.b;
import com.b.b.a.c;
import com.b.b.a.d;
import com.b.b.a.g;
import com.b.b.a.i;
import com.b.b.a.l;

public final class ResultInfoBuilder extends i
{
  private int bitField;
  private int code;
  private c payload;

  ResultInfoBuilder()
  {
    this.payload = c.a;
  }

  // Reads tagged fields until the end of input or a field that cannot be skipped.
  private ResultInfoBuilder parseFields(d input, g extensionRegistry)
  {
    while (true)
    {
      // Tag 8 is field 1 as a varint, and tag 18 is field 2 with wire type 2 (2 times 8 plus 2).
      // Tag 0 ends the input.
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
        this.bitField |= 1;
        this.code = input.c();
        break;
      case 18:
        this.bitField |= 2;
        this.payload = input.d();
        break;
      default:
        // Any other tag is skipped; a false result from the skip stops reading and keeps what was
        // read so far.
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  public final ResultInfoBuilder mergeFrom(ResultInfo from)
  {
    // The default instance has no presence bits, so this shortcut gives the same result as
    // checking each field.
    if (from == ResultInfo.getDefaultInstance()) {
      return this;
    }
    if (from.hasCode()) {
      int value = from.getCode();
      this.bitField |= 1;
      this.code = value;
    }
    if (from.hasPayload()) {
      c value = from.getPayload();
      // A null payload is rejected before its bit is set, so bit 2 is never set with a null value
      // through this path.
      if (value == null)
        throw new NullPointerException();
      this.bitField |= 2;
      this.payload = value;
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
   * Only present fields reach the copy, so an absent code stays 0 and an absent payload stays c.a.
   */
  private ResultInfoBuilder copyBuilder() {
    return new ResultInfoBuilder().mergeFrom(buildPartial());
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

  public final ResultInfo buildPartial() {
    // Both values are copied unconditionally, and only bits 1 and 2 of the builder's bitField
    // carry over. For example, 2 gives a result with payload present and code absent.
    ResultInfo result = new ResultInfo(this, (byte)0);
    int from_bitField = this.bitField;
    int to_bitField_1 = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField_1 |= 1;
    }
    result.code = this.code;
    if ((from_bitField & 0x2) == 2) {
      to_bitField_1 |= 2;
    }
    result.payload = this.payload;
    result.bitField = to_bitField_1;

    return result;
  }
}
