/*
 * Converts SettingDto objects to and from a JSON object whose "key", "type" and "value" entries
 * are all required strings, read and written with one shared String adapter. Unknown keys are
 * skipped. A JSON null for any of the three fails immediately, and an absent one fails after the
 * object closes. With no optional fields there is no mask and no reflective constructor, so
 * reading ends only in the public three-argument constructor or an error.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDtoJsonAdapter extends JsonAdapter<SettingDto> {
  /**
   * Indices 0, 1 and 2 stand for "key", "type" and "value".
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public SettingDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("key", "type", "value");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"key\", \"type\", \"value\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "key");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"key\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public SettingDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String key = null;
      String type = null;
      String value = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // selectName returns only -1 or an index into options, so the default branch is not taken.
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A repeated key overwrites the earlier value; only the last one is kept.
            key = this.stringAdapter.fromJson(reader);
            if (key == null) {
              JsonDataException error = Util.unexpectedNull("key", "key", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"key\", \"key\", reader)");
              throw error;
            }
            break;
          case 1:
            type = this.stringAdapter.fromJson(reader);
            if (type == null) {
              JsonDataException error = Util.unexpectedNull("type", "type", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"type\", \"type\",\n            reader)");
              throw error;
            }
            break;
          case 2:
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
              // The first argument is the property name and the second is the JSON key, so the
              // error names "value__" while the JSON uses "value".
              JsonDataException error = Util.unexpectedNull("value__", "value", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"value__\"…         \"value\", reader)");
              throw error;
            }
            break;
          default:
        }
      }
      reader.endObject();
      // Checked in the order key, type, value. For {"type":"t"} the error reports "key" even
      // though "value" is also missing.
      if (key == null) {
        JsonDataException error = Util.missingProperty("key", "key", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"key\", \"key\", reader)");
        throw error;
      } else if (type == null) {
        JsonDataException error = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"type\", \"type\", reader)");
        throw error;
      } else if (value == null) {
        JsonDataException error = Util.missingProperty("value__", "value", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"value__\", \"value\", reader)");
        throw error;
      } else {
        // All three locals are non-null here, so the public constructor gets only real values.
        return new SettingDto(key, type, value);
      }
    } catch (Throwable e) {
      // Catching Throwable and passing it through rethrow lets the checked IOException from the
      // reader escape, even though this fromJson declares none.
      throw rethrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, SettingDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is rejected; wrap the adapter with nullSafe() to allow it.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("key");
    this.stringAdapter.toJson(writer, value.getKey());
    writer.name("type");
    this.stringAdapter.toJson(writer, value.getType());
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 32 is the exact length of "GeneratedJsonAdapter(SettingDto)": 21 + 10 + 1.
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(").append("SettingDto").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows any throwable, including checked I/O exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
