/*
 * Reads and writes a CheckPaywayStatusDto as a JSON object with one required string key, tran_id.
 * The constructor builds the one-name key table and a String delegate. fromJson fails with
 * unexpectedNull on an explicit null, fails with missingProperty when the key never appears, and
 * skips any other key.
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
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPaywayStatusDtoJsonAdapter extends JsonAdapter<CheckPaywayStatusDto> {
  private final JsonAdapter<String> stringAdapter;

  private final JsonReader.Options options;

  public CheckPaywayStatusDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // With a single name, selectName returns 0 for tran_id and -1 for everything else.
    JsonReader.Options jsonOptions = JsonReader.Options.of("tran_id");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"tran_id\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, set, "tran_id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…tySet(),\n      \"tran_id\")");
    this.stringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CheckPaywayStatusDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("tran_id");
    // The getter keeps the underscore so the property matches the JSON key exactly.
    this.stringAdapter.toJson(writer, value_.getTran_id());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 21 characters for "GeneratedJsonAdapter(", 20 for "CheckPaywayStatusDto" and 1 for ")" give
    // the capacity of 42.
    StringBuilder builder = new StringBuilder(42);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CheckPaywayStatusDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CheckPaywayStatusDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // null here means tran_id has not been read. The check after the loop depends on this.
    String tran_id = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          tran_id = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected at once with an error naming tran_id.
          if (tran_id == null) {
            JsonDataException exception = Util.unexpectedNull("tran_id", "tran_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tran_id\"…       \"tran_id\", reader)");
            throw exception;
          }
          break;
      }
    }

    reader.endObject();
    // For example, {"foo":1} skips foo, leaves tran_id null and fails here with missingProperty. A
    // repeated tran_id keeps its last value.
    if (tran_id == null) {
      JsonDataException exception = Util.missingProperty("tran_id", "tran_id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tran_id\", \"tran_id\", reader)");
      throw exception;
    } else {
      return new CheckPaywayStatusDto(tran_id);
    }
  }
}
