/*
 * Converts between JSON objects and TenantVoucherDataDto with Moshi, where all six properties are
 * optional. One Double adapter serves total, amount and discount, and one String adapter serves
 * voucherId, voucherCode and discountType. fromJson fills whichever of these appear and leaves the
 * rest null, and toJson writes the six names back in the order of the name table.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TenantVoucherDataDtoJsonAdapter extends JsonAdapter<TenantVoucherDataDto> {
  /**
   * Positions 0 to 5 are the case labels of fromJson's switch; the first three name doubles and
   * the last three name strings.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Double> nullableDoubleAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public TenantVoucherDataDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("total", "amount", "discount", "voucherId",
        "voucherCode", "discountType");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"total\", \"amount\", \"d\u2026herCode\", \"discountType\")");
    this.options = options;
    JsonAdapter<Double> adapter = moshi.adapter(Double.class, SetsKt.emptySet(), "total");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl\u2026ype, emptySet(), \"total\")");
    this.nullableDoubleAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "voucherId");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl\u2026 emptySet(), \"voucherId\")");
    this.nullableStringAdapter = adapter2;
  }

  @Override
  public TenantVoucherDataDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Double total = null;
    Double amount = null;
    Double discount = null;
    String voucherId = null;
    String voucherCode = null;
    String discountType = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName leaves an unmatched name unread, so it is skipped before its value.
        case -1: 
          // Unknown property: skip its name and value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          total = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 1: 
          amount = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 2: 
          discount = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 3: 
          voucherId = this.nullableStringAdapter.fromJson(reader);
          break;
        case 4: 
          voucherCode = this.nullableStringAdapter.fromJson(reader);
          break;
        case 5: 
          discountType = this.nullableStringAdapter.fromJson(reader);
          break;
      } 
    } 
    reader.endObject();
    // Arguments follow the constructor order total, amount, discount, voucherId, voucherCode,
    // discountType.
    return new TenantVoucherDataDto(total, amount, discount, voucherId, voucherCode, discountType);
  }

  @Override
  public void toJson(JsonWriter writer, TenantVoucherDataDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("total");
    this.nullableDoubleAdapter.toJson(writer, value.getTotal());
    writer.name("amount");
    this.nullableDoubleAdapter.toJson(writer, value.getAmount());
    writer.name("discount");
    this.nullableDoubleAdapter.toJson(writer, value.getDiscount());
    writer.name("voucherId");
    this.nullableStringAdapter.toJson(writer, value.getVoucherId());
    writer.name("voucherCode");
    this.nullableStringAdapter.toJson(writer, value.getVoucherCode());
    writer.name("discountType");
    this.nullableStringAdapter.toJson(writer, value.getDiscountType());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 42 is 21 characters of GeneratedJsonAdapter( plus 20 of TenantVoucherDataDto plus 1
    // for the closing parenthesis.
    StringBuilder sb = new StringBuilder(42);
    sb.append("GeneratedJsonAdapter(")
      .append("TenantVoucherDataDto")
      .append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
