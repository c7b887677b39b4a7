/*
 * Converts review JSON objects to ProductDetailReviewDto and back with Moshi. The constructor
 * builds a seven-name options table and resolves one delegate per property type, fromJson reads
 * key by key into seven locals and then calls the constructor, and toJson writes the same seven
 * keys in the same order. No property is required and none is null-checked, so absent keys come
 * through as null.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailReviewDtoJsonAdapter extends JsonAdapter<ProductDetailReviewDto> {
   /**
    * Positions 0 to 6, createdAt through owner, are the case numbers in fromJson; the table and
    * the switch must change together.
    */
   private final JsonReader.Options options;

   /**
    * Shared by createdAt, id, review and updatedAt; both timestamps stay plain strings and are
    * never parsed.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   private final JsonAdapter<List<FileDto>> nullableListOfFileDtoAdapter;

   private final JsonAdapter<Double> nullableDoubleAdapter;

   /**
    * Decodes owner as a nested profile object.
    */
   private final JsonAdapter<ProfileDetailDto> nullableProfileDetailDtoAdapter;

   public ProductDetailReviewDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("createdAt", "id", "images", "rating", "review", "updatedAt", "owner");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"createdAt\", \"id\", \"i\u2026w\", \"updatedAt\", \"owner\")");
      this.options = readerOptions;
      JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"createdAt\")");
      this.nullableStringAdapter = stringAdapter;
      JsonAdapter fileListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FileDto.class), SetsKt.emptySet(), "images");
      Intrinsics.checkNotNullExpressionValue(fileListAdapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"images\")");
      this.nullableListOfFileDtoAdapter = fileListAdapter;
      JsonAdapter doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "rating");
      Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl\u2026pe, emptySet(), \"rating\")");
      this.nullableDoubleAdapter = doubleAdapter;
      JsonAdapter profileAdapter = moshi.adapter(ProfileDetailDto.class, SetsKt.emptySet(), "owner");
      Intrinsics.checkNotNullExpressionValue(profileAdapter, "moshi.adapter(ProfileDet\u2026ava, emptySet(), \"owner\")");
      this.nullableProfileDetailDtoAdapter = profileAdapter;
   }

   /**
    * Expects a JSON object; beginObject fails on anything else. Example:
    * {"id":"r1","rating":4,"owner":{...}} yields id "r1", rating 4.0 and an owner decoded by the
    * profile delegate, while the other four properties stay null. A key repeated in the input
    * keeps its last value.
    */
   @Override
   public ProductDetailReviewDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String createdAt = null;
      String id = null;
      List<FileDto> images = null;
      Double rating = null;
      String review = null;
      String updatedAt = null;
      ProfileDetailDto owner = null;

      while (true) {
         if (!reader.hasNext()) {
            reader.endObject();
            // Positional arguments, so this order must match ProductDetailReviewDto's constructor
            // parameters.
            return new ProductDetailReviewDto(createdAt, id, images, rating, review, updatedAt, owner);
         }

         switch(reader.selectName(this.options)) {
         // Unknown keys are dropped with their values, so extra server fields do not break
         // reading.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            createdAt = this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            id = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            images = this.nullableListOfFileDtoAdapter.fromJson(reader);
            break;
         case 3:
            rating = this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 4:
            review = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            updatedAt = this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            owner = this.nullableProfileDetailDtoAdapter.fromJson(reader);
         }
      }
   }

   /**
    * Emits all seven names in options order, each paired with the delegate's output for its
    * getter; a null review throws instead of writing JSON null.
    */
   @Override
   public void toJson(JsonWriter writer, ProductDetailReviewDto value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ != null) {
         writer.beginObject();
         writer.name("createdAt");
         this.nullableStringAdapter.toJson(writer, value_.getCreatedAt());
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("images");
         this.nullableListOfFileDtoAdapter.toJson(writer, value_.getImages());
         writer.name("rating");
         this.nullableDoubleAdapter.toJson(writer, value_.getRating());
         writer.name("review");
         this.nullableStringAdapter.toJson(writer, value_.getReview());
         writer.name("updatedAt");
         this.nullableStringAdapter.toJson(writer, value_.getUpdatedAt());
         writer.name("owner");
         this.nullableProfileDetailDtoAdapter.toJson(writer, value_.getOwner());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // Capacity 44 is 21 for "GeneratedJsonAdapter(", 22 for "ProductDetailReviewDto" and 1 for
      // ")".
      StringBuilder builder = (new StringBuilder(44)).append("GeneratedJsonAdapter");
      builder.append('(');
      builder.append("ProductDetailReviewDto");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
