/*
 * Reads and writes ProductOptionValueDto as a JSON object with name, productId and thumbnail. The
 * two strings share one String adapter and thumbnail goes through a FileDto adapter; both are
 * fetched from Moshi in the constructor. None of the three properties is required when reading,
 * and toJson writes all three in the order of the options table.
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

public final class ProductOptionValueDtoJsonAdapter extends JsonAdapter<ProductOptionValueDto> {
   /**
    * Index 0 is name, 1 is productId and 2 is thumbnail, matching the cases in fromJson.
    */
   private final JsonReader.Options options;
   /**
    * Used for both name and productId, although it was looked up under the name name.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<FileDto> nullableFileDtoAdapter;

   public ProductOptionValueDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"name", "productId", "thumbnail"});
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"name\", \"productId\", \"thumbnail\")");
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "thumbnail");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FileDto::c… emptySet(), \"thumbnail\")");
      this.nullableFileDtoAdapter = adapter;
   }

   @Override
   public ProductOptionValueDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      String productId = null;
      FileDto thumbnail = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            name = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            productId = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            thumbnail = (FileDto)this.nullableFileDtoAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new ProductOptionValueDto(name, productId, thumbnail);
   }

   @Override
   public void toJson(JsonWriter writer, ProductOptionValueDto value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value.getName());
      writer.name("productId");
      this.nullableStringAdapter.toJson(writer, value.getProductId());
      writer.name("thumbnail");
      this.nullableFileDtoAdapter.toJson(writer, value.getThumbnail());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for
      // ProductOptionValueDto and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(43);
      String result = builder.append("GeneratedJsonAdapter(").append("ProductOptionValueDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
