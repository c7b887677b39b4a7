/*
 * Converts SettingRowDto objects to and from a JSON object with "icons", "text" and "url". "text"
 * is a required non-null string. "icons" is a nullable integer that stays null when absent. "url"
 * is nullable and may be absent, and bit 2 of a mask records whether it was read. If it was, the
 * public constructor is used. Otherwise a reflective constructor that takes the mask is looked up
 * once, cached in constructorRef and called so the class supplies the default. Writing puts the
 * three names in a fixed order; null entries follow the writer's serializeNulls setting.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRowDtoJsonAdapter extends JsonAdapter<SettingRowDto> {
  private final JsonReader.Options options;

  /**
   * Boxed Integer adapter, so a JSON null for "icons" becomes null rather than an error.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Separate from stringAdapter because "url" accepts null while "text" does not, although both
   * come from the same String request.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Filled on the first object read without "url", then reused. It is volatile so other threads
   * see the stored value.
   */
  private volatile Constructor<SettingRowDto> constructorRef;

  public SettingRowDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("icons", "text", "url");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"icons\", \"text\", \"url\")");
    this.options = options;
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "icons");
    Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class…     emptySet(), \"icons\")");
    this.nullableIntAdapter = nullableIntAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"text\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public SettingRowDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Integer icons = null;
      String text = null;
      String url = null;
      // Only bit 2 is used. "icons" has no default bit, so when it is absent the null local is
      // simply passed on.
      int mask = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            icons = this.nullableIntAdapter.fromJson(reader);
            break;
          case 1:
            text = this.stringAdapter.fromJson(reader);
            if (text == null) {
              JsonDataException error = Util.unexpectedNull("text", "text", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"text\", \"text\",\n            reader)");
              throw error;
            }
            break;
          case 2:
            url = this.nullableStringAdapter.fromJson(reader);
            // Cleared even when the value is a JSON null, so an explicit null survives and is not
            // replaced by the default.
            mask = mask & ~(1 << 2);
            break;
          default:
        }
      }
      reader.endObject();
      // -5 is -1 with bit 2 cleared. Example: {"text":"Help","url":null} gives -5 and the public
      // constructor, while {"text":"Help"} leaves -1 and takes the reflective path.
      if (mask == -5) {
        if (text == null) {
          JsonDataException error = Util.missingProperty("text", "text", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"text\", \"text\", reader)");
          throw error;
        } else {
          return new SettingRowDto(icons, text, url);
        }
      } else {
        Constructor<SettingRowDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = SettingRowDto.class.getDeclaredConstructor(Integer.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "SettingRowDto::class.jav…his.constructorRef = it }");
        }
        // Five slots: the three field values, the mask and the marker.
        Object[] args = new Object[5];
        args[0] = icons;
        // "text" is still required on this path. Its check comes after the constructor lookup, so
        // a missing "text" fails with missing-property even here.
        if (text == null) {
          JsonDataException error = Util.missingProperty("text", "text", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"text\", \"text\", reader)");
          throw error;
        } else {
          args[1] = text;
          args[2] = url;
          // With bit 2 still set, the constructor ignores args[2] and uses its own default for
          // "url".
          args[3] = mask;
          args[4] = null;
          Object instance = localConstructor.newInstance(args);
          Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
          return (SettingRowDto)instance;
        }
      }
    } catch (Throwable e) {
      // Reader I/O errors and reflection errors propagate unchanged through rethrow.
      throw rethrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, SettingRowDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is rejected; wrap the adapter with nullSafe() to allow it.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("icons");
    this.nullableIntAdapter.toJson(writer, value.getIcons());
    writer.name("text");
    this.stringAdapter.toJson(writer, value.getText());
    writer.name("url");
    this.nullableStringAdapter.toJson(writer, value.getUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 35 is the exact length of "GeneratedJsonAdapter(SettingRowDto)": 21 + 13 + 1.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(").append("SettingRowDto").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows any throwable, including checked I/O and reflection exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
