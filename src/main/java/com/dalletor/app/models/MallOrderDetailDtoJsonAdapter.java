/*
 * Maps a JSON object to a MallOrderDetailDto and back through Moshi. The constructor builds a
 * 21-name table and resolves delegate adapters for the nested types: mall, tenant order list,
 * vouchers, address, file, and the status, shipping and payment method types. fromJson sends each
 * known key to its delegate and skips the rest. Only id is required; the other twenty properties,
 * including all money totals and delivery dates, default to null when absent. toJson emits all 21
 * properties in the same order as the name table.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.OrderStatus;
import com.dalletor.app.models.others.PaymentMethods;
import com.dalletor.app.models.others.ShippingMethod;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * GeneratedJsonAdapter for [MallOrderDetailDto]
 */
public final class MallOrderDetailDtoJsonAdapter extends JsonAdapter<MallOrderDetailDto> {
  /**
   * Positions 0 to 20 of this table are the case labels in fromJson. For example, "type" sits at 5
   * and is read with the ShippingMethod adapter, and "mallVoucherData" at 20 is the last case.
   */
  private final JsonReader.Options options;

  /**
   * Used only for id, the one required property; its null check lives in fromJson.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Shared by createdAt, mallOrderNumber, paymentStatus and both estimated delivery dates. All of
   * these are kept as raw strings, with no parsing in this class.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<OrderStatus> nullableOrderStatusAdapter;

  /**
   * Built from a parameterized List<TenantOrderDto> type, so each array element is read by Moshi's
   * TenantOrderDto adapter; the list itself may be null.
   */
  private final JsonAdapter<List<TenantOrderDto>> nullableListOfTenantOrderDtoAdapter;

  private final JsonAdapter<ShippingMethod> nullableShippingMethodAdapter;

  private final JsonAdapter<MallDto> nullableMallDtoAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<MallVoucherDto> nullableMallVoucherDtoAdapter;

  private final JsonAdapter<Nham24Dto> nullableNham24DtoAdapter;

  private final JsonAdapter<PaymentMethods> nullablePaymentMethodsAdapter;

  private final JsonAdapter<AddressDto> nullableAddressDtoAdapter;

  /**
   * One adapter serves all five totals: subTotal, shippingTotal, discountTotal, voucherTotal and
   * total. Nothing in this class relates them, so each is stored exactly as received and never
   * recomputed.
   */
  private final JsonAdapter<Double> nullableDoubleAdapter;

  private final JsonAdapter<MallVoucherDataDto> nullableMallVoucherDataDtoAdapter;

