/*
 * Converts between JSON objects and TenantOrderDto in both directions with Moshi. The constructor
 * builds a fixed table of fifteen property names and takes child adapters for each property type
 * from the supplied Moshi instance. fromJson matches incoming names against that table by index,
 * hands each value to the child adapter for its type, and builds the DTO once the object closes.
 * Only id must be present and non-null; every other property may be absent or null. toJson writes
 * the same fifteen names in the table's order through the same child adapters.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.OrderStatus;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TenantOrderDtoJsonAdapter extends JsonAdapter<TenantOrderDto> {
  /**
   * Name table in the order fromJson's switch expects: selectName returns the position in this
   * list, so 0 is id and 14 is tenantVoucherData, and inserting or reordering a name here shifts
   * every case below.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Built from the same String type as stringAdapter; the nullability difference comes only from
   * fromJson, which rejects a null for values read through stringAdapter and accepts it here.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<OrderStatus> nullableOrderStatusAdapter;

  private final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<List<OrderItemDto>> nullableListOfOrderItemDtoAdapter;

  private final JsonAdapter<TenantDto> nullableTenantDtoAdapter;

  /**
   * Shared by the four totals discountTotal, voucherTotal, subTotal and total, which all have the
   * same Double type.
   */
  private final JsonAdapter<Double> nullableDoubleAdapter;

  /**
   * Shared by cancel and reject, which are both read and written as CancelReasonDto.
   */
  private final JsonAdapter<CancelReasonDto> nullableCancelReasonDtoAdapter;

  private final JsonAdapter<TenantVoucherDto> nullableTenantVoucherDtoAdapter;

  private final JsonAdapter<TenantVoucherDataDto> nullableTenantVoucherDataDtoAdapter;

  /**
   * Resolves every child adapter once, so each later fromJson or toJson call reuses them instead
   * of looking them up per object.
   */
  public TenantOrderDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "tenantOrderNumber", "status", "logs",
        "reviewed", "items", "tenant", "discountTotal", "voucherTotal", "subTotal", "total",
        "cancel", "reject", "tenantVoucher", "tenantVoucherData");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"tenantOrderNum\u2026er\", \"tenantVoucherData\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "tenantOrderNumber");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl\u2026t(), \"tenantOrderNumber\")");
    this.nullableStringAdapter = adapter2;
    JsonAdapter<OrderStatus> adapter3 = moshi.adapter(OrderStatus.class, SetsKt.emptySet(), "status");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(OrderStatu\u2026va, emptySet(), \"status\")");
    this.nullableOrderStatusAdapter = adapter3;
    JsonAdapter<Map<String, String>> adapter4 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "logs");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newP\u2026ava), emptySet(), \"logs\")");
    this.nullableMapOfStringStringAdapter = adapter4;
    JsonAdapter<Boolean> adapter5 = moshi.adapter(Boolean.class, SetsKt.emptySet(), "reviewed");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Boolean::c\u2026, emptySet(), \"reviewed\")");
    this.nullableBooleanAdapter = adapter5;
    JsonAdapter<List<OrderItemDto>> adapter6 = moshi.adapter(Types.newParameterizedType(List.class, OrderItemDto.class), SetsKt.emptySet(), "items");
    Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Types.newP\u2026     emptySet(), \"items\")");
    this.nullableListOfOrderItemDtoAdapter = adapter6;
    JsonAdapter<TenantDto> adapter7 = moshi.adapter(TenantDto.class, SetsKt.emptySet(), "tenant");
    Intrinsics.checkNotNullExpressionValue(adapter7, "moshi.adapter(TenantDto:\u2026va, emptySet(), \"tenant\")");
    this.nullableTenantDtoAdapter = adapter7;
    JsonAdapter<Double> adapter8 = moshi.adapter(Double.class, SetsKt.emptySet(), "discountTotal");
    Intrinsics.checkNotNullExpressionValue(adapter8, "moshi.adapter(Double::cl\u2026tySet(), \"discountTotal\")");
    this.nullableDoubleAdapter = adapter8;
    JsonAdapter<CancelReasonDto> adapter9 = moshi.adapter(CancelReasonDto.class, SetsKt.emptySet(), "cancel");
    Intrinsics.checkNotNullExpressionValue(adapter9, "moshi.adapter(CancelReas\u2026va, emptySet(), \"cancel\")");
    this.nullableCancelReasonDtoAdapter = adapter9;
    JsonAdapter<TenantVoucherDto> adapter10 = moshi.adapter(TenantVoucherDto.class, SetsKt.emptySet(), "tenantVoucher");
    Intrinsics.checkNotNullExpressionValue(adapter10, "moshi.adapter(TenantVouc\u2026tySet(), \"tenantVoucher\")");
    this.nullableTenantVoucherDtoAdapter = adapter10;
    JsonAdapter<TenantVoucherDataDto> adapter11 = moshi.adapter(TenantVoucherDataDto.class, SetsKt.emptySet(), "tenantVoucherData");
    Intrinsics.checkNotNullExpressionValue(adapter11, "moshi.adapter(TenantVouc\u2026t(), \"tenantVoucherData\")");
    this.nullableTenantVoucherDataDtoAdapter = adapter11;
  }

  @Override
  public TenantOrderDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Fails if the next token is not the start of an object, so a top-level JSON null has to be
    // handled by a nullSafe() wrapper around this adapter.
    reader.beginObject();
    String id = null;
    String tenantOrderNumber = null;
    OrderStatus status = null;
    Map<String, String> logs = null;
    Boolean reviewed = null;
    List<OrderItemDto> items = null;
    TenantDto tenant = null;
    Double discountTotal = null;
    Double voucherTotal = null;
    Double subTotal = null;
    Double total = null;
    CancelReasonDto cancel = null;
    CancelReasonDto reject = null;
    TenantVoucherDto tenantVoucher = null;
    TenantVoucherDataDto tenantVoucherData = null;
    // A repeated name is read again, and its later value replaces the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName leaves an unmatched name unread, so the name must be skipped before its
        // value, or the next selectName would land on the value instead of a name.
        case -1: 
          // Unknown property: skip its name and value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: 
          id = this.stringAdapter.fromJson(reader);
          // An explicit "id": null fails here with unexpectedNull at the reader's current path; an
          // id that never appears is caught separately after the loop.
          if (id == null) {
            JsonDataException JsonDataException2 = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(JsonDataException2, "unexpectedNull(\"id\", \"id\", reader)");
            throw JsonDataException2;
          } 
          break;
        case 1: 
          // Optional: a JSON null and an absent name both leave the field null.
          tenantOrderNumber = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2: 
          status = this.nullableOrderStatusAdapter.fromJson(reader);
          break;
        case 3: 
          logs = this.nullableMapOfStringStringAdapter.fromJson(reader);
          break;
        case 4: 
          reviewed = this.nullableBooleanAdapter.fromJson(reader);
          break;
        case 5: 
          items = this.nullableListOfOrderItemDtoAdapter.fromJson(reader);
          break;
        case 6: 
          tenant = this.nullableTenantDtoAdapter.fromJson(reader);
          break;
        case 7: 
          // Cases 7 to 10 read through the one shared Double adapter, and a null value is stored
          // as null rather than rejected.
          discountTotal = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 8: 
          voucherTotal = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 9: 
          subTotal = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 10: 
          total = this.nullableDoubleAdapter.fromJson(reader);
          break;
        case 11: 
          cancel = this.nullableCancelReasonDtoAdapter.fromJson(reader);
          break;
        case 12: 
          // reject uses the same CancelReasonDto adapter as cancel in case 11.
          reject = this.nullableCancelReasonDtoAdapter.fromJson(reader);
          break;
        case 13: 
          tenantVoucher = this.nullableTenantVoucherDtoAdapter.fromJson(reader);
          break;
        case 14: 
          tenantVoucherData = this.nullableTenantVoucherDataDtoAdapter.fromJson(reader);
          break;
      }
    } 
    // Consumes the closing brace before the DTO is built, leaving the reader positioned after this
    // object for the caller.
    reader.endObject();
    // For input {} the loop never runs, id stays null, and this throws missingProperty naming id.
    if (id == null) {
      JsonDataException jsonDataException13 = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataException13, "missingProperty(\"id\", \"id\", reader)");
      throw jsonDataException13;
    } 
    // Arguments follow the DTO constructor's parameter order, which matches the name table; absent
    // optional fields are passed as null.
    return new TenantOrderDto(id, tenantOrderNumber, status, logs, reviewed, items, tenant, discountTotal, voucherTotal, subTotal, total, cancel, reject, tenantVoucher, tenantVoucherData);
  }

  @Override
  public void toJson(JsonWriter writer, TenantOrderDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO is refused here instead of being written as JSON null; callers that need that
    // must wrap the adapter with nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value.getId());
    writer.name("tenantOrderNumber");
    this.nullableStringAdapter.toJson(writer, value.getTenantOrderNumber());
    writer.name("status");
    this.nullableOrderStatusAdapter.toJson(writer, value.getStatus());
    writer.name("logs");
    this.nullableMapOfStringStringAdapter.toJson(writer, value.getLogs());
    writer.name("reviewed");
    this.nullableBooleanAdapter.toJson(writer, value.getReviewed());
    writer.name("items");
    this.nullableListOfOrderItemDtoAdapter.toJson(writer, value.getItems());
    writer.name("tenant");
    this.nullableTenantDtoAdapter.toJson(writer, value.getTenant());
    writer.name("discountTotal");
    this.nullableDoubleAdapter.toJson(writer, value.getDiscountTotal());
    writer.name("voucherTotal");
    this.nullableDoubleAdapter.toJson(writer, value.getVoucherTotal());
    writer.name("subTotal");
    this.nullableDoubleAdapter.toJson(writer, value.getSubTotal());
    writer.name("total");
    this.nullableDoubleAdapter.toJson(writer, value.getTotal());
    writer.name("cancel");
    this.nullableCancelReasonDtoAdapter.toJson(writer, value.getCancel());
    writer.name("reject");
    this.nullableCancelReasonDtoAdapter.toJson(writer, value.getReject());
    writer.name("tenantVoucher");
    this.nullableTenantVoucherDtoAdapter.toJson(writer, value.getTenantVoucher());
    writer.name("tenantVoucherData");
    this.nullableTenantVoucherDataDtoAdapter.toJson(writer, value.getTenantVoucherData());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 36 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 14 for
    // TenantOrderDto and 1 for the closing parenthesis.
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(").append("TenantOrderDto").append(')');
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
