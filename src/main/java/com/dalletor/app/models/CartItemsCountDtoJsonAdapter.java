/*
 * Reads and writes a CartItemsCountDto as a JSON object whose only key, totalItemQuantity, is
 * optional on input. The constructor builds the key table and a boxed Integer delegate. fromJson
 * passes whatever it finds, including null, straight to the CartItemsCountDto constructor, and it
 * raises no missing-property error.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemsCountDtoJsonAdapter extends JsonAdapter<CartItemsCountDto> {
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonReader.Options options;

  public CartItemsCountDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("totalItemQuantity");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"totalItemQuantity\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    // Integer.class, the boxed type, is used instead of the primitive Integer.TYPE, so the field
    // can carry null in both directions.
    JsonAdapter adapter = moshi.adapter(Integer.class, set, "totalItemQuantity");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…t(), \"totalItemQuantity\")");
    this.nullableIntAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CartItemsCountDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("totalItemQuantity");
    this.nullableIntAdapter.toJson(writer, value_.getTotalItemQuantity());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 21 characters for "GeneratedJsonAdapter(", 17 for "CartItemsCountDto" and 1 for ")" give the
    // capacity of 39.
    StringBuilder builder = new StringBuilder(39);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CartItemsCountDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CartItemsCountDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // The value stays null when the key is absent or explicitly null. For example, {} or
    // {"other":5} both produce CartItemsCountDto(null).
    Integer totalItemQuantity = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown keys are skipped by name and value, so extra fields sent by the other side are
          // ignored.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          totalItemQuantity = this.nullableIntAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    return new CartItemsCountDto(totalItemQuantity);
  }
}
