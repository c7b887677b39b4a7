/*
 * Converts a paged result, an object with an integer count and a rows array, to and from
 * PageResultDto<T>. The element type T is not fixed: the constructor receives it as the single
 * entry of types and builds a List adapter for it, so one class serves every element type.
 * fromJson requires both keys, fails on an explicit null or on an absent key, and checks count
 * before rows. toJson writes count, then rows. Exceptions leave fromJson through sneakyThrow
 * without being wrapped.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class PageResultDtoJsonAdapter<T> extends JsonAdapter<PageResultDto<T>> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  /**
   * Parses rows with the adapter Moshi provides for a List of the element type given in types[0].
   */
  private final JsonAdapter<List<T>> listOfTNullableAnyAdapter;

  public PageResultDtoJsonAdapter(Moshi moshi, Type[] types) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");
    // Exactly one type argument is accepted. For example, two entries give an
    // IllegalArgumentException whose message ends "but received 2".
    if (!(types.length == 1)) {
      String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
          + types.length;
      Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
      throw new IllegalArgumentException(message.toString());
    }
    this.options = JsonReader.Options.of("count", "rows");
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    // Integer.TYPE is the primitive int class, so count is read with Moshi's int adapter.
    JsonAdapter adapter = moshi.adapter(Integer.TYPE, emptySet, "count");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…ava, emptySet(), \"count\")");
    this.intAdapter = adapter;
    // For a page of OrderItemDto, types[0] is OrderItemDto and this builds List<OrderItemDto>.
    ParameterizedType type = Types.newParameterizedType(List.class, types[0]);
    Set<? extends Annotation> emptySet2 = SetsKt.emptySet();
    JsonAdapter adapter2 = moshi.adapter(type, emptySet2, "rows");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP…[0]), emptySet(), \"rows\")");
    this.listOfTNullableAnyAdapter = adapter2;
  }

  @Override
  public PageResultDto<T> fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer count = null;
      // A raw List, because the element type is only known at runtime through types[0].
      List rows = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index == 0) {
          count = intAdapter.fromJson(reader);
          if (count == null) {
            JsonDataException exception = Util.unexpectedNull("count", "count", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"count\", …unt\",\n            reader)");
            throw exception;
          }
        } else if (index == 1) {
          rows = listOfTNullableAnyAdapter.fromJson(reader);
          if (rows == null) {
            JsonDataException exception = Util.unexpectedNull("rows", "rows", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"rows\",\n            \"rows\", reader)");
            throw exception;
          }
        }
      }
      reader.endObject();
      // count is checked before rows, so a body missing both keys reports count, and {"rows":[]}
      // fails here too.
      if (count == null) {
        JsonDataException exception = Util.missingProperty("count", "count", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"count\", \"count\", reader)");
        throw exception;
      }
      // Unboxing cannot throw here because the null case has just been rejected.
      int intValue = count;
      if (rows == null) {
        JsonDataException exception = Util.missingProperty("rows", "rows", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"rows\", \"rows\", reader)");
        throw exception;
      }
      // Built with the raw type, so rows is not checked against T at this point; its elements are
      // whatever the List adapter produced.
      return new PageResultDto(intValue, rows);
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the original throwable, so callers see an IOException or
      // JsonDataException unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PageResultDto<T> value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("count");
    intAdapter.toJson(writer, value.getCount());
    writer.name("rows");
    listOfTNullableAnyAdapter.toJson(writer, value.getRows());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 35 characters: 21 for the prefix, 13 for "PageResultDto" and 1 for the parenthesis.
    return new StringBuilder(35).append("GeneratedJsonAdapter(").append("PageResultDto").append(')').toString();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
