/*
 * Converts RequestCodeDto objects to and from a JSON object with the keys "phoneNumber" and
 * "token", both read and written through one shared nullable String adapter taken from the Moshi
 * instance. While reading, a bit mask records which of the two keys appeared. When both did, the
 * public two-argument constructor is used. Otherwise a reflective constructor that takes the mask
 * is looked up once, cached in constructorRef and called so the class can fill in the absent
 * fields itself. Writing puts both names in a fixed order; whether a null entry appears depends on
 * the writer's serializeNulls setting.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeDtoJsonAdapter extends JsonAdapter<RequestCodeDto> {
  /**
   * Key table matched against each incoming name: selectName gives 0 for "phoneNumber", 1 for
   * "token" and -1 for any other key.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Filled on the first read that lacks a key and reused after that. It is volatile so a stored
   * constructor is visible to other threads, and it is read into a local before use.
   */
  private volatile Constructor<RequestCodeDto> constructorRef;

  public RequestCodeDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("phoneNumber", "token");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"phoneNumber\", \"token\")");
    this.options = options;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl…mptySet(), \"phoneNumber\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public RequestCodeDto fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String phoneNumber = null;
      String token = null;
      // Starts with all bits set. Bit 0 is cleared when "phoneNumber" is read and bit 1 when
      // "token" is read, even if the JSON value is null, so an explicit null is passed on and not
      // replaced by a default.
      int mask = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // Unknown keys are consumed, name and value, so the loop can continue with the next
            // key.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            phoneNumber = this.nullableStringAdapter.fromJson(reader);
            mask = mask & ~(1 << 0);
            break;
          case 1:
            token = this.nullableStringAdapter.fromJson(reader);
            mask = mask & ~(1 << 1);
            break;
          default:
        }
      }
      reader.endObject();
      // -4 is -1 with bits 0 and 1 cleared, meaning both keys were seen. Example:
      // {"phoneNumber":"123"} alone leaves mask at -2, so bit 1 stays set and the reflective path
      // runs.
      if (mask == -4) {
        return new RequestCodeDto(phoneNumber, token);
      } else {
        Constructor<RequestCodeDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = RequestCodeDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "RequestCodeDto::class.ja…his.constructorRef = it }");
        }
        // The set bits in the mask mark which parameters were absent; the trailing null fills the
        // marker parameter.
        Object instance = localConstructor.newInstance(phoneNumber, token, mask, null);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        return (RequestCodeDto)instance;
      }
    } catch (Throwable e) {
      // An exception thrown inside the constructor reaches here wrapped by newInstance in
      // InvocationTargetException and is passed on in that form.
      throw rethrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, RequestCodeDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("phoneNumber");
    this.nullableStringAdapter.toJson(writer, value.getPhoneNumber());
    writer.name("token");
    this.nullableStringAdapter.toJson(writer, value.getToken());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(").append("RequestCodeDto").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows any throwable, including checked reflection exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
