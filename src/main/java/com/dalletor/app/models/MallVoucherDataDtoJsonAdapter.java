/*
 * Converts MallVoucherDataDto objects to and from JSON objects with six members: three Double
 * values and three strings. Every member is optional, so fromJson never throws over a missing or
 * null member and returns a DTO for any JSON object, even {}. toJson writes all six names in the
 * options order.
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

public final class MallVoucherDataDtoJsonAdapter extends JsonAdapter<MallVoucherDataDto> {
    /**
     * Index order sets the case numbers in fromJson: total 0, amount 1, discount 2, voucherId 3,
     * voucherCode 4, discountType 5.
     */
    private final JsonReader.Options options;

    /**
     * Shared by total, amount and discount; it is looked up under "total", the first of them.
     */
    private final JsonAdapter<Double> nullableDoubleAdapter;

    /**
     * Shared by voucherId, voucherCode and discountType.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Both value adapters are resolved once here and reused by every read and write.
     */
    public MallVoucherDataDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("total", "amount", "discount", "voucherId", "voucherCode", "discountType");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"total\", \"amount\", \"d\u2026herCode\", \"discountType\")");
        this.options = options;
        JsonAdapter<Double> nullableDoubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "total");
        Intrinsics.checkNotNullExpressionValue(nullableDoubleAdapter, "moshi.adapter(Double::cl\u2026ype, emptySet(), \"total\")");
        this.nullableDoubleAdapter = nullableDoubleAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "voucherId");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"voucherId\")");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override
    public String toString() {
        // 21 characters of prefix plus 18 for "MallVoucherDataDto" plus the closing parenthesis
        // give the capacity 40.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MallVoucherDataDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public MallVoucherDataDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double total = null;
        Double amount = null;
        Double discount = null;
        String voucherId = null;
        String voucherCode = null;
        String discountType = null;
        // Unmatched names are skipped with their values, a name given twice keeps its last value,
        // and a member never seen stays null in the result.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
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
        // Built after endObject, so the reader has already moved past the closing brace.
        return new MallVoucherDataDto(total, amount, discount, voucherId, voucherCode, discountType);
    }

    @Override
    public void toJson(JsonWriter writer, MallVoucherDataDto mallVoucherDataDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO throws a NullPointerException carrying the nullSafe hint; wrap the adapter
        // with nullSafe() when a null value must be written.
        Objects.requireNonNull(mallVoucherDataDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("total");
        this.nullableDoubleAdapter.toJson(writer, mallVoucherDataDto.getTotal());
        writer.name("amount");
        this.nullableDoubleAdapter.toJson(writer, mallVoucherDataDto.getAmount());
        writer.name("discount");
        this.nullableDoubleAdapter.toJson(writer, mallVoucherDataDto.getDiscount());
        writer.name("voucherId");
        this.nullableStringAdapter.toJson(writer, mallVoucherDataDto.getVoucherId());
        writer.name("voucherCode");
        this.nullableStringAdapter.toJson(writer, mallVoucherDataDto.getVoucherCode());
        writer.name("discountType");
        this.nullableStringAdapter.toJson(writer, mallVoucherDataDto.getDiscountType());
        writer.endObject();
    }
}
