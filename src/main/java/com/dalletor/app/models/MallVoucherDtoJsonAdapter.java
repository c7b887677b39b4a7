/*
 * Converts MallVoucherDto objects to and from JSON objects with ten members. Two members are
 * required, "id" and "voucherCode". fromJson throws unexpectedNull as soon as either is present
 * with a null value, and throws missingProperty after the object closes when either never
 * appeared. All other members may be absent or null. Members are matched by index against the
 * options table and may arrive in any order, while toJson writes them in table order.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.DiscountType;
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

public final class MallVoucherDtoJsonAdapter extends JsonAdapter<MallVoucherDto> {
    /**
     * Each name's position is its case number below, id 0 through isValid 9, so the list and the
     * switch must change together.
     */
    private final JsonReader.Options options;

    /**
     * Serves the two required strings, id and voucherCode. It comes from the same String lookup as
     * nullableStringAdapter, and the null checks are done in fromJson.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Shared by title, startDate and endDate, so the two dates are carried as plain strings.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Shared by amount and minOrder.
     */
    private final JsonAdapter<Double> nullableDoubleAdapter;

    private final JsonAdapter<DiscountType> nullableDiscountTypeAdapter;

    /**
     * Shared by isUsed and isValid; the Boolean wrapper keeps an absent flag as null rather than
     * false.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Resolves five adapters once for the ten members; if Moshi lacks an adapter for one of these
     * types, construction fails.
     */
    public MallVoucherDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "title", "amount", "minOrder", "discountType", "startDate", "endDate", "voucherCode", "isUsed", "isValid");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"title\", \"amoun\u2026de\", \"isUsed\", \"isValid\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"title\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<Double> nullableDoubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "amount");
        Intrinsics.checkNotNullExpressionValue(nullableDoubleAdapter, "moshi.adapter(Double::cl\u2026pe, emptySet(), \"amount\")");
        this.nullableDoubleAdapter = nullableDoubleAdapter;
        JsonAdapter<DiscountType> nullableDiscountTypeAdapter = moshi.adapter(DiscountType.class, SetsKt.emptySet(), "discountType");
        Intrinsics.checkNotNullExpressionValue(nullableDiscountTypeAdapter, "moshi.adapter(DiscountTy\u2026ptySet(), \"discountType\")");
        this.nullableDiscountTypeAdapter = nullableDiscountTypeAdapter;
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isUsed");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"isUsed\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    @Override
    public String toString() {
        // 21 characters of prefix plus 14 for "MallVoucherDto" plus 1 give 36, the exact output
        // length.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MallVoucherDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public MallVoucherDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        JsonDataException exception = null;
        String id = null;
        String title = null;
        Double amount = null;
        Double minOrder = null;
        DiscountType discountType = null;
        String startDate = null;
        String endDate = null;
        String voucherCode = null;
        Boolean isUsed = null;
        Boolean isValid = null;
        // Unknown names are skipped with their values, and a repeated name overwrites the earlier
        // one. So with "id" given twice the last value wins, and a later null "id" throws even
        // after a valid first one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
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
                    title = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    amount = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 3:
                    minOrder = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 4:
                    discountType = this.nullableDiscountTypeAdapter.fromJson(reader);
                    break;
                case 5:
                    startDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    endDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    // voucherCode reuses stringAdapter and gets the same present-but-null check as
                    // id.
                    voucherCode = this.stringAdapter.fromJson(reader);
                    if (voucherCode != null) {
                        break;
                    } else {
                        exception = Util.unexpectedNull("voucherCode", "voucherCode", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"voucherC\u2026\", \"voucherCode\", reader)");
                        throw exception;
                    }
                case 8:
                    isUsed = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 9:
                    isValid = this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // id is checked before voucherCode, so an object lacking both, such as {"title":"x"},
        // reports a missing "id"; voucherCode is checked only once id is known.
        if (id == null) {
            exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        } else if (voucherCode != null) {
            return new MallVoucherDto(id, title, amount, minOrder, discountType, startDate, endDate, voucherCode, isUsed, isValid);
        } else {
            exception = Util.missingProperty("voucherCode", "voucherCode", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"voucher\u2026ode\",\n            reader)");
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, MallVoucherDto mallVoucherDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mallVoucherDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mallVoucherDto.getId());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, mallVoucherDto.getTitle());
        writer.name("amount");
        this.nullableDoubleAdapter.toJson(writer, mallVoucherDto.getAmount());
        writer.name("minOrder");
        this.nullableDoubleAdapter.toJson(writer, mallVoucherDto.getMinOrder());
        writer.name("discountType");
        this.nullableDiscountTypeAdapter.toJson(writer, mallVoucherDto.getDiscountType());
        writer.name("startDate");
        this.nullableStringAdapter.toJson(writer, mallVoucherDto.getStartDate());
        writer.name("endDate");
        this.nullableStringAdapter.toJson(writer, mallVoucherDto.getEndDate());
        writer.name("voucherCode");
        this.stringAdapter.toJson(writer, mallVoucherDto.getVoucherCode());
        writer.name("isUsed");
        this.nullableBooleanAdapter.toJson(writer, mallVoucherDto.isUsed());
        writer.name("isValid");
        this.nullableBooleanAdapter.toJson(writer, mallVoucherDto.isValid());
        writer.endObject();
    }
}
