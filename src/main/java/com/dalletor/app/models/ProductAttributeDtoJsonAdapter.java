/*
 * Converts a name/value attribute pair between JSON and ProductAttributeDto. Both keys are
 * optional strings, read and written through one shared String adapter. A missing key, a JSON null
 * and an empty object therefore all give null fields rather than errors.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAttributeDtoJsonAdapter extends JsonAdapter<ProductAttributeDto> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public ProductAttributeDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "name" and index 1 is "value". fromJson branches on these indexes and passes
        // the results to the constructor in the same order.
        JsonReader.Options of = JsonReader.Options.of("name", "value");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"name\", \"value\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.nullableStringAdapter = adapter;
    }

    public String toString() {
        // 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for ')'.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ProductAttributeDto");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    public ProductAttributeDto fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // selectName gives -1 for an unlisted key, which is skipped; otherwise only 0 or 1 can
            // come back. A repeated key overwrites the earlier value. For example,
            // {"name":"Color","unit":"x"} gives name "Color" and value null.
            if (selectName != -1) {
                if (selectName == 0) {
                    str = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    str2 = this.nullableStringAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new ProductAttributeDto(str, str2);
    }

    public void toJson(JsonWriter jsonWriter, ProductAttributeDto productAttributeDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (productAttributeDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Both keys are written in this order. Null values are emitted or dropped according to the
        // writer's serializeNulls setting.
        jsonWriter.name("name");
        this.nullableStringAdapter.toJson(jsonWriter, productAttributeDto.getName());
        jsonWriter.name("value");
        this.nullableStringAdapter.toJson(jsonWriter, productAttributeDto.getValue());
        jsonWriter.endObject();
    }
}
