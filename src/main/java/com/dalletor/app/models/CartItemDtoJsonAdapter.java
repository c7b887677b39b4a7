/*
 * Converts a CartItemDto to and from a JSON object with the keys id, quantity, thumbnail and
 * product. The constructor takes one delegate adapter per property type from the given Moshi
 * instance, plus a table of the four key names. toJson and fromJson then send each property
 * through its delegate. When reading, id and quantity must be present and non-null, thumbnail and
 * product may be absent or null, and unknown keys are skipped.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemDtoJsonAdapter extends JsonAdapter<CartItemDto> {
  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<ProductDto> nullableProductDtoAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonReader.Options options;

  public CartItemDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order of the names sets the index that selectName returns in fromJson: id 0, quantity 1,
    // thumbnail 2, product 3. Reordering them means renumbering the switch cases.
    JsonReader.Options jsonOptions = JsonReader.Options.of("id", "quantity", "thumbnail", "product");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"id\", \"quantity\", \"thumbnail\",\n      \"product\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, set, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    set = SetsKt.emptySet();
    // Integer.TYPE requests the adapter for primitive int rather than boxed Integer, which matches
    // the int argument the CartItemDto constructor receives.
    adapter = moshi.adapter(Integer.TYPE, set, "quantity");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…, emptySet(), \"quantity\")");
    this.intAdapter = adapter;
    set = SetsKt.emptySet();
    // The FileDto and ProductDto delegates are treated as nullable: fromJson stores their results
    // without any null check.
    adapter = moshi.adapter(FileDto.class, set, "thumbnail");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FileDto::c… emptySet(), \"thumbnail\")");
    this.nullableFileDtoAdapter = adapter;
    set = SetsKt.emptySet();
    adapter = moshi.adapter(ProductDto.class, set, "product");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProductDto…a, emptySet(), \"product\")");
    this.nullableProductDtoAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CartItemDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Properties are always written in this fixed order, and a null thumbnail or product is still
    // handed to its delegate rather than left out.
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("quantity");
    this.intAdapter.toJson(writer, value_.getQuantity());
    writer.name("thumbnail");
    this.nullableFileDtoAdapter.toJson(writer, value_.getThumbnail());
    writer.name("product");
    this.nullableProductDtoAdapter.toJson(writer, value_.getProduct());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 11 for
    // "CartItemDto" and 1 for ")" make 33.
    StringBuilder builder = new StringBuilder(33);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CartItemDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CartItemDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Each local starts as null, so after the loop null means the key never gave a value; for id
    // and quantity that triggers missingProperty.
    String id = null;
    Integer quantity = null;
    FileDto thumbnail = null;
    ProductDto product = null;

    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Both the name and its value must be consumed for an unknown key, or the next
          // selectName would land on the value instead of a name.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          // An explicit JSON null for id fails at once with unexpectedNull, which is a different
          // error from the missing-key error raised after the loop.
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          quantity = this.intAdapter.fromJson(reader);
          if (quantity == null) {
            JsonDataException exception = Util.unexpectedNull("quantity", "quantity", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"quantity…      \"quantity\", reader)");
            throw exception;
          }
          break;
        case 2:
          thumbnail = this.nullableFileDtoAdapter.fromJson(reader);
          break;
        case 3:
          product = this.nullableProductDtoAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // A repeated key keeps its last value because each case simply overwrites. id is checked
    // before quantity, so an object such as {"thumbnail":null} reports id as the missing property.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else if (quantity == null) {
      JsonDataException exception = Util.missingProperty("quantity", "quantity", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"quantity\", \"quantity\", reader)");
      throw exception;
    } else {
      return new CartItemDto(id, quantity.intValue(), thumbnail, product);
    }
  }
}
