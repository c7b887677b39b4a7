/*
 * Converts GetDefaultVoucherDto, whose only property is a required non-null items list of
 * CreateCartItemDto, to and from JSON. Moshi supplies the list adapter for the parameterized type.
 * fromJson rejects both an explicit null and a missing key, and unknown keys are skipped.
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

import com.squareup.moshi.internal.Util;

public final class GetDefaultVoucherDtoJsonAdapter extends JsonAdapter<GetDefaultVoucherDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<List<CreateCartItemDto>> listOfCreateCartItemDtoAdapter;
   public GetDefaultVoucherDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options nameOptions = JsonReader.Options.of("items");
      this.options = nameOptions;
      // Built as the parameterized type List<CreateCartItemDto>, so Moshi picks its list adapter
      // with CreateCartItemDto elements.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, CreateCartItemDto.class), SetsKt.emptySet(), "items");
      this.listOfCreateCartItemDtoAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 42 is 21 prefix characters, 20 for the type name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(").append("GetDefaultVoucherDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public GetDefaultVoucherDto fromJson(JsonReader reader) throws IOException {
      List items = null;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               items = this.listOfCreateCartItemDtoAdapter.fromJson(reader);
               // An explicit "items": null fails here at once; the error names the property and
               // the reader's current path.
               if (items == null) {
                  throw Util.unexpectedNull("items", "items", reader);
               }
            }
         }

         reader.endObject();
         // Reached only when the key never appeared, because a present null already threw. This
         // gives a separate missing-property error.
         if (items == null) {
            throw Util.missingProperty("items", "items", reader);
         } else {
            return new GetDefaultVoucherDto(items);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, GetDefaultVoucherDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("items");
         // Writes the list through the same adapter used for reading, so element order is kept.
         this.listOfCreateCartItemDtoAdapter.toJson(writer, value_.getItems());
         writer.endObject();
      }
   }
}
