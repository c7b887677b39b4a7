/*
 * Reads and writes OwnerDto as a JSON object with id, email and phoneNumber, all strings. A single
 * String adapter, fetched from Moshi in the constructor, handles all three keys in both
 * directions. fromJson leaves any absent key as null and never rejects a missing property.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerDtoJsonAdapter extends JsonAdapter<OwnerDto> {
  /**
   * Index 0 is id, 1 is email and 2 is phoneNumber, and the else-if chain in fromJson tests these
   * same numbers.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  public OwnerDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("id", "email", "phoneNumber");
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = adapter;
  }

  @Override
  public OwnerDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String email = null;
    String phoneNumber = null;
    while (reader.hasNext()) {
      // A key outside the table returns -1 and is skipped along with its value. When a key
      // repeats, the last value read wins.
      int index = reader.selectName(options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        id = nullableStringAdapter.fromJson(reader);
      } else if (index == 1) {
        email = nullableStringAdapter.fromJson(reader);
      } else if (index == 2) {
        phoneNumber = nullableStringAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    return new OwnerDto(id, email, phoneNumber);
  }

  @Override
  public void toJson(JsonWriter writer, OwnerDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing null throws NullPointerException before anything is written, so the writer is left
    // untouched.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.name("email");
    nullableStringAdapter.toJson(writer, value.getEmail());
    writer.name("phoneNumber");
    nullableStringAdapter.toJson(writer, value.getPhoneNumber());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 30 = 21 for the prefix + 8 for "OwnerDto" + 1 for the parenthesis.
    return new StringBuilder(30).append("GeneratedJsonAdapter(").append("OwnerDto").append(')').toString();
  }
}
