/*
 * Converts CheckoutDto to and from JSON objects with Moshi. The constructor resolves one delegate
 * adapter per value type and builds a name table. fromJson matches each incoming key against that
 * table, hands the value to the delegate for that field, and builds the DTO once the object
 * closes. toJson writes the nine fields back in the table's order. id is the only field that must
 * be non-null; every other field may be absent or null.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutDtoJsonAdapter extends JsonAdapter<CheckoutDto> {
  /**
   * Key table whose positions 0 to 8 are the case labels in fromJson; reordering names here
   * without reordering the switch would send values to the wrong fields.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<MallOrderDto> nullableMallOrderDtoAdapter;

  private final JsonAdapter<List<TenantOrderDto>> nullableListOfTenantOrderDtoAdapter;

  /**
   * Shared by paymentMethod, transactionId and localId, which all read and write nullable strings.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Double> nullableDoubleAdapter;

  private final JsonAdapter<PaymentLinkDto> nullablePaymentLinkDtoAdapter;

  private final JsonAdapter<OwnerDto> nullableOwnerDtoAdapter;

  public CheckoutDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of(
        "id",
        "mallOrder",
        "tenantOrders",
        "paymentMethod",
        "total",
        "data",
        "owner",
        "transactionId",
        "localId");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"mallOrder\", \"t\u2026ransactionId\", \"localId\")");
    this.options = options;

    // stringAdapter and nullableStringAdapter are both plain String adapters; the rejection of a
    // null id is done in fromJson, not by the adapter.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    this.stringAdapter = stringAdapter;

    JsonAdapter<MallOrderDto> nullableMallOrderDtoAdapter = moshi.adapter(MallOrderDto.class, SetsKt.emptySet(), "mallOrder");
    Intrinsics.checkNotNullExpressionValue(nullableMallOrderDtoAdapter, "moshi.adapter(MallOrderD\u2026 emptySet(), \"mallOrder\")");
    this.nullableMallOrderDtoAdapter = nullableMallOrderDtoAdapter;

    // Types.newParameterizedType builds the List<TenantOrderDto> type so Moshi resolves an adapter
    // that knows the element type rather than a raw list.
    JsonAdapter<List<TenantOrderDto>> nullableListOfTenantOrderDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, TenantOrderDto.class), SetsKt.emptySet(), "tenantOrders");
    Intrinsics.checkNotNullExpressionValue(nullableListOfTenantOrderDtoAdapter, "moshi.adapter(Types.newP\u2026ptySet(), \"tenantOrders\")");
    this.nullableListOfTenantOrderDtoAdapter = nullableListOfTenantOrderDtoAdapter;

    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "paymentMethod");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026tySet(), \"paymentMethod\")");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<Double> nullableDoubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "total");
    Intrinsics.checkNotNullExpressionValue(nullableDoubleAdapter, "moshi.adapter(Double::cl\u2026ype, emptySet(), \"total\")");
    this.nullableDoubleAdapter = nullableDoubleAdapter;

    JsonAdapter<PaymentLinkDto> nullablePaymentLinkDtoAdapter = moshi.adapter(PaymentLinkDto.class, SetsKt.emptySet(), "data");
    Intrinsics.checkNotNullExpressionValue(nullablePaymentLinkDtoAdapter, "moshi.adapter(PaymentLin\u2026java, emptySet(), \"data\")");
    this.nullablePaymentLinkDtoAdapter = nullablePaymentLinkDtoAdapter;

    JsonAdapter<OwnerDto> nullableOwnerDtoAdapter = moshi.adapter(OwnerDto.class, SetsKt.emptySet(), "owner");
    Intrinsics.checkNotNullExpressionValue(nullableOwnerDtoAdapter, "moshi.adapter(OwnerDto::\u2026     emptySet(), \"owner\")");
    this.nullableOwnerDtoAdapter = nullableOwnerDtoAdapter;
  }

  @Override
  public String toString() {
    // Capacity 33 is the exact length of the result: 21 chars for "GeneratedJsonAdapter(", 11 for
    // "CheckoutDto" and 1 for the closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(33);
    stringBuilder.append("GeneratedJsonAdapter(").append("CheckoutDto").append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public CheckoutDto fromJson(JsonReader reader) {
    // The try covers the whole read so checked IOExceptions from the reader escape unchanged
    // through rethrow, since this override declares no throws clause.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every field starts null so an absent key leaves null behind; a key repeated in the input
      // overwrites the earlier value.
      String id = null;
      MallOrderDto mallOrder = null;
      List<TenantOrderDto> tenantOrders = null;
      String paymentMethod = null;
      Double total = null;
      PaymentLinkDto data = null;
      OwnerDto owner = null;
      String transactionId = null;
      String localId = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // selectName returns -1 for names not in options; both the name and its value are
          // skipped, so unknown keys are ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for id fails here with unexpectedNull, while a missing id key
            // is caught after the loop with missingProperty.
            if (id == null) {
              JsonDataException exception = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
              throw exception;
            }

            break;
          case 1:
            mallOrder = this.nullableMallOrderDtoAdapter.fromJson(reader);
            break;
          case 2:
            tenantOrders = this.nullableListOfTenantOrderDtoAdapter.fromJson(reader);
            break;
          case 3:
            paymentMethod = this.nullableStringAdapter.fromJson(reader);
            break;
          case 4:
            total = this.nullableDoubleAdapter.fromJson(reader);
            break;
          case 5:
            data = this.nullablePaymentLinkDtoAdapter.fromJson(reader);
            break;
          case 6:
            owner = this.nullableOwnerDtoAdapter.fromJson(reader);
            break;
          case 7:
            transactionId = this.nullableStringAdapter.fromJson(reader);
            break;
          case 8:
            localId = this.nullableStringAdapter.fromJson(reader);
            break;
        } 
      } 
      reader.endObject();
      // Reached when the object closed without an id key; for example {"total": 12.5} ends in
      // missingProperty for id.
      if (id == null) {
        JsonDataException exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
      } 
      // Argument order must match the CheckoutDto constructor; fields whose keys were absent are
      // passed as null.
      return new CheckoutDto(id, mallOrder, tenantOrders, paymentMethod, total, data, owner, transactionId, localId);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  @Override
  public void toJson(JsonWriter writer, CheckoutDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO is rejected outright; callers that may hold null must wrap this adapter with
    // nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // All nine names are written in options order on every call; a null field is still handed to
    // its adapter, and whether the name survives then depends on the writer's serializeNulls
    // setting.
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("mallOrder");
    this.nullableMallOrderDtoAdapter.toJson(writer, value_.getMallOrder());
    writer.name("tenantOrders");
    this.nullableListOfTenantOrderDtoAdapter.toJson(writer, value_.getTenantOrders());
    writer.name("paymentMethod");
    this.nullableStringAdapter.toJson(writer, value_.getPaymentMethod());
    writer.name("total");
    this.nullableDoubleAdapter.toJson(writer, value_.getTotal());
    writer.name("data");
    this.nullablePaymentLinkDtoAdapter.toJson(writer, value_.getData());
    writer.name("owner");
    this.nullableOwnerDtoAdapter.toJson(writer, value_.getOwner());
    writer.name("transactionId");
    this.nullableStringAdapter.toJson(writer, value_.getTransactionId());
    writer.name("localId");
    this.nullableStringAdapter.toJson(writer, value_.getLocalId());
    writer.endObject();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
