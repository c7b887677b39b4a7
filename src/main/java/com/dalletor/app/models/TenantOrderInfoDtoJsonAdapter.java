/*
 * Converts between JSON objects and TenantOrderInfoDto with Moshi, using one String adapter for
 * tenantId and one primitive double adapter shared by the four totals. fromJson collects the five
 * known properties in any order and rejects an explicit null as soon as it is read. After the
 * object closes it rejects any property that never appeared, checking tenantId, discountTotal,
 * voucherTotal, subTotal and total in that order. toJson writes the five names back in that same
 * order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TenantOrderInfoDtoJsonAdapter extends JsonAdapter<TenantOrderInfoDto> {
  /**
   * Indexes 0 to 4 in this list are the case labels in fromJson, so the list and the switch must
   * change together.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Double> doubleAdapter;

  public TenantOrderInfoDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("tenantId", "discountTotal", "voucherTotal",
        "subTotal", "total");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"tenantId\", \"discount\u2026al\", \"subTotal\", \"total\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "tenantId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"tenantId\")");
    this.stringAdapter = adapter;
    // Requested for the primitive double type rather than Double and used for all four totals;
    // each value is boxed on write and unboxed when the DTO is built.
    JsonAdapter<Double> adapter2 = moshi.adapter(double.class, SetsKt.emptySet(), "discountTotal");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Double::cl\u2026),\n      \"discountTotal\")");
    this.doubleAdapter = adapter2;
  }

  @Override
  public TenantOrderInfoDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String tenantId = null;
    Double discountTotal = null;
    Double voucherTotal = null;
    Double subTotal = null;
    Double total = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName does not consume an unmatched name, hence skipName before skipValue.
        case -1: 
          // Unknown property: skip its name and value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          tenantId = this.stringAdapter.fromJson(reader);
          // A JSON null for tenantId fails here, at the reader's current path, before any later
          // property is read.
          if (tenantId == null) {
            JsonDataException JsonDataException1 = Util.unexpectedNull("tenantId", "tenantId", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException1, "unexpectedNull(\"tenantId\u2026      \"tenantId\", reader)");
            throw JsonDataException1;
          } 
          break;
        case 1: 
          discountTotal = this.doubleAdapter.fromJson(reader);
          // Each total follows the same null rule, and the first null found throws, so properties
          // after it are never read.
          if (discountTotal == null) {
            JsonDataException JsonDataException2 = Util.unexpectedNull("discountTotal", "discountTotal", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException2, "unexpectedNull(\"discount\u2026 \"discountTotal\", reader)");
            throw JsonDataException2;
          } 
          break;
        case 2: 
          voucherTotal = this.doubleAdapter.fromJson(reader);
          if (voucherTotal == null) {
            JsonDataException JsonDataException3 = Util.unexpectedNull("voucherTotal", "voucherTotal", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException3, "unexpectedNull(\"voucherT\u2026, \"voucherTotal\", reader)");
            throw JsonDataException3;
          } 
          break;
        case 3: 
          subTotal = this.doubleAdapter.fromJson(reader);
          if (subTotal == null) {
            JsonDataException JsonDataException4 = Util.unexpectedNull("subTotal", "subTotal", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException4, "unexpectedNull(\"subTotal\u2026      \"subTotal\", reader)");
            throw JsonDataException4;
          } 
          break;
        case 4: 
          total = this.doubleAdapter.fromJson(reader);
          if (total == null) {
            JsonDataException JsonDataException5 = Util.unexpectedNull("total", "total", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException5, "unexpectedNull(\"total\", \u2026tal\",\n            reader)");
            throw JsonDataException5;
          } 
          break;
      } 
    } 
    // Absence is checked only after the closing brace, so a missing name is reported once the
    // whole object has been consumed.
    reader.endObject();
    if (tenantId == null) {
      JsonDataException jsonDataException6 = Util.missingProperty("tenantId", "tenantId", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException6, "missingProperty(\"tenantId\", \"tenantId\", reader)");
      throw jsonDataException6;
    } 
    if (discountTotal == null) {
      JsonDataException jsonDataException7 = Util.missingProperty("discountTotal", "discountTotal", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException7, "missingProperty(\"discoun\u2026 \"discountTotal\", reader)");
      throw jsonDataException7;
    } 
    // Each unboxing comes right after its presence check, since doubleValue on a null would throw
    // a NullPointerException instead of the descriptive missingProperty error.
    double d = discountTotal.doubleValue();
    if (voucherTotal == null) {
      JsonDataException jsonDataException11 = Util.missingProperty("voucherTotal", "voucherTotal", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException11, "missingProperty(\"voucher\u2026tal\",\n            reader)");
      throw jsonDataException11;
    } 
    double d1 = voucherTotal.doubleValue();
    if (subTotal == null) {
      JsonDataException jsonDataException10 = Util.missingProperty("subTotal", "subTotal", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException10, "missingProperty(\"subTotal\", \"subTotal\", reader)");
      throw jsonDataException10;
    } 
    double d2 = subTotal.doubleValue();
    if (total == null) {
      JsonDataException jsonDataException12 = Util.missingProperty("total", "total", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException12, "missingProperty(\"total\", \"total\", reader)");
      throw jsonDataException12;
    } 
    double d3 = total.doubleValue();
    // All five values are non-null here, and the four totals are passed as primitives.
    return new TenantOrderInfoDto(tenantId, d, d1, d2, d3);
  }

  @Override
  public void toJson(JsonWriter writer, TenantOrderInfoDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("tenantId");
    this.stringAdapter.toJson(writer, value.getTenantId());
    writer.name("discountTotal");
    this.doubleAdapter.toJson(writer, Double.valueOf(value.getDiscountTotal()));
    writer.name("voucherTotal");
    this.doubleAdapter.toJson(writer, Double.valueOf(value.getVoucherTotal()));
    writer.name("subTotal");
    this.doubleAdapter.toJson(writer, Double.valueOf(value.getSubTotal()));
    writer.name("total");
    this.doubleAdapter.toJson(writer, Double.valueOf(value.getTotal()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 40 is 21 characters of GeneratedJsonAdapter( plus 18 of TenantOrderInfoDto plus 1
    // for the closing parenthesis.
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(")
      .append("TenantOrderInfoDto")
      .append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
