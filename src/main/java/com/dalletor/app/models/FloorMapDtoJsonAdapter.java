/*
 * Converts FloorMapDto to and from a JSON object with id, title, image and mobileImage. id and
 * title use a Moshi String adapter, while both image fields share the adapter Moshi provides for
 * FileDto, so nested objects are read and written through it. Every property is optional and
 * nullable, so fromJson needs no mask or defaults constructor.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class FloorMapDtoJsonAdapter extends JsonAdapter<FloorMapDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<FileDto> nullableFileDtoAdapter;

   public FloorMapDtoJsonAdapter(Moshi moshi) {
      super();
      // Option positions 0 to 3 match the switch cases in fromJson.
      JsonReader.Options nameOptions = JsonReader.Options.of("id", "title", "image", "mobileImage");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.nullableStringAdapter = adapter;
      // The field name passed here is only the first user; mobileImage reuses the same adapter.
      adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
      this.nullableFileDtoAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 33 is 21 prefix characters plus 11 for the type name plus 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(").append("FloorMapDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public FloorMapDto fromJson(JsonReader reader) throws IOException {
      String id = null;
      String title = null;
      FileDto image = null;
      FileDto mobileImage = null;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys are skipped name and value; a repeated known key overwrites its earlier
            // value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               title = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               image = this.nullableFileDtoAdapter.fromJson(reader);
               break;
            case 3:
               mobileImage = this.nullableFileDtoAdapter.fromJson(reader);
            }
         }

         reader.endObject();
         // An absent key stays null and is passed straight to the constructor. The outer loop
         // never repeats because this returns.
         return new FloorMapDto(id, title, image, mobileImage);
      }
   }

   @Override
   public void toJson(JsonWriter writer, FloorMapDto value_) throws IOException {
      // Null is rejected rather than written as JSON null; the nullSafe wrapper named in the
      // message covers that case.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.getTitle());
         writer.name("image");
         this.nullableFileDtoAdapter.toJson(writer, value_.getImage());
         writer.name("mobileImage");
         this.nullableFileDtoAdapter.toJson(writer, value_.getMobileImage());
         writer.endObject();
      }
   }
}
