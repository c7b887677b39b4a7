/*
 * Converts a CheckStatusDto to and from a JSON object with two optional keys: an integer status
 * and a string description. Both delegates use boxed or reference types, and fromJson performs no
 * required-field checks. An absent or null key therefore becomes null in the result, and unknown
 * keys are skipped.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CheckStatusDtoJsonAdapter extends JsonAdapter<CheckStatusDto> {
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonReader.Options options;

  public CheckStatusDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The name order gives status index 0 and description index 1 in the fromJson switch.
    JsonReader.Options jsonOptions = JsonReader.Options.of("status", "description");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"status\", \"description\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    // The boxed Integer.class is requested rather than the primitive type, so status may be null
    // when read and when written.
    JsonAdapter adapter = moshi.adapter(Integer.class, set, "status");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…    emptySet(), \"status\")");
    this.nullableIntAdapter = adapter;
    set = SetsKt.emptySet();
    adapter = moshi.adapter(String.class, set, "description");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(), \"description\")");
    this.nullableStringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CheckStatusDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("status");
    this.nullableIntAdapter.toJson(writer, value_.getStatus());
    writer.name("description");
    this.nullableStringAdapter.toJson(writer, value_.getDescription());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 21 characters for "GeneratedJsonAdapter(", 14 for "CheckStatusDto" and 1 for ")" give the
    // capacity of 36.
    StringBuilder builder = new StringBuilder(36);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CheckStatusDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CheckStatusDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer status = null;
    String description = null;

    // A repeated key overwrites the earlier value. An empty object {} yields CheckStatusDto(null,
    // null).
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown keys have both name and value consumed so the loop stays aligned on the next
          // name.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          status = this.nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          description = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    return new CheckStatusDto(status, description);
  }
}
