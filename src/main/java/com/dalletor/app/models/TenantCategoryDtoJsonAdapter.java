/*
 * Converts between a JSON object and TenantCategoryDto using Moshi. The constructor builds the
 * name options once and resolves a String adapter and a FileDto adapter from the given Moshi.
 * fromJson and toJson then pass each property's value to the matching adapter. When reading, every
 * property is optional: a key that is absent or holds null leaves its field null, and unknown keys
 * are skipped.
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

public final class TenantCategoryDtoJsonAdapter extends JsonAdapter<TenantCategoryDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public TenantCategoryDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position of each name here is the index that reader.selectName returns, so the switch cases in
    // fromJson must follow this exact order.
    JsonReader.Options options = JsonReader.Options.of("description", "id", "image", "mobileImage", "name");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"description\", \"id\", \u2026   \"mobileImage\", \"name\")");
    this.options = options;
    // One String adapter serves description, id and name, and the FileDto adapter below serves
    // both image and mobileImage.
    JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "description");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"description\")");
    this.nullableStringAdapter = jsonAdapter;
    JsonAdapter<FileDto> jsonAdapter1 = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(FileDto::c…     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = jsonAdapter1;
  }

  @Override
  public TenantCategoryDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String description = null;
    String id = null;
    FileDto image = null;
    FileDto mobileImage = null;
    String name = null;
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not in the list.
      int i = reader.selectName(options);
      switch (i) {
        // For an unknown key, both the name and its whole value, including any nested object or
        // array, are consumed so that the reader lands on the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // If a key appears twice, the later value overwrites the earlier one.
          description = nullableStringAdapter.fromJson(reader);
          continue;
        case 1:
          id = nullableStringAdapter.fromJson(reader);
          continue;
        case 2:
          image = nullableFileDtoAdapter.fromJson(reader);
          continue;
        case 3:
          mobileImage = nullableFileDtoAdapter.fromJson(reader);
          continue;
        case 4:
          name = nullableStringAdapter.fromJson(reader);
          continue;
      }
      continue;
    }
    reader.endObject();
    return new  TenantCategoryDto(
        description,
        id,
        image,
        mobileImage,
        name
    );
  }

  @Override
  public void toJson(JsonWriter writer, TenantCategoryDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails here with a NullPointerException carrying this message; a null can only
    // be written through a nullSafe wrapper.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.name("image");
    nullableFileDtoAdapter.toJson(writer, value.getImage());
    writer.name("mobileImage");
    nullableFileDtoAdapter.toJson(writer, value.getMobileImage());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for
    // "TenantCategoryDto" and 1 for ")".
    StringBuilder builder = new StringBuilder(39);
    builder.append("GeneratedJsonAdapter(").append("TenantCategoryDto").append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
