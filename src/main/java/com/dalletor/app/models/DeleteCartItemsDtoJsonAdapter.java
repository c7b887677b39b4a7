/*
 * Converts between JSON objects and DeleteCartItemsDto, whose one property, itemIds, is a required
 * list of strings read through a parameterized List<String> adapter. fromJson skips unknown keys
 * and rejects a null itemIds at once. It rejects a missing itemIds only after the object closes.
 * toJson writes the list under the same name.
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
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} for {@link DeleteCartItemsDto}.
 */
public final class DeleteCartItemsDtoJsonAdapter extends JsonAdapter<DeleteCartItemsDto> {
  private final JsonReader.Options options;

  /**
   * Built from Types.newParameterizedType so Moshi resolves the element type as String rather than
   * using a raw List.
   */
  private final JsonAdapter<List<String>> listOfStringAdapter;

  public DeleteCartItemsDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("itemIds");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"itemIds\")");
    options = of;


    JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "itemIds");

    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026tySet(),\n      \"itemIds\")");
    this.listOfStringAdapter = adapter;
  }

  /**
   * An empty array gives a DeleteCartItemsDto with an empty list; only null or absence fail, with
   * JsonDataException. Example: {"itemIds":["a"],"x":true} returns ["a"] and skips x.
   */
  @Override
  public DeleteCartItemsDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<String> list = null;

      while (reader.hasNext()) {
        int selectName = reader.selectName(options);

        // A -1 result leaves the name unconsumed, so the else branch skips both the name and its
        // value.
        if (selectName != -1) {
          if (selectName == 0) {
            List<String> fromJson = listOfStringAdapter.fromJson(reader);

            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("itemIds", "itemIds", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"itemIds\"\u2026       \"itemIds\", reader)");
              throw unexpectedNull;
            }
            list = fromJson;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      if (list != null) {
        return new DeleteCartItemsDto(list);
      }
      JsonDataException missingProperty = Util.missingProperty("itemIds", "itemIds", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"itemIds\", \"itemIds\", reader)");
      throw missingProperty;
    } catch (Throwable throwable) {
      // Exceptions from the reader propagate unchanged although fromJson declares no throws
      // clause.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, DeleteCartItemsDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value_ throws NullPointerException with this message before anything is written.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("itemIds");
    listOfStringAdapter.toJson(writer, value_.getItemIds());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 40 = 21 for "GeneratedJsonAdapter(" + 18 for "DeleteCartItemsDto" + 1 for ")".
    StringBuilder sb2 = new StringBuilder(40);
    sb2.append("GeneratedJsonAdapter(");
    sb2.append("DeleteCartItemsDto");
    sb2.append(')');

    String sb3 = sb2.toString();
    Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb3;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
