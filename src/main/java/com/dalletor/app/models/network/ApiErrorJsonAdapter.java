/*
 * Converts between JSON objects and ApiError values with Moshi. The constructor builds one key
 * table and two delegate adapters a single time, and both directions reuse them. fromJson matches
 * each key against the table and passes recognised values to the matching delegate. It skips every
 * other key, then builds an ApiError from what it collected. toJson writes the same two keys in a
 * fixed order, so a read-then-write round trip keeps only statusCode and message.
 */
package com.dalletor.app.models.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * ApiErrorJsonAdapter - Auto-generated JSON adapter
 */
public final class ApiErrorJsonAdapter extends JsonAdapter<ApiError> {
    /**
     * Keys in the order "statusCode", "message"; selectName returns a position in this list, and
     * fromJson's branches depend on those positions, so reordering the names means reordering the
     * branches.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public ApiErrorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("statusCode", "message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"statusCode\", \"message\")");
        this.options = of;
        // The boxed Integer type is asked for so that a JSON null can be read as null instead of
        // failing.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "statusCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…emptySet(), \"statusCode\")");
        this.nullableIntAdapter = adapter;
        JsonAdapter<String> messageAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        Intrinsics.checkNotNullExpressionValue(messageAdapter, "moshi.adapter(String::cl…   emptySet(), \"message\")");
        this.nullableStringAdapter = messageAdapter;
    }

    @Override
    public ApiError fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer statusCode = null;
        String message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 marks a key outside the table; both the name and its value must be skipped, or
            // the reader would try to read the value as the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                statusCode = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 1) {
                message = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A key that never appears leaves its field null, and a repeated key overwrites the
        // earlier read, so the last occurrence wins.
        return new ApiError(statusCode, message);
    }

    @Override
    public void toJson(JsonWriter writer, ApiError value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the ApiError itself must be non-null; its null fields are handed to the delegate
        // adapters as they are.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("statusCode");
        this.nullableIntAdapter.toJson(writer, value.getStatusCode());
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, value.getMessage());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(").append("ApiError").append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