  /**
   * Each delegate is looked up once here and reused on every call. The name given with a lookup is
   * the first property of that type, such as "subTotal" for the Double adapter, even though later
   * properties share it.
   */
  public MallOrderDetailDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("id", "createdAt", "mallOrderNumber", "status", "tenantOrders", "type", "mall", "qrCode", "mallVoucher", "nham24Data", "paymentMethod", "paymentStatus", "shippingAddress", "subTotal", "shippingTotal", "discountTotal", "voucherTotal", "total", "minEstimatedDeliveryDate", "maxEstimatedDeliveryDate", "mallVoucherData");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"createdAt\",\n  …Date\", \"mallVoucherData\")");
    this.options = of;
    // Two String lookups are made, under "id" and under "createdAt". Required and nullable strings
    // thus get separate fields, though both use the String type.
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    JsonAdapter<String> createdAtAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
    Intrinsics.checkNotNullExpressionValue(createdAtAdapter, "moshi.adapter(String::cl… emptySet(), \"createdAt\")");
    this.nullableStringAdapter = createdAtAdapter;
    JsonAdapter<OrderStatus> statusAdapter = moshi.adapter(OrderStatus.class, SetsKt.emptySet(), "status");
    Intrinsics.checkNotNullExpressionValue(statusAdapter, "moshi.adapter(OrderStatu…va, emptySet(), \"status\")");
    this.nullableOrderStatusAdapter = statusAdapter;
    JsonAdapter<List<TenantOrderDto>> tenantOrdersAdapter = moshi.adapter(Types.newParameterizedType(List.class, TenantOrderDto.class), SetsKt.emptySet(), "tenantOrders");
    Intrinsics.checkNotNullExpressionValue(tenantOrdersAdapter, "moshi.adapter(Types.newP…ptySet(), \"tenantOrders\")");
    this.nullableListOfTenantOrderDtoAdapter = tenantOrdersAdapter;
    JsonAdapter<ShippingMethod> typeAdapter = moshi.adapter(ShippingMethod.class, SetsKt.emptySet(), "type");
    Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(ShippingMe…java, emptySet(), \"type\")");
    this.nullableShippingMethodAdapter = typeAdapter;
    JsonAdapter<MallDto> mallAdapter = moshi.adapter(MallDto.class, SetsKt.emptySet(), "mall");
    Intrinsics.checkNotNullExpressionValue(mallAdapter, "moshi.adapter(MallDto::c…      emptySet(), \"mall\")");
    this.nullableMallDtoAdapter = mallAdapter;
    JsonAdapter<FileDto> qrCodeAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "qrCode");
    Intrinsics.checkNotNullExpressionValue(qrCodeAdapter, "moshi.adapter(FileDto::c…    emptySet(), \"qrCode\")");
    this.nullableFileDtoAdapter = qrCodeAdapter;
    JsonAdapter<MallVoucherDto> mallVoucherAdapter = moshi.adapter(MallVoucherDto.class, SetsKt.emptySet(), "mallVoucher");
    Intrinsics.checkNotNullExpressionValue(mallVoucherAdapter, "moshi.adapter(MallVouche…mptySet(), \"mallVoucher\")");
    this.nullableMallVoucherDtoAdapter = mallVoucherAdapter;
    JsonAdapter<Nham24Dto> nham24DataAdapter = moshi.adapter(Nham24Dto.class, SetsKt.emptySet(), "nham24Data");
    Intrinsics.checkNotNullExpressionValue(nham24DataAdapter, "moshi.adapter(Nham24Dto:…emptySet(), \"nham24Data\")");
    this.nullableNham24DtoAdapter = nham24DataAdapter;
    JsonAdapter<PaymentMethods> paymentMethodAdapter = moshi.adapter(PaymentMethods.class, SetsKt.emptySet(), "paymentMethod");
    Intrinsics.checkNotNullExpressionValue(paymentMethodAdapter, "moshi.adapter(PaymentMet…tySet(), \"paymentMethod\")");
    this.nullablePaymentMethodsAdapter = paymentMethodAdapter;
    JsonAdapter<AddressDto> shippingAddressAdapter = moshi.adapter(AddressDto.class, SetsKt.emptySet(), "shippingAddress");
    Intrinsics.checkNotNullExpressionValue(shippingAddressAdapter, "moshi.adapter(AddressDto…Set(), \"shippingAddress\")");
    this.nullableAddressDtoAdapter = shippingAddressAdapter;
    JsonAdapter<Double> subTotalAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "subTotal");
    Intrinsics.checkNotNullExpressionValue(subTotalAdapter, "moshi.adapter(Double::cl…, emptySet(), \"subTotal\")");
    this.nullableDoubleAdapter = subTotalAdapter;
    JsonAdapter<MallVoucherDataDto> mallVoucherDataAdapter = moshi.adapter(MallVoucherDataDto.class, SetsKt.emptySet(), "mallVoucherData");
    Intrinsics.checkNotNullExpressionValue(mallVoucherDataAdapter, "moshi.adapter(MallVouche…Set(), \"mallVoucherData\")");
    this.nullableMallVoucherDataDtoAdapter = mallVoucherDataAdapter;
  }

  /**
   * Reads one order object. All 21 locals start null and are overwritten as keys arrive, so key
   * order does not matter and a repeated key keeps its last value: {"total":5.0,"total":7.5}
   * yields a total of 7.5.
   */
  @Override
  public MallOrderDetailDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String createdAt = null;
    String mallOrderNumber = null;
    OrderStatus status = null;
    List<TenantOrderDto> tenantOrders = null;
    ShippingMethod type = null;
    MallDto mall = null;
    FileDto qrCode = null;
    MallVoucherDto mallVoucher = null;
    Nham24Dto nham24Data = null;
    PaymentMethods paymentMethod = null;
    String paymentStatus = null;
    AddressDto shippingAddress = null;
    Double subTotal = null;
    Double shippingTotal = null;
    Double discountTotal = null;
    Double voucherTotal = null;
    Double total = null;
    String minEstimatedDeliveryDate = null;
    String maxEstimatedDeliveryDate = null;
    MallVoucherDataDto mallVoucherData = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // Any key not in the table is dropped along with its whole value, nested arrays and objects
      // included, so extra fields never fail the read.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        id = this.stringAdapter.fromJson(reader);
        // A literal "id": null fails here with unexpectedNull at the current reader path; every
        // other property in this object accepts null.
        if (id == null) {
          JsonDataException idNull = Util.unexpectedNull("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(idNull, "unexpectedNull(\"id\", \"id\", reader)");
          throw idNull;
        }
        break;
      case 1:
        createdAt = this.nullableStringAdapter.fromJson(reader);
        break;
      case 2:
        mallOrderNumber = this.nullableStringAdapter.fromJson(reader);
        break;
      case 3:
        status = this.nullableOrderStatusAdapter.fromJson(reader);
        break;
      case 4:
        tenantOrders = this.nullableListOfTenantOrderDtoAdapter.fromJson(reader);
        break;
      case 5:
        type = this.nullableShippingMethodAdapter.fromJson(reader);
        break;
      case 6:
        // The nested mall object is parsed by whatever adapter Moshi resolved for MallDto. Nothing
        // here catches its exceptions, so a failure inside it aborts the whole order read.
        mall = this.nullableMallDtoAdapter.fromJson(reader);
        break;
      case 7:
        qrCode = this.nullableFileDtoAdapter.fromJson(reader);
        break;
      case 8:
        mallVoucher = this.nullableMallVoucherDtoAdapter.fromJson(reader);
        break;
      case 9:
        nham24Data = this.nullableNham24DtoAdapter.fromJson(reader);
        break;
      case 10:
        paymentMethod = this.nullablePaymentMethodsAdapter.fromJson(reader);
        break;
      case 11:
        paymentStatus = this.nullableStringAdapter.fromJson(reader);
        break;
      case 12:
        shippingAddress = this.nullableAddressDtoAdapter.fromJson(reader);
        break;
      case 13:
        subTotal = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 14:
        shippingTotal = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 15:
        discountTotal = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 16:
        voucherTotal = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 17:
        total = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 18:
        minEstimatedDeliveryDate = this.nullableStringAdapter.fromJson(reader);
        break;
      case 19:
        maxEstimatedDeliveryDate = this.nullableStringAdapter.fromJson(reader);
        break;
      case 20:
        mallVoucherData = this.nullableMallVoucherDataDtoAdapter.fromJson(reader);
      }
    }

    // Only id is checked once the object has closed. An input such as {"total":7.5} with no id
    // fails with missingProperty, whatever other fields are present.
    reader.endObject();
    if (id == null) {
      JsonDataException idMissing = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(idMissing, "missingProperty(\"id\", \"id\", reader)");
      throw idMissing;
    }
    // Arguments follow the order of the options table. Adding a property means changing the table,
    // the locals, the switch and this call together.
    return new MallOrderDetailDto(id, createdAt, mallOrderNumber, status, tenantOrders, type, mall, qrCode, mallVoucher, nham24Data, paymentMethod, paymentStatus, shippingAddress, subTotal, shippingTotal, discountTotal, voucherTotal, total, minEstimatedDeliveryDate, maxEstimatedDeliveryDate, mallVoucherData);
  }

  /**
   * Writes all 21 names in table order. Nulls of nullable properties are handed to their
   * delegates, so the writer's null setting decides whether those pairs appear in the output.
   */
  @Override
  public void toJson(JsonWriter writer, MallOrderDetailDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing a null order throws; wrapping this adapter with nullSafe() is what makes JSON null
    // possible instead.
    if (value_ == null) {
      String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";

      throw new NullPointerException(message);
    } else {
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("createdAt");
      this.nullableStringAdapter.toJson(writer, value_.getCreatedAt());
      writer.name("mallOrderNumber");
      this.nullableStringAdapter.toJson(writer, value_.getMallOrderNumber());
      writer.name("status");
      this.nullableOrderStatusAdapter.toJson(writer, value_.getStatus());
      writer.name("tenantOrders");
      this.nullableListOfTenantOrderDtoAdapter.toJson(writer, value_.getTenantOrders());
      writer.name("type");
      this.nullableShippingMethodAdapter.toJson(writer, value_.getType());
      writer.name("mall");
      this.nullableMallDtoAdapter.toJson(writer, value_.getMall());
      writer.name("qrCode");
      this.nullableFileDtoAdapter.toJson(writer, value_.getQrCode());
      writer.name("mallVoucher");
      this.nullableMallVoucherDtoAdapter.toJson(writer, value_.getMallVoucher());
      writer.name("nham24Data");
      this.nullableNham24DtoAdapter.toJson(writer, value_.getNham24Data());
      writer.name("paymentMethod");
      this.nullablePaymentMethodsAdapter.toJson(writer, value_.getPaymentMethod());
      writer.name("paymentStatus");
      this.nullableStringAdapter.toJson(writer, value_.getPaymentStatus());
      writer.name("shippingAddress");
      this.nullableAddressDtoAdapter.toJson(writer, value_.getShippingAddress());
      writer.name("subTotal");
      this.nullableDoubleAdapter.toJson(writer, value_.getSubTotal());
      writer.name("shippingTotal");
      this.nullableDoubleAdapter.toJson(writer, value_.getShippingTotal());
      writer.name("discountTotal");
      this.nullableDoubleAdapter.toJson(writer, value_.getDiscountTotal());
      writer.name("voucherTotal");
      this.nullableDoubleAdapter.toJson(writer, value_.getVoucherTotal());
      writer.name("total");
      this.nullableDoubleAdapter.toJson(writer, value_.getTotal());
      writer.name("minEstimatedDeliveryDate");
      this.nullableStringAdapter.toJson(writer, value_.getMinEstimatedDeliveryDate());
      writer.name("maxEstimatedDeliveryDate");
      this.nullableStringAdapter.toJson(writer, value_.getMaxEstimatedDeliveryDate());
      writer.name("mallVoucherData");
      this.nullableMallVoucherDataDtoAdapter.toJson(writer, value_.getMallVoucherData());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // Capacity 40 matches the result length: 21 characters for "GeneratedJsonAdapter(", 18 for
    // "MallOrderDetailDto" and 1 for ")".
    String result = new StringBuilder(40).append("GeneratedJsonAdapter(").append("MallOrderDetailDto").append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
