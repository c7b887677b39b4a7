/*
 * Converts ValidateMallVoucherDto to and from a JSON object with two required keys:
 * "mallVoucherId" (a string) and "totalPrice" (a number). The constructor resolves a key table and
 * one Moshi adapter per field type once. fromJson streams the object, matches each key against
 * that table and hands each value to the matching adapter. It builds the DTO only after the
 * closing brace, once both fields are known. toJson writes the same two keys in a fixed order, and
 * unknown keys are skipped on read and never written.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateMallVoucherDtoJsonAdapter extends JsonAdapter<ValidateMallVoucherDto> {
  /**
   * Key table used by selectName; a key's position here is the index the read loop branches on, so
   * "mallVoucherId" is 0 and "totalPrice" is 1.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Double> doubleAdapter;

  public ValidateMallVoucherDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("mallVoucherId", "totalPrice");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"mallVoucherId\", \"totalPrice\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "mallVoucherId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026),\n      \"mallVoucherId\")");
    this.stringAdapter = adapter;
    // Double.TYPE requests the primitive double adapter, but values still come back boxed, so the
    // read loop can use null to mean not yet seen.
    JsonAdapter<Double> adapter2 = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "totalPrice");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Double::cl\u2026et(),\n      \"totalPrice\")");
    this.doubleAdapter = adapter2;
  }

  @Override
  public ValidateMallVoucherDto fromJson(JsonReader reader) {
    // Everything runs inside try so that a checked IOException from the reader can leave through
    // rethrow even though this override declares no throws clause.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String mallVoucherId = null;
      Double totalPrice = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // selectName returns -1 for a key not in the table, and such keys fall through to the skip
        // below; a key repeated in the input is read again and the later value wins.
        if (index != -1) {
          if (index != 0) {
            if (index != 1)
              continue;
            totalPrice = this.doubleAdapter.fromJson(reader);
            // A JSON null for a present key fails here with unexpectedNull, which differs from the
            // missingProperty error raised after the loop when the key never appears.
            if (totalPrice == null) {
              JsonDataException exception = Util.unexpectedNull("totalPrice", "totalPrice", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"totalPri\u2026    \"totalPrice\", reader)");
              throw exception;
            }
            continue;
          }
          mallVoucherId = this.stringAdapter.fromJson(reader);
          if (mallVoucherId == null) {
            JsonDataException exception = Util.unexpectedNull("mallVoucherId", "mallVoucherId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mallVouc\u2026 \"mallVoucherId\", reader)");
            throw exception;
          }
          continue;
        }
        reader.skipName();
        reader.skipValue();
      }
      reader.endObject();
      // Checked only after endObject so keys may arrive in any order; for example {"totalPrice":
      // 9.5} is read fully and then fails here for the absent id.
      if (mallVoucherId == null) {
        JsonDataException exception = Util.missingProperty("mallVoucherId", "mallVoucherId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mallVou\u2026 \"mallVoucherId\", reader)");
        throw exception;
      }
      if (totalPrice == null) {
        JsonDataException exception = Util.missingProperty("totalPrice", "totalPrice", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"totalPr\u2026e\", \"totalPrice\", reader)");
        throw exception;
      }
      return new ValidateMallVoucherDto(mallVoucherId, totalPrice.doubleValue());
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword only tells the compiler this path ends.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ValidateMallVoucherDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("mallVoucherId");
    this.stringAdapter.toJson(writer, value_.getMallVoucherId());
    writer.name("totalPrice");
    this.doubleAdapter.toJson(writer, Double.valueOf(value_.getTotalPrice()));
    writer.endObject();
  }

  public String toString() {
    // Capacity 44 is 21 characters of "GeneratedJsonAdapter(" plus 22 of "ValidateMallVoucherDto"
    // plus 1 for ")".
    String str = (new StringBuilder(44)).append("GeneratedJsonAdapter(").append("ValidateMallVoucherDto").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
