/*
 * Reads and writes NotificationDto as a JSON object of nine properties: seven strings, an image
 * held as FileDto and a data property held as DeepLinkDto. The constructor gets one adapter per
 * value type from the given Moshi, and the same String adapter serves all seven string keys.
 * fromJson starts every property at null, fills each one from its key's adapter and builds the
 * object after endObject. Missing keys therefore stay null and no key is required. toJson emits
 * the nine keys in the same order as the name table.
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

public final class NotificationDtoJsonAdapter extends JsonAdapter<NotificationDto> {
  /**
   * Nine names whose positions 0 to 8 are the case labels in fromJson. Adding or reordering a name
   * means moving the matching case and constructor argument too.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<DeepLinkDto> nullableDeepLinkDtoAdapter;

  public NotificationDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("id", "image", "message", "title", "action", "status",
        "data", "updateAt", "createdAt");
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = adapter;
    Set<? extends Annotation> emptySet2 = SetsKt.emptySet();
    JsonAdapter adapter2 = moshi.adapter(FileDto.class, emptySet2, "image");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(FileDto::c…     emptySet(), \"image\")");
    this.nullableFileDtoAdapter = adapter2;
    Set<? extends Annotation> emptySet3 = SetsKt.emptySet();
    JsonAdapter adapter3 = moshi.adapter(DeepLinkDto.class, emptySet3, "data");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(DeepLinkDt…java, emptySet(), \"data\")");
    this.nullableDeepLinkDtoAdapter = adapter3;
  }

  @Override
  public NotificationDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    FileDto image = null;
    String message = null;
    String title = null;
    String action = null;
    String status = null;
    DeepLinkDto data = null;
    String updateAt = null;
    String createdAt = null;
    while (reader.hasNext()) {
      // selectName returns -1 for a key outside the table, and that key is skipped together with
      // its value. For example, {"id":"7","extra":1} yields an id of "7" and every other property
      // null.
      switch (reader.selectName(options)) {
        case -1:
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
          message = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          title = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          action = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          status = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          data = nullableDeepLinkDtoAdapter.fromJson(reader);
          break;
        case 7:
          updateAt = nullableStringAdapter.fromJson(reader);
          break;
        case 8:
          createdAt = nullableStringAdapter.fromJson(reader);
          break;
        // With nine names the reader can only return -1 through 8, so this case takes no action.
        default:
          break;
      }
    }
    reader.endObject();
    // Arguments are passed in the same order as the name table.
    return new NotificationDto(id, image, message, title, action, status, data, updateAt, createdAt);
  }

  @Override
  public void toJson(JsonWriter writer, NotificationDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here rather than written as JSON null, and nothing has been written
    // to the writer yet when this throws.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.name("image");
    nullableFileDtoAdapter.toJson(writer, value.getImage());
    writer.name("message");
    nullableStringAdapter.toJson(writer, value.getMessage());
    writer.name("title");
    nullableStringAdapter.toJson(writer, value.getTitle());
    writer.name("action");
    nullableStringAdapter.toJson(writer, value.getAction());
    writer.name("status");
    nullableStringAdapter.toJson(writer, value.getStatus());
    writer.name("data");
    nullableDeepLinkDtoAdapter.toJson(writer, value.getData());
    writer.name("updateAt");
    nullableStringAdapter.toJson(writer, value.getUpdateAt());
    writer.name("createdAt");
    nullableStringAdapter.toJson(writer, value.getCreatedAt());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 37 characters: 21 for the prefix, 15 for "NotificationDto" and 1 for the parenthesis.
    return new StringBuilder(37).append("GeneratedJsonAdapter(").append("NotificationDto").append(')').toString();
  }
}
