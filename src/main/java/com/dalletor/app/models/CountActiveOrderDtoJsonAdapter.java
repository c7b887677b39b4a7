/*
 * Reads and writes CountActiveOrderDto as a JSON object with a single activeCount key. The number
 * is delegated to a boxed Integer adapter, so the count may be absent or null.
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

public final class CountActiveOrderDtoJsonAdapter extends JsonAdapter<CountActiveOrderDto> {
  private final JsonReader.Options options;

  /**
   * Resolved for Integer.class, the boxed type, so a JSON null yields a null Integer instead of an
   * error.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  public CountActiveOrderDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("activeCount");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"activeCount\")");
    this.options = options;

    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "activeCount");
    Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class\u2026mptySet(), \"activeCount\")");
    this.nullableIntAdapter = nullableIntAdapter;
  }

  @Override
  public String toString() {
    // 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for "CountActiveOrderDto"
    // and 1 for the closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(41);
    stringBuilder.append("GeneratedJsonAdapter(").append("CountActiveOrderDto").append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  /**
   * This read has no try/catch; IOExceptions from the reader propagate through the declared throws
   * clause.
   */
  @Override
  public CountActiveOrderDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer activeCount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped together with their values, so {"activeCount": 3, "other":
        // true} reads as a count of 3.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          activeCount = this.nullableIntAdapter.fromJson(reader);
          break;
      } 
    } 
    reader.endObject();
    // No key is required: an empty object {} produces a DTO whose activeCount is null.
    return new CountActiveOrderDto(activeCount);
  }

  @Override
  public void toJson(JsonWriter writer, CountActiveOrderDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("activeCount");
    this.nullableIntAdapter.toJson(writer, value_.getActiveCount());
    writer.endObject();
  }
}
