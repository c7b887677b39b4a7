/*
 * Converts HomeTitleDto to and from a JSON object with id, title and key. The two strings share a
 * Moshi String adapter, and key uses whatever adapter Moshi provides for HomeTitleKey. All three
 * are nullable with no defaults, so an absent or null key just yields null.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.HomeTitleKey;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class HomeTitleDtoJsonAdapter extends JsonAdapter<HomeTitleDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<HomeTitleKey> nullableHomeTitleKeyAdapter;
   public HomeTitleDtoJsonAdapter(Moshi moshi) {
      super();
      // Positions 0, 1 and 2 are the switch cases in fromJson.
      JsonReader.Options nameOptions = JsonReader.Options.of("id", "title", "key");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.nullableStringAdapter = adapter;
      // Lookup happens once in the constructor, so Moshi must be able to build a HomeTitleKey
      // adapter when this adapter is created.
      adapter = moshi.adapter(HomeTitleKey.class, SetsKt.emptySet(), "key");
      this.nullableHomeTitleKeyAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 34 is 21 prefix characters, 12 for the type name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(").append("HomeTitleDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public HomeTitleDto fromJson(JsonReader reader) throws IOException {
      String id = null;
      String title = null;
      HomeTitleKey key = null;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown names are skipped along with their values; a repeated known name keeps the
            // last value read.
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
               key = this.nullableHomeTitleKeyAdapter.fromJson(reader);
            }
         }

         reader.endObject();
         // Missing or null properties reach the constructor as null. The loop exits here after one
         // pass.
         return new HomeTitleDto(id, title, key);
      }
   }

   @Override
   public void toJson(JsonWriter writer, HomeTitleDto value_) throws IOException {
      // Rejects null instead of writing JSON null; wrapping with nullSafe is what allows null
      // values.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.getTitle());
         writer.name("key");
         this.nullableHomeTitleKeyAdapter.toJson(writer, value_.getKey());
         writer.endObject();
      }
   }
}
