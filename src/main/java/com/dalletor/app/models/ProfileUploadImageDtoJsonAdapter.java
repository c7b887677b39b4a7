/*
 * Converts ProfileUploadImageDto to and from a JSON object that holds one optional fileId string,
 * through Moshi. A String adapter is fetched once in the constructor and shared by both
 * directions.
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

public final class ProfileUploadImageDtoJsonAdapter extends JsonAdapter<ProfileUploadImageDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  public ProfileUploadImageDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // There is a single name, so selectName in fromJson returns 0 for fileId and -1 for anything
    // else.
    JsonReader.Options options = JsonReader.Options.of("fileId");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"fileId\")");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "fileId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026    emptySet(), \"fileId\")");
    this.nullableStringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, ProfileUploadImageDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Throws a NullPointerException for a null DTO. Wrap the adapter with nullSafe to accept one.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("fileId");
    this.nullableStringAdapter.toJson(writer, value_.getFileId());
    writer.endObject();
  }

  @Override
  public ProfileUploadImageDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String fileId = null;
    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
        // Extra keys are skipped, name and value alike. For example, {"fileId":"a","size":3} reads
        // only fileId.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          fileId = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // fileId stays null if the key is absent or holds null.
    return new ProfileUploadImageDto(fileId);
  }

  @Override
  public String toString() {
    // 43 = 21 ("GeneratedJsonAdapter(") + 21 ("ProfileUploadImageDto") + 1 for ')'.
    int capacity = 43;
    StringBuilder builder = new StringBuilder(capacity);
    String part = "GeneratedJsonAdapter(";
    builder = builder.append(part);
    part = "ProfileUploadImageDto";
    return builder.append(part).append(')').toString();
  }
}
