/*
 * Converts payment-link data between JSON and PaymentLinkDto. It covers twelve keys, all optional:
 * ten strings, a Double "amount" and an Integer "lifetime". The constructor gets one adapter per
 * value type from the given Moshi instance, and both directions share them, so the ten string keys
 * all go through the same string adapter. fromJson fills one local per key and builds the DTO only
 * after the object closes. toJson writes every key in a fixed order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLinkDtoJsonAdapter extends JsonAdapter<PaymentLinkDto> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public PaymentLinkDtoJsonAdapter(Moshi moshi) {
        // Fails fast with a null-pointer error if no Moshi instance is given, before any adapter
        // lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position here is its case number in fromJson and its argument position in
        // the PaymentLinkDto constructor call. Inserting or reordering a name means changing all
        // three together.
        JsonReader.Options of = JsonReader.Options.of("url", "hash", "amount", "tranId", "paymentOption", "requestTime", "returnUrl", "returnParams", "cancelUrl", "continueShoppingUrl", "merchantId", "lifetime");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"url\", \"hash\", \"amoun\u2026\"merchantId\", \"lifetime\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026\n      emptySet(), \"url\")");
        this.nullableStringAdapter = adapter;
        // Boxed Double and Integer are requested, not primitives, so a JSON null for "amount" or
        // "lifetime" reads as null instead of failing.
        JsonAdapter<Double> adapter2 = moshi.adapter(Double.class, SetsKt.emptySet(), "amount");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Double::cl\u2026pe, emptySet(), \"amount\")");
        this.nullableDoubleAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, SetsKt.emptySet(), "lifetime");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Int::class\u2026  emptySet(), \"lifetime\")");
        this.nullableIntAdapter = adapter3;
    }

    public String toString() {
        // 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for ')'.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PaymentLinkDto");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    public PaymentLinkDto fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals follow the name table: str is url, str2 hash, d amount, str3 tranId, str4
        // paymentOption, str5 requestTime, str6 returnUrl, str7 returnParams, str8 cancelUrl, str9
        // continueShoppingUrl, str10 merchantId and num lifetime.
        String str = null;
        String str2 = null;
        Double d = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        Integer num = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // An unlisted key is dropped along with its value. For example,
                // {"url":"a","extra":[1]} skips "extra" and yields url "a" with every other field
                // null. selectName returns only -1 or a table index, so no default branch is
                // needed.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // Each case is a plain assignment, so a repeated key keeps its last value and
                    // a JSON null stores null rather than failing.
                    str = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    str2 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    d = this.nullableDoubleAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    str3 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    str4 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    str5 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    str6 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    str7 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    str8 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    str9 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 10:
                    str10 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 11:
                    num = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // No field is checked for presence, so an empty object still produces a DTO whose twelve
        // fields are all null.
        return new PaymentLinkDto(str, str2, d, str3, str4, str5, str6, str7, str8, str9, str10, num);
    }

    public void toJson(JsonWriter jsonWriter, PaymentLinkDto paymentLinkDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null DTO is rejected here rather than written as JSON null; wrapping the adapter with
        // nullSafe() is the way to allow that.
        if (paymentLinkDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Every key is written in name-table order, whether its value is null or not. Whether a
        // null value actually appears in the output depends on the writer's serializeNulls
        // setting.
        jsonWriter.name("url");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getUrl());
        jsonWriter.name("hash");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getHash());
        jsonWriter.name("amount");
        this.nullableDoubleAdapter.toJson(jsonWriter, paymentLinkDto.getAmount());
        jsonWriter.name("tranId");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getTranId());
        jsonWriter.name("paymentOption");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getPaymentOption());
        jsonWriter.name("requestTime");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getRequestTime());
        jsonWriter.name("returnUrl");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getReturnUrl());
        jsonWriter.name("returnParams");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getReturnParams());
        jsonWriter.name("cancelUrl");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getCancelUrl());
        jsonWriter.name("continueShoppingUrl");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getContinueShoppingUrl());
        jsonWriter.name("merchantId");
        this.nullableStringAdapter.toJson(jsonWriter, paymentLinkDto.getMerchantId());
        jsonWriter.name("lifetime");
        this.nullableIntAdapter.toJson(jsonWriter, paymentLinkDto.getLifetime());
        jsonWriter.endObject();
    }
}
