/*
 * Reads and writes CancelReasonDto, whose single "reason" property is required and non-null,
 * unlike the optional fields of the other adapters. fromJson rejects an explicit null as soon as
 * it is read, and an absent key after the object closes, both with JsonDataException. Every
 * throwable, checked IOException included, leaves fromJson through rethrow unchanged.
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

/**
 * ADAPTER for CancelReasonDto
 */
public final class CancelReasonDtoJsonAdapter extends JsonAdapter<CancelReasonDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public CancelReasonDtoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    JsonReader.Options of = JsonReader.Options.of("reason");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"reason\")");
    this.options = of;

    // One adapter serves both directions, and fromJson checks its null result explicitly.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "reason");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"reason\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public CancelReasonDto fromJson(JsonReader reader) {
try {
    Intrinsics.checkNotNullParameter(reader, "reader");

    reader.beginObject();

    String reason = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          reason = stringAdapter.fromJson(reader);
          // An explicit "reason": null is rejected right here with an error that calls the value
          // null; without this check the later missing-property test would wrongly report the key
          // as absent.
          if (reason == null) {
            JsonDataException exception = Util.unexpectedNull("reason",
                "reason", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"reason\",\u2026        \"reason\", reader)");
            throw exception;
          }
          break;
      }
    }

    reader.endObject();

    // Runs after endObject, so an object without "reason" is fully consumed before the
    // missing-property error; for example, {} and {"other":1} both fail here.
    if (reason == null) {
      JsonDataException exception = Util.missingProperty("reason", "reason",
          reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"reason\", \"reason\", reader)");
      throw exception;
    }

    return new CancelReasonDto(reason);
  } catch (Throwable th) {
    // rethrow always throws, so this throw is never reached at run time; it only marks that the
    // catch block cannot complete normally.
    throw rethrow(th);
  }
  }

  @Override
  public void toJson(JsonWriter writer, CancelReasonDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();

    writer.name("reason");
    // Reason is the only property, so the output is always a one-key object.
    stringAdapter.toJson(writer, value_.getReason());

    writer.endObject();
  }

  @Override
  public String toString() {
    // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "CancelReasonDto" + 1 for ')', the exact length
    // of the result.
    int capacity = 37;
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(")
        .append("CancelReasonDto")
        .append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(s, builderAction);
    return s;
  }

	// Rethrows any throwable unchecked, so fromJson needs no throws clause.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    	// The cast to T is erased and unchecked, so it never fails, and the original throwable,
    	// such as an IOException from the reader, propagates with its own type.
    	throw (T) th;
  	}
}
