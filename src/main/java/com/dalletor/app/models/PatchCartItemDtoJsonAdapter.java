/*
 * Converts a cart-item quantity patch between JSON and PatchCartItemDto, whose only key is a
 * required integer "quantity". The constructor takes the int adapter from the given Moshi instance
 * and builds the name table that fromJson uses to map each key to an index. Unknown keys are
 * skipped.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class PatchCartItemDtoJsonAdapter extends JsonAdapter<PatchCartItemDto> {

  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  public PatchCartItemDtoJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("quantity");
    this.intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "quantity");
  }

  @Override
  public String toString() {
    // Capacity 38 is the exact result length: 21 for the prefix, 16 for the type name and 1 for
    // ')'.
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(").append("PatchCartItemDto").append(')');
    return sb.toString();
  }

  @Override
  public PatchCartItemDto fromJson(JsonReader reader) throws IOException {
    Integer quantity = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      switch (index) {
        case 0:
          quantity = intAdapter.fromJson(reader);
          // A present but null quantity fails here at once, while an absent key fails below, after
          // endObject. If the key repeats, the last value wins.
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
      }
    }
    reader.endObject();
    if (quantity == null) {
      throw Util.missingProperty("quantity", "quantity", reader);
    } else {
      return new PatchCartItemDto(quantity);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PatchCartItemDto value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("quantity");
    this.intAdapter.toJson(writer, value_.getQuantity());
    writer.endObject();
  }
}
