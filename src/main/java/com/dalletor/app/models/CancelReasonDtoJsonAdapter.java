package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ed.r0_2;

import java.io.IOException;
import java.util.Objects;

import oc.c_2;

import pd.m_2;

/**
 * ADAPTER for CancelReasonDto
 */
public final class CancelReasonDtoJsonAdapter extends JsonAdapter<CancelReasonDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public CancelReasonDtoJsonAdapter(Moshi moshi) {
    super();
    m_2.g(moshi, "moshi");

    JsonReader.Options of = JsonReader.Options.of("reason");
    m_2.f(of, "of(\"reason\")");
    this.options = of;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, r0_2.e(), "reason");
    m_2.f(stringAdapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"reason\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public CancelReasonDto fromJson(JsonReader reader) {
// Every throwable, including checked IOException, leaves through rethrow unchanged.
try {
    m_2.g(reader, "reader");

    reader.b();

    String reason = null;

    while (reader.h()) {
      switch (reader.O(options)) {
        case -1:
          reader.b0();
          reader.d0();
          break;
        // reason is required and non-null: an explicit JSON null fails here at once.
        case 0:
          reason = stringAdapter.fromJson(reader);
          if (reason == null) {
            JsonDataException exception = c_2.v("reason",
                "reason", reader);
            m_2.f(exception, "unexpectedNull(\"reason\",\u2026        \"reason\", reader)");
            throw exception;
          }
          break;
      }
    }

    reader.d();

    // A missing reason key fails only after the whole object has been read.
    if (reason == null) {
      JsonDataException exception = c_2.n("reason", "reason",
          reader);
      m_2.f(exception, "missingProperty(\"reason\", \"reason\", reader)");
      throw exception;
    }

    return new CancelReasonDto(reason);
  } catch (Throwable th) {
    throw rethrow(th);
  }
  }

  @Override
  public void toJson(JsonWriter writer, CancelReasonDto value_) throws IOException {
    m_2.g(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.b();

    writer.o("reason");
    stringAdapter.toJson(writer, value_.getReason());

    writer.f();
  }

  @Override
  public String toString() {
    // 37 equals the length of "GeneratedJsonAdapter(CancelReasonDto)".
    int capacity = 37;
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(")
        .append("CancelReasonDto")
        .append(')')
        .toString();
    m_2.f(s, builderAction);
    return s;
  }

	// Rethrows any throwable unchecked, so fromJson needs no throws clause.
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    	// The unchecked cast lets the original throwable escape without being wrapped.
    	throw (T) th;
  	}
}
