/*
 * Reads and writes ProductReviewDetailDto as a JSON object with nine properties. Nested values go
 * to adapters looked up once from Moshi: a list adapter for the FileDto images, adapters for the
 * ProfileDetailDto owner and the embedded ProductDto, plus Float, Boolean and a shared String
 * adapter. None of the nine properties is required, id included, so fromJson returns a result for
 * any JSON object and sets absent or null properties to null. toJson writes all nine names in the
 * order of the options table.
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
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewDetailDtoJsonAdapter extends JsonAdapter<ProductReviewDetailDto> {
   /**
    * Positions here are the case numbers in fromJson: createdAt 0, id 1, images 2, owner 3,
    * product 4, rating 5, review 6, updatedAt 7, visibleToPublic 8.
    */
   private final JsonReader.Options options;
   /**
    * Serves four properties: createdAt, id, review and updatedAt. The timestamps are kept as raw
    * strings, with no parsing or format check.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<List<FileDto>> nullableListOfFileDtoAdapter;
   private final JsonAdapter<ProfileDetailDto> nullableProfileDetailDtoAdapter;
   private final JsonAdapter<ProductDto> nullableProductDtoAdapter;
   /**
    * Here rating is read as a Float, whereas ProductDto's rating uses a Double adapter, so a JSON
    * number is narrowed to float precision.
    */
   private final JsonAdapter<Float> nullableFloatAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;

   public ProductReviewDetailDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"createdAt", "id", "images", "owner", "product", "rating", "review", "updatedAt", "visibleToPublic"});
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"createdAt\", \"id\", \"i…edAt\", \"visibleToPublic\")");
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "createdAt");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(), \"createdAt\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, FileDto.class), SetsKt.emptySet(), "images");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"images\")");
      this.nullableListOfFileDtoAdapter = adapter;
      adapter = moshi.adapter(ProfileDetailDto.class, SetsKt.emptySet(), "owner");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProfileDet…ava, emptySet(), \"owner\")");
      this.nullableProfileDetailDtoAdapter = adapter;
      // Delegates to whatever adapter Moshi resolves for ProductDto, so a nested product is read
      // and written under the rules that adapter enforces.
      adapter = moshi.adapter(ProductDto.class, SetsKt.emptySet(), "product");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProductDto…a, emptySet(), \"product\")");
      this.nullableProductDtoAdapter = adapter;
      adapter = moshi.adapter(Float.class, SetsKt.emptySet(), "rating");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::cla…    emptySet(), \"rating\")");
      this.nullableFloatAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "visibleToPublic");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…Set(), \"visibleToPublic\")");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   public ProductReviewDetailDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String createdAt = null;
      String id = null;
      List images = null;
      ProfileDetailDto owner = null;
      ProductDto product = null;
      Float rating = null;
      String review = null;
      String updatedAt = null;
      Boolean visibleToPublic = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            createdAt = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            id = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            images = (List)this.nullableListOfFileDtoAdapter.fromJson(reader);
            break;
         case 3:
            owner = (ProfileDetailDto)this.nullableProfileDetailDtoAdapter.fromJson(reader);
            break;
         case 4:
            product = (ProductDto)this.nullableProductDtoAdapter.fromJson(reader);
            break;
         case 5:
            rating = (Float)this.nullableFloatAdapter.fromJson(reader);
            break;
         case 6:
            review = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            updatedAt = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 8:
            visibleToPublic = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
         }
      }

      // There is no check after the loop, so an empty object {} still yields a
      // ProductReviewDetailDto with all nine fields null.
      reader.endObject();
      return new ProductReviewDetailDto(createdAt, id, images, owner, product, rating, review, updatedAt, visibleToPublic);
   }

   @Override
   public void toJson(JsonWriter writer, ProductReviewDetailDto value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("createdAt");
      this.nullableStringAdapter.toJson(writer, value.getCreatedAt());
      writer.name("id");
      this.nullableStringAdapter.toJson(writer, value.getId());
      writer.name("images");
      this.nullableListOfFileDtoAdapter.toJson(writer, value.getImages());
      writer.name("owner");
      this.nullableProfileDetailDtoAdapter.toJson(writer, value.getOwner());
      writer.name("product");
      this.nullableProductDtoAdapter.toJson(writer, value.getProduct());
      writer.name("rating");
      this.nullableFloatAdapter.toJson(writer, value.getRating());
      writer.name("review");
      this.nullableStringAdapter.toJson(writer, value.getReview());
      writer.name("updatedAt");
      this.nullableStringAdapter.toJson(writer, value.getUpdatedAt());
      writer.name("visibleToPublic");
      this.nullableBooleanAdapter.toJson(writer, value.getVisibleToPublic());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 44 is the exact result length: 21 for "GeneratedJsonAdapter(", 22 for
      // ProductReviewDetailDto and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(44);
      String result = builder.append("GeneratedJsonAdapter(").append("ProductReviewDetailDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
