/*
 * Converts MallOrderDto objects to and from JSON objects with twelve named members, passing each
 * member's value to an adapter looked up from Moshi once in the constructor. fromJson takes
 * members in whatever order they arrive and matches each name by index against the options table.
 * It collects values into locals and builds the DTO only after the object closes. toJson writes
 * the same twelve names in table order. Only "id" is required: an explicit null or an absent id
 * ends in a JsonDataException, while every other member may be null or missing.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.OrderStatus;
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
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class MallOrderDtoJsonAdapter extends JsonAdapter<MallOrderDto> {
    /**
     * A name's position in this table is the case number fromJson switches on, so reordering or
     * inserting names means renumbering every case below.
     */
    private final JsonReader.Options options;

    /**
     * Used only for "id". It comes from the same String lookup as nullableStringAdapter, and the
     * non-null rule is enforced by fromJson, not by the adapter.
     */
    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<OrderStatus> nullableOrderStatusAdapter;

    private final JsonAdapter<List<TenantOrderDto>> nullableListOfTenantOrderDtoAdapter;

    private final JsonAdapter<ShippingMethod> nullableShippingMethodAdapter;

    private final JsonAdapter<MallDto> nullableMallDtoAdapter;

    private final JsonAdapter<Nham24Dto> nullableNham24DtoAdapter;

    /**
     * Shared by all five Double members, subTotal through total; it is looked up under the name of
     * the first of them.
     */
    private final JsonAdapter<Double> nullableDoubleAdapter;

    /**
     * Resolves every member adapter up front so reads and writes do no lookups per call; if Moshi
     * cannot supply one of these types, construction fails rather than the first read.
     */
    public MallOrderDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "mallOrderNumber", "status", "tenantOrders", "type", "mall", "nham24Data", "subTotal", "shippingTotal", "discountTotal", "voucherTotal", "total");
        // Each checkNotNullExpressionValue throws with the given text if the library returned
        // null, so no field is ever assigned null.
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"mallOrderNumbe\u2026 \"voucherTotal\", \"total\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "mallOrderNumber");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026Set(), \"mallOrderNumber\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<OrderStatus> nullableOrderStatusAdapter = moshi.adapter(OrderStatus.class, SetsKt.emptySet(), "status");
        Intrinsics.checkNotNullExpressionValue(nullableOrderStatusAdapter, "moshi.adapter(OrderStatu\u2026va, emptySet(), \"status\")");
        this.nullableOrderStatusAdapter = nullableOrderStatusAdapter;
        // Keyed on the parameterized type List<TenantOrderDto>, so the adapter reads a JSON array
        // and converts each element as a TenantOrderDto.
        JsonAdapter<List<TenantOrderDto>> nullableListOfTenantOrderDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, TenantOrderDto.class), SetsKt.emptySet(), "tenantOrders");
        Intrinsics.checkNotNullExpressionValue(nullableListOfTenantOrderDtoAdapter, "moshi.adapter(Types.newP\u2026ptySet(), \"tenantOrders\")");
        this.nullableListOfTenantOrderDtoAdapter = nullableListOfTenantOrderDtoAdapter;
        JsonAdapter<ShippingMethod> nullableShippingMethodAdapter = moshi.adapter(ShippingMethod.class, SetsKt.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(nullableShippingMethodAdapter, "moshi.adapter(ShippingMe\u2026java, emptySet(), \"type\")");
        this.nullableShippingMethodAdapter = nullableShippingMethodAdapter;
        JsonAdapter<MallDto> nullableMallDtoAdapter = moshi.adapter(MallDto.class, SetsKt.emptySet(), "mall");
        Intrinsics.checkNotNullExpressionValue(nullableMallDtoAdapter, "moshi.adapter(MallDto::c\u2026      emptySet(), \"mall\")");
        this.nullableMallDtoAdapter = nullableMallDtoAdapter;
        JsonAdapter<Nham24Dto> nullableNham24DtoAdapter = moshi.adapter(Nham24Dto.class, SetsKt.emptySet(), "nham24Data");
        Intrinsics.checkNotNullExpressionValue(nullableNham24DtoAdapter, "moshi.adapter(Nham24Dto:\u2026emptySet(), \"nham24Data\")");
        this.nullableNham24DtoAdapter = nullableNham24DtoAdapter;
        JsonAdapter<Double> nullableDoubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "subTotal");
        Intrinsics.checkNotNullExpressionValue(nullableDoubleAdapter, "moshi.adapter(Double::cl\u2026, emptySet(), \"subTotal\")");
        this.nullableDoubleAdapter = nullableDoubleAdapter;
    }

    @Override
    public String toString() {
        // Capacity 34 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 12 of
        // "MallOrderDto" and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MallOrderDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public MallOrderDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        JsonDataException exception = null;
        reader.beginObject();
        // Every member starts as null so the check after the loop can tell an absent "id"; the
        // other locals pass straight to the constructor, so absent members become null fields.
        String id = null;
        OrderStatus status = null;
        List<TenantOrderDto> tenantOrders = null;
        ShippingMethod type = null;
        MallDto mall = null;
        Nham24Dto nham24Data = null;
        String mallOrderNumber = null;
        Double subTotal = null;
        Double shippingTotal = null;
        Double discountTotal = null;
        Double voucherTotal = null;
        Double total = null;
        // selectName gives a known name's index or -1. A repeated name just overwrites the earlier
        // value, so the last one wins: {"total":1,"total":2} yields total 2.0.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A present "id" that reads as null, such as "id": null, throws unexpectedNull
                // here before the rest of the object is read. This is a different error from the
                // missing-property case after the loop.
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id != null) {
                        break;
                    } else {
                        exception = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                case 1:
                    mallOrderNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    status = this.nullableOrderStatusAdapter.fromJson(reader);
                    break;
                case 3:
                    tenantOrders = this.nullableListOfTenantOrderDtoAdapter.fromJson(reader);
                    break;
                case 4:
                    type = this.nullableShippingMethodAdapter.fromJson(reader);
                    break;
                case 5:
                    mall = this.nullableMallDtoAdapter.fromJson(reader);
                    break;
                case 6:
                    nham24Data = this.nullableNham24DtoAdapter.fromJson(reader);
                    break;
                case 7:
                    subTotal = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 8:
                    shippingTotal = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 9:
                    discountTotal = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 10:
                    voucherTotal = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 11:
                    total = this.nullableDoubleAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // A null id here means the name never appeared, since a null value would already have
        // thrown in the loop. For example, {"total":5} fails with missingProperty for "id".
        if (id != null) {
            return new MallOrderDto(id, mallOrderNumber, status, tenantOrders, type, mall, nham24Data, subTotal, shippingTotal, discountTotal, voucherTotal, total);
        }
        exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, MallOrderDto mallOrderDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mallOrderDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mallOrderDto.getId());
        writer.name("mallOrderNumber");
        this.nullableStringAdapter.toJson(writer, mallOrderDto.getMallOrderNumber());
        writer.name("status");
        this.nullableOrderStatusAdapter.toJson(writer, mallOrderDto.getStatus());
        writer.name("tenantOrders");
        this.nullableListOfTenantOrderDtoAdapter.toJson(writer, mallOrderDto.getTenantOrders());
        writer.name("type");
        this.nullableShippingMethodAdapter.toJson(writer, mallOrderDto.getType());
        writer.name("mall");
        this.nullableMallDtoAdapter.toJson(writer, mallOrderDto.getMall());
        writer.name("nham24Data");
        this.nullableNham24DtoAdapter.toJson(writer, mallOrderDto.getNham24Data());
        writer.name("subTotal");
        this.nullableDoubleAdapter.toJson(writer, mallOrderDto.getSubTotal());
        writer.name("shippingTotal");
        this.nullableDoubleAdapter.toJson(writer, mallOrderDto.getShippingTotal());
        writer.name("discountTotal");
        this.nullableDoubleAdapter.toJson(writer, mallOrderDto.getDiscountTotal());
        writer.name("voucherTotal");
        this.nullableDoubleAdapter.toJson(writer, mallOrderDto.getVoucherTotal());
        writer.name("total");
        this.nullableDoubleAdapter.toJson(writer, mallOrderDto.getTotal());
        writer.endObject();
    }
}
