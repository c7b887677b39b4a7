/*
 * Converts LoginWithFirebaseDto to and from a JSON object whose one required key,
 * "firebaseAuthToken", holds a string. fromJson reads keys in any order and skips unknown ones. It
 * rejects a JSON null with unexpectedNull and an absent key with missingProperty, then builds the
 * DTO. toJson writes the single key back.
 */
package com.dalletor.app.models.auth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithFirebaseDtoJsonAdapter extends JsonAdapter<LoginWithFirebaseDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public LoginWithFirebaseDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Single-entry table, so selectName yields 0 for "firebaseAuthToken" and -1 for any other key.
    JsonReader.Options of = JsonReader.Options.of("firebaseAuthToken");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"firebaseAuthToken\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "firebaseAuthToken");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026     \"firebaseAuthToken\")");
    this.stringAdapter = adapter;
  }

  @Override
  public LoginWithFirebaseDto fromJson(JsonReader reader) {
    // The try routes checked exceptions from the reader, such as IOException, through rethrow,
    // since this override declares none.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String firebaseAuthToken = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index != 0)
            continue;
          // If the key appears twice, each value is read and null-checked, and the last one is
          // kept.
          firebaseAuthToken = this.stringAdapter.fromJson(reader);
          if (firebaseAuthToken == null) {
            JsonDataException exception = Util.unexpectedNull("firebaseAuthToken", "firebaseAuthToken", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firebase\u2026rebaseAuthToken\", reader)");
            throw exception;
          }
          continue;
        }
        reader.skipName();
        reader.skipValue();
      }
      reader.endObject();
      // Reached only after the whole object is consumed, so an object like {"other": 1} fails here
      // rather than at the unknown key.
      if (firebaseAuthToken == null) {
        JsonDataException exception = Util.missingProperty("firebaseAuthToken", "firebaseAuthToken", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firebas\u2026rebaseAuthToken\", reader)");
        throw exception;
      }
      return new LoginWithFirebaseDto(firebaseAuthToken);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, LoginWithFirebaseDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Fails fast on a null DTO; the message points callers to nullSafe, which wraps an adapter so
    // that it writes JSON null instead.
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("firebaseAuthToken");
    this.stringAdapter.toJson(writer, value_.getFirebaseAuthToken());
    writer.endObject();
  }

  public String toString() {
    // Capacity 42 is 21 characters of "GeneratedJsonAdapter(" plus 20 of "LoginWithFirebaseDto"
    // plus 1 for ")".
    String str = (new StringBuilder(42)).append("GeneratedJsonAdapter(").append("LoginWithFirebaseDto").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked at run time, so the original throwable is thrown as
    // is; the compiler accepts the call because T is inferred as an unchecked type there.
    throw (T) thrown;
  }
}
