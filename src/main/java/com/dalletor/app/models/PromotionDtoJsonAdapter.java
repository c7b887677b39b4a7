/*
 * Converts PromotionDto to and from a JSON object with eleven optional keys through Moshi. The
 * constructor gets one String adapter for the eight text fields and one FileDto adapter for the
 * three image fields (image, mobileImage, thumbnail), and toJson and fromJson reuse them. Writing
 * emits every key in the options order. Reading takes keys in any order, skips unknown ones and
 * leaves absent ones null, so no object is rejected for missing data.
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

public final class PromotionDtoJsonAdapter extends JsonAdapter<PromotionDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public PromotionDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Positions in this list are the switch cases in fromJson, from 0 for createdAt to 10 for
    // content. Adding a key means adding it here and adding the matching case and constructor
    // argument.
    JsonReader.Options options = JsonReader.Options.of("createdAt", "endDate", "id", "image", "mobileImage", "url", "startDate", "thumbnail", "title", "updatedAt", "content");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"createdAt\", \"endDate\u2026, \"updatedAt\", \"content\")");
    this.options = options;
    // Requested under createdAt, yet used for every string key, dates and id included, so dates
    // remain plain strings in this adapter.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"createdAt\")");
    this.nullableStringAdapter = adapter;
    // Shared by image, mobileImage and thumbnail.
    adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, PromotionDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO fails here with a NullPointerException instead of producing a JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("createdAt");
    this.nullableStringAdapter.toJson(writer, value_.getCreatedAt());
    writer.name("endDate");
    this.nullableStringAdapter.toJson(writer, value_.getEndDate());
    writer.name("id");
    this.nullableStringAdapter.toJson(writer, value_.getId());
    writer.name("image");
    this.nullableFileDtoAdapter.toJson(writer, value_.getImage());
    writer.name("mobileImage");
    this.nullableFileDtoAdapter.toJson(writer, value_.getMobileImage());
    writer.name("url");
    this.nullableStringAdapter.toJson(writer, value_.getUrl());
    writer.name("startDate");
    this.nullableStringAdapter.toJson(writer, value_.getStartDate());
    writer.name("thumbnail");
    this.nullableFileDtoAdapter.toJson(writer, value_.getThumbnail());
    writer.name("title");
    this.nullableStringAdapter.toJson(writer, value_.getTitle());
    writer.name("updatedAt");
    this.nullableStringAdapter.toJson(writer, value_.getUpdatedAt());
    writer.name("content");
    this.nullableStringAdapter.toJson(writer, value_.getContent());
    writer.endObject();
  }

  @Override
  public PromotionDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String createdAt = null;
    String endDate = null;
    String id = null;
    FileDto image = null;
    FileDto mobileImage = null;
    String url = null;
    String startDate = null;
    FileDto thumbnail = null;
    String title = null;
    String updatedAt = null;
    String content = null;
    while(reader.hasNext()) {
      // selectName maps the key to its index in options, or to -1 when it matches none. A repeated
      // key overwrites the value read earlier.
      switch(reader.selectName(this.options)) {
        // Both skips are needed: skipName consumes the unmatched key and skipValue consumes its
        // value, including any nested object or array.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          createdAt = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          endDate = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          id = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          image = this.nullableFileDtoAdapter.fromJson(reader);
          break;
        case 4:
          mobileImage = this.nullableFileDtoAdapter.fromJson(reader);
          break;
        case 5:
          url = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          startDate = this.nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          thumbnail = this.nullableFileDtoAdapter.fromJson(reader);
          break;
        case 8:
          title = this.nullableStringAdapter.fromJson(reader);
          break;
        case 9:
          updatedAt = this.nullableStringAdapter.fromJson(reader);
          break;
        case 10:
          content = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Constructor arguments follow the options order. Swapping two String arguments would still
    // compile but would put values in the wrong fields.
    return new PromotionDto(createdAt, endDate, id, image, mobileImage, url, startDate, thumbnail, title, updatedAt, content);
  }

  @Override
  public String toString() {
    // 34 = 21 ("GeneratedJsonAdapter(") + 12 ("PromotionDto") + 1 for ')'.
    int capacity = 34;
    StringBuilder builder = new StringBuilder(capacity);
    String part = "GeneratedJsonAdapter(";
    builder = builder.append(part);
    part = "PromotionDto";
    return builder.append(part).append(')').toString();
  }
}
