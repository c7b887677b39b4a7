/*
 * Converts ProductReviewDto to and from a JSON object with six keys through Moshi. The constructor
 * builds a key table and fetches one nested adapter per value type from the Moshi instance. toJson
 * and fromJson only read those final fields, so one instance can serve many calls. Writing emits
 * the six keys in a fixed order. Reading accepts them in any order, skips unknown keys and leaves
 * absent ones null.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewDtoJsonAdapter extends JsonAdapter<ProductReviewDto> {
  /**
   * Key table for selectName in fromJson. The position of each name is its case number in the
   * switch there, so reordering this list means renumbering those cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Float> nullableFloatAdapter;

  private final JsonAdapter<ProductDto> nullableProductDtoAdapter;

  public ProductReviewDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "createdAt", "updatedAt", "review", "rating", "product");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"createdAt\", \"u\u2026ew\", \"rating\", \"product\")");
    this.options = options;
    // One String adapter serves all four text fields. The trailing name is only passed to Moshi
    // for its error messages.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = adapter;
    adapter = moshi.adapter(Float.class, SetsKt.emptySet(), "rating");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::cla\u2026    emptySet(), \"rating\")");
    this.nullableFloatAdapter = adapter;
    adapter = moshi.adapter(ProductDto.class, SetsKt.emptySet(), "product");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProductDto\u2026a, emptySet(), \"product\")");
    this.nullableProductDtoAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, ProductReviewDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO fails here with a NullPointerException. Callers with nullable values must wrap
    // this adapter with nullSafe, as the message says.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.nullableStringAdapter.toJson(writer, value_.getId());
    writer.name("createdAt");
    this.nullableStringAdapter.toJson(writer, value_.getCreatedAt());
    writer.name("updatedAt");
    this.nullableStringAdapter.toJson(writer, value_.getUpdatedAt());
    writer.name("review");
    this.nullableStringAdapter.toJson(writer, value_.getReview());
    writer.name("rating");
    this.nullableFloatAdapter.toJson(writer, value_.getRating());
    writer.name("product");
    this.nullableProductDtoAdapter.toJson(writer, value_.getProduct());
    writer.endObject();
  }

  @Override
  public ProductReviewDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String createdAt = null;
    String updatedAt = null;
    String review = null;
    Float rating = null;
    ProductDto product = null;
    while(reader.hasNext()) {
      // selectName returns the index of the matched key in options, or -1 for any other key. A key
      // that appears twice is read twice, and the later value wins.
      switch(reader.selectName(this.options)) {
        // Unknown keys need both skip calls: one for the name and one for its whole value, nested
        // objects included, so the loop moves on to the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          createdAt = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          updatedAt = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          review = this.nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          rating = this.nullableFloatAdapter.fromJson(reader);
          break;
        case 5:
          product = this.nullableProductDtoAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Every field is optional, so an empty object {} yields a DTO with all six values null.
    return new ProductReviewDto(id, createdAt, updatedAt, review, rating, product);
  }

  @Override
  public String toString() {
    // 38 = 21 chars of "GeneratedJsonAdapter(" + 16 of "ProductReviewDto" + 1 for ')', so the
    // builder never needs to grow.
    int capacity = 38;
    StringBuilder builder = new StringBuilder(capacity);
    String part = "GeneratedJsonAdapter(";
    builder = builder.append(part);
    part = "ProductReviewDto";
    return builder.append(part).append(')').toString();
  }
}
