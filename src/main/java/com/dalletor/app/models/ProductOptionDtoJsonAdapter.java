/*
 * Reads and writes ProductOptionDto as a JSON object with two properties. name is a string, and
 * values is a list of ProductOptionValueDto handled by the list adapter Moshi supplies in the
 * constructor. Neither property is required: fromJson fills whichever ones it finds and passes
 * null for the rest, and toJson always writes both names.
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

public final class ProductOptionDtoJsonAdapter extends JsonAdapter<ProductOptionDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<List<ProductOptionValueDto>> nullableListOfProductOptionValueDtoAdapter;

   public ProductOptionDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The case numbers in fromJson are positions in this array: name is 0 and values is 1.
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"name", "values"});
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"name\", \"values\")");
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionValueDto.class), SetsKt.emptySet(), "values");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…a), emptySet(), \"values\")");
      this.nullableListOfProductOptionValueDtoAdapter = adapter;
   }

   /**
    * Unknown keys are skipped together with their values. An empty object {} gives a
    * ProductOptionDto with both fields null, and a repeated key keeps its last value.
    */
   @Override
   public ProductOptionDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      List values = null;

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
            values = (List)this.nullableListOfProductOptionValueDtoAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new ProductOptionDto(name, values);
   }

   @Override
   public void toJson(JsonWriter writer, ProductOptionDto value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value.getName());
      writer.name("values");
      this.nullableListOfProductOptionValueDtoAdapter.toJson(writer, value.getValues());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for ProductOptionDto and
      // 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(38);
      String result = builder.append("GeneratedJsonAdapter(").append("ProductOptionDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
