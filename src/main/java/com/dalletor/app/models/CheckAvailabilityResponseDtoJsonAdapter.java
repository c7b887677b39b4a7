/*
 * Reads and writes a CheckAvailabilityResponseDto as a JSON object with one boolean key,
 * available. On input the key is optional. A bit mask records whether it was read. If it was, the
 * regular constructor is called. If not, a reflectively found constructor receives the mask so the
 * class supplies its own default. That constructor is looked up at most once per call path and
 * cached in a volatile field that is shared across all fromJson calls.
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
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAvailabilityResponseDtoJsonAdapter extends JsonAdapter<CheckAvailabilityResponseDto> {
  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonReader.Options options;

  /**
   * Filled lazily on the first read that lacks the key. Because it is volatile, other threads see
   * the stored reference. Two threads may both do the lookup, and each stores an equivalent
   * constructor.
   */
  private volatile Constructor<CheckAvailabilityResponseDto> constructorRef;

  public CheckAvailabilityResponseDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("available");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"available\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(Boolean.TYPE, set, "available");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…Set(),\n      \"available\")");
    this.booleanAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CheckAvailabilityResponseDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("available");
    this.booleanAdapter.toJson(writer, value_.getAvailable());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 21 characters for "GeneratedJsonAdapter(", 28 for "CheckAvailabilityResponseDto" and 1 for
    // ")" give the capacity of 50.
    StringBuilder builder = new StringBuilder(50);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CheckAvailabilityResponseDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CheckAvailabilityResponseDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // FALSE is only a filler passed to the reflective constructor when the key is absent, where
      // the set mask bit makes the class use its default instead.
      Boolean available = Boolean.FALSE;
      reader.beginObject();
      // A cleared bit marks a property that was present in the JSON.
      int mask = -1;

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            available = this.booleanAdapter.fromJson(reader);
            if (available == null) {
              JsonDataException exception = Util.unexpectedNull("available", "available", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"availabl…     \"available\", reader)");
              throw exception;
            }
            // Clearing bit 0 turns -1 into -2, which is all bits set except the lowest.
            mask &= ~1;
            break;
        }
      }

      reader.endObject();
      // -2 means available was read, so reflection is skipped. For {"available":true} the mask
      // becomes -2 and the regular constructor is used; for {} the mask stays -1 and the
      // reflective path runs.
      if (mask == -2) {
        return new CheckAvailabilityResponseDto(available.booleanValue());
      }
      // Missing properties take their defaults through the synthetic constructor.
      Constructor<CheckAvailabilityResponseDto> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The parameter list is the boolean value, the int mask and the marker type from Moshi's
        // Util, in that order.
        localConstructor = CheckAvailabilityResponseDto.class
            .getDeclaredConstructor(Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "CheckAvailabilityRespons…his.constructorRef = it }");
      }
      // null is passed for the marker argument, and the boxed available value is unboxed by
      // reflection to fill the boolean parameter.
      Object instance = localConstructor.newInstance(available, mask, null);
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
      return (CheckAvailabilityResponseDto) instance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is erased, so the checked exception passes through as if it were unchecked. The
   * RuntimeException return type exists only so callers can write throw sneakyThrow(...); the
   * method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
