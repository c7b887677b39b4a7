/*
 * Reads and writes BannerDto as a JSON object with id, image, mobileImage and link, all optional.
 * The two string fields share one String adapter, and the two image fields share one FileDto
 * adapter that parses each nested object. fromJson accepts keys in any order and lets the last
 * duplicate win; toJson always writes the four names in the same order.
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

/**
 * ADAPTER for BannerDto
 */
public final class BannerDtoJsonAdapter extends JsonAdapter<BannerDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public BannerDtoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // A name's index in this list is its case number in fromJson: "mobileImage" has index 2, so
    // case 2 reads it.
    JsonReader.Options of = JsonReader.Options.of("id", "image", "mobileImage", "link");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"image\", \"mobileImage\",\n      \"link\")");
    this.options = of;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = stringAdapter;

    // Both image and mobileImage go through this adapter, so their nested JSON must match what the
    // FileDto adapter accepts.
    JsonAdapter<FileDto> fileDtoAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
    Intrinsics.checkNotNullExpressionValue(fileDtoAdapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = fileDtoAdapter;
  }

  @Override
  public BannerDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();

    String id = null;
    FileDto image = null;
    FileDto mobileImage = null;
    String link = null;

    // Loops until the object's closing brace; any key that never appears leaves its local null.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown names are skipped together with their whole value, so extra fields are
          // ignored.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          // The nested object is handed to the FileDto adapter, which consumes it fully before the
          // loop moves on to the next key.
          image = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 2:
          mobileImage = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 3:
          link = nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();

    return new BannerDto(
        id,
        image,
        mobileImage,
        link
    );
  }

  @Override
  public void toJson(JsonWriter writer, BannerDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    // Properties are written in this fixed order whatever order they had in the input.
    writer.beginObject();

    writer.name("id");
    nullableStringAdapter.toJson(writer, value_.getId());

    writer.name("image");
    nullableFileDtoAdapter.toJson(writer, value_.getImage());

    writer.name("mobileImage");
    nullableFileDtoAdapter.toJson(writer, value_.getMobileImage());

    writer.name("link");
    nullableStringAdapter.toJson(writer, value_.getLink());

    writer.endObject();
  }

  @Override
  public String toString() {
    // 31 equals the length of the result: 21 for "GeneratedJsonAdapter(", 9 for "BannerDto" and 1
    // for ')'.
    int capacity = 31;
    // Serves only as the message for the null check below.
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(").append("BannerDto").append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(s, builderAction);
    return s;
  }
}
