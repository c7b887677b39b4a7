/*
 * Converts between JSON objects and ApiErrors values with Moshi, where "message" holds an array of
 * strings instead of one string. The constructor prepares a key table and two delegate adapters
 * that fromJson and toJson both reuse. Reading walks the object key by key, sends each known key
 * to its delegate and skips the rest. Writing emits statusCode and then message.
 */
package com.dalletor.app.models.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * ApiErrorsJsonAdapter - Auto-generated JSON adapter
 *
 * Handles ApiErrors with List<String> message field
 */
public final class ApiErrorsJsonAdapter extends JsonAdapter<ApiErrors> {
    /**
     * Keys in the order "statusCode", "message"; the index checks in fromJson match these
     * positions.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    public ApiErrorsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("statusCode", "message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"statusCode\", \"message\")");
        this.options = of;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "statusCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…emptySet(), \"statusCode\")");
        this.nullableIntAdapter = adapter;
        // A parameterized List<String> type makes the delegate read a JSON array and treat each
        // element as a string.
        JsonAdapter<List<String>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "message");
        Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"message\")");
        this.nullableListOfStringAdapter = listAdapter;
    }

    @Override
    public ApiErrors fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer statusCode = null;
        List<String> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A key not in the table is skipped with its whole value, nested arrays or objects
            // included, so the reader stays on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                statusCode = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 1) {
                list = this.nullableListOfStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Either field may be null, when its key is missing or holds JSON null. For example,
        // {"statusCode":422,"message":["a","b"],"extra":1} gives statusCode 422 and the list
        // ["a","b"], and "extra" is skipped.
        return new ApiErrors(statusCode, list);
    }

    @Override
    public void toJson(JsonWriter writer, ApiErrors value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("statusCode");
        this.nullableIntAdapter.toJson(writer, value.getStatusCode());
        writer.name("message");
        // The list goes to the delegate unchanged, so a null message is handled by that adapter
        // instead of being checked here.
        this.nullableListOfStringAdapter.toJson(writer, value.getMessage());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(").append("ApiErrors").append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
