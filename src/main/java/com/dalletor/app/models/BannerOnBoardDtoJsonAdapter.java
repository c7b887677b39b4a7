/*
 * Reads and writes BannerOnBoardDto as a JSON object with optional id, image and text. The
 * constructor prepares the three names, a String adapter shared by id and text, and a FileDto
 * adapter for the nested image. fromJson fills locals in any key order and builds the DTO after
 * the closing brace; toJson writes the three names back in a fixed order.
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
 * ADAPTER for BannerOnBoardDto
 */
public final class BannerOnBoardDtoJsonAdapter extends JsonAdapter<BannerOnBoardDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public BannerOnBoardDtoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // selectName maps "id", "image" and "text" to 0, 1 and 2, matching the switch cases below.
    JsonReader.Options of = JsonReader.Options.of("id", "image", "text");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"image\", \"text\")");
    this.options = of;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = stringAdapter;

    JsonAdapter<FileDto> fileDtoAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
    Intrinsics.checkNotNullExpressionValue(fileDtoAdapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = fileDtoAdapter;
  }

  @Override
  public BannerOnBoardDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Throws unless the next token begins an object.
    reader.beginObject();

    // Because of these null defaults, an empty object {} produces a DTO whose three fields are all
    // null.
    String id = null;
    FileDto image = null;
    String text = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // skipName must come before skipValue: when selectName returns -1 the name is still
          // pending, and skipping both drops the unknown property.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          image = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 2:
          // A repeated "text" key overwrites the previous value.
          text = nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    // Closes the object; anything after it belongs to the caller.
    reader.endObject();

    return new BannerOnBoardDto(
        id,
        image,
        text
    );
  }

  @Override
  public void toJson(JsonWriter writer, BannerOnBoardDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();

    // All three names are written every time, in the order id, image, text.
    writer.name("id");
    nullableStringAdapter.toJson(writer, value_.getId());

    writer.name("image");
    nullableFileDtoAdapter.toJson(writer, value_.getImage());

    writer.name("text");
    nullableStringAdapter.toJson(writer, value_.getText());

    writer.endObject();
  }

  @Override
  public String toString() {
    // 38 = 21 for "GeneratedJsonAdapter(" + 16 for "BannerOnBoardDto" + 1 for ')', the exact
    // length of the result.
    int capacity = 38;
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(")
        .append("BannerOnBoardDto")
        .append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(s, builderAction);
    return s;
  }
}
