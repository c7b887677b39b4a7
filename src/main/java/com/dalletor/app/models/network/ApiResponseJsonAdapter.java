/*
 * Converts between JSON objects and the generic response envelope ApiResponse<T> with Moshi. The
 * constructor is given the concrete type argument for T and builds a delegate for "data" from it,
 * along with adapters for the other three keys. fromJson reads keys in any order and skips unknown
 * ones. It requires "success" to be present and non-null, while data, statusCode and message may
 * be null. toJson always writes all four keys in a fixed order.
 */
package com.dalletor.app.models.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * ApiResponseJsonAdapter - Auto-generated JSON adapter for generic ApiResponse<T>
 */
public final class ApiResponseJsonAdapter<T> extends JsonAdapter<ApiResponse<T>> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<T> nullableTNullableAnyAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * types must hold exactly one entry, the argument for T: for ApiResponse<List<String>> it is
     * the List<String> type. Any other count throws IllegalArgumentException that reports the
     * count received.
     */
    public ApiResponseJsonAdapter(Moshi moshi, Type[] types) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        if (types.length != 1) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                    + types.length;
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new IllegalArgumentException(message);
        }
        // Key order fixes the selectName indices: 0 success, 1 data, 2 statusCode, 3 message.
        JsonReader.Options of = JsonReader.Options.of("success", "data", "statusCode", "message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"success\", \"data\", \"s…usCode\",\n      \"message\")");
        this.options = of;
        // Requested as primitive boolean, because success is not optional the way the other fields
        // are.
        JsonAdapter<Boolean> adapter = moshi.adapter(boolean.class, SetsKt.emptySet(), "success");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…tySet(),\n      \"success\")");
        this.booleanAdapter = adapter;
        // The adapter for the caller's type argument; every read and write of data goes through
        // it, whatever shape T has.
        JsonAdapter<T> dataAdapter = moshi.adapter(types[0], SetsKt.emptySet(), "data");
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "moshi.adapter(types[0], emptySet(),\n      \"data\")");
        this.nullableTNullableAnyAdapter = dataAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "statusCode");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…emptySet(), \"statusCode\")");
        this.nullableIntAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…   emptySet(), \"message\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public ApiResponse<T> fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean success = null;
        T data = null;
        Integer statusCode = null;
        String message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                success = this.booleanAdapter.fromJson(reader);
                // An explicit JSON null for success is rejected with a JsonDataException that
                // names the field and the reader's path.
                if (success == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("success", "success", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"success\"…       \"success\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 1) {
                data = this.nullableTNullableAnyAdapter.fromJson(reader);
            } else if (index == 2) {
                statusCode = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 3) {
                message = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Checked only after the object is fully consumed, so a missing success is reported even
        // when other keys were read. For example, {"data":null,"message":"x"} reaches here with
        // success still null and throws a missing-property error.
        if (success == null) {
            JsonDataException missingProperty = Util.missingProperty("success", "success", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"success\", \"success\", reader)");
            throw missingProperty;
        }
        // success is known to be non-null here, so passing it to the constructor cannot hit a null
        // Boolean.
        return new ApiResponse<>(success, data, statusCode, message);
    }

    @Override
    public void toJson(JsonWriter writer, ApiResponse<T> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("success");
        // success is boxed for the delegate and always written; the other three fields may be
        // written as null.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value.getSuccess()));
        writer.name("data");
        this.nullableTNullableAnyAdapter.toJson(writer, value.getData());
        writer.name("statusCode");
        this.nullableIntAdapter.toJson(writer, value.getStatusCode());
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, value.getMessage());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(").append("ApiResponse").append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
