package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ed.r0_2;

import java.io.IOException;
import java.util.Objects;

import pd.m_2;

/**
 * ADAPTER for BannerOnBoardDto
 */
public final class BannerOnBoardDtoJsonAdapter extends JsonAdapter<BannerOnBoardDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public BannerOnBoardDtoJsonAdapter(Moshi moshi) {
    super();
    m_2.g(moshi, "moshi");

    // Option indexes 0 to 2 follow this order and must match the switch cases in fromJson.
    JsonReader.Options of = JsonReader.Options.of("id", "image", "text");
    m_2.f(of, "of(\"id\", \"image\", \"text\")");
    this.options = of;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, r0_2.e(), "id");
    m_2.f(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = stringAdapter;

    JsonAdapter<FileDto> fileDtoAdapter = moshi.adapter(FileDto.class, r0_2.e(), "image");
    m_2.f(fileDtoAdapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = fileDtoAdapter;
  }

  @Override
  public BannerOnBoardDto fromJson(JsonReader reader) throws IOException {
    m_2.g(reader, "reader");

    // Every field is nullable; unknown keys are skipped.
    reader.b();

    String id = null;
    FileDto image = null;
    String text = null;

    while (reader.h()) {
      switch (reader.O(options)) {
        // Unknown names are skipped together with their values.
        case -1:
          reader.b0();
          reader.d0();
          break;
        case 0:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          image = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 2:
          text = nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    reader.d();

    return new BannerOnBoardDto(
        id,
        image,
        text
    );
  }

  @Override
  public void toJson(JsonWriter writer, BannerOnBoardDto value_) throws IOException {
    m_2.g(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.b();

    writer.o("id");
    nullableStringAdapter.toJson(writer, value_.getId());

    writer.o("image");
    nullableFileDtoAdapter.toJson(writer, value_.getImage());

    writer.o("text");
    nullableStringAdapter.toJson(writer, value_.getText());

    writer.f();
  }

  @Override
  public String toString() {
    // 38 equals the length of "GeneratedJsonAdapter(BannerOnBoardDto)".
    int capacity = 38;
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(")
        .append("BannerOnBoardDto")
        .append(')')
        .toString();
    m_2.f(s, builderAction);
    return s;
  }
}
