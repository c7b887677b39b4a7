/*
 * Converts FileDto to and from a JSON object with five string properties: id, url, name, type and
 * thumbnail. One Moshi String adapter handles all five. fromJson reads values into locals and
 * records in a bit mask which of name, type and thumbnail were present. It then calls the plain
 * constructor, or Kotlin's synthetic defaults constructor, whose reflective lookup is cached in a
 * field. toJson writes all five in a fixed order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

public final class FileDtoJsonAdapter extends JsonAdapter<FileDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Filled lazily on the first read that lacks a defaulted property; volatile so other threads
    * see the stored Constructor.
    */
   private volatile Constructor<FileDto> constructorRef;
   public FileDtoJsonAdapter(Moshi moshi) {
      super();
      // selectName returns an option's position, so id is 0 through thumbnail 4; the switch cases
      // in fromJson depend on this order.
      JsonReader.Options nameOptions = JsonReader.Options.of("id", "url", "name", "type", "thumbnail");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 29 is exactly the output length: 21 prefix characters, 7 for the type name and 1
      // for the parenthesis.
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(").append("FileDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public FileDto fromJson(JsonReader reader) throws IOException {
      String id = null;
      String url = null;
      String name = null;
      String type = null;
      String thumbnail = null;
      // Each cleared bit marks a defaulted parameter that was present in the JSON
      int mask0 = -1;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // selectName does not consume an unknown name, so both the name and its whole value
            // are skipped to keep the reader aligned.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               url = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               name = this.nullableStringAdapter.fromJson(reader);
               // -5 is ~4, clearing bit 2 for name; an explicit JSON null also clears it, so null
               // is passed instead of the default.
               mask0 &= -5;
               break;
            case 3:
               type = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 4:
               thumbnail = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -17;
            }
         }

         reader.endObject();
         Constructor<FileDto> localConstructor;
         Object result;
         // -1 with bits 4, 8 and 16 cleared is -29; id and url never touch the mask, so only name,
         // type and thumbnail pick the path.
         if (mask0 == -29) {
            result = new FileDto(id, url, name, type, thumbnail);
         } else {
            // Missing values are filled in by the synthetic defaults constructor
            try {
               localConstructor = this.constructorRef;
               if (localConstructor == null) {
                  localConstructor = FileDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                  this.constructorRef = localConstructor;
               }

               // The trailing null fills the marker parameter; bits still set tell Kotlin which
               // parameters take defaults, e.g. JSON with only name leaves the type and thumbnail
               // bits set.
               result = localConstructor.newInstance(id, url, name, type, thumbnail, mask0, null);
            } catch (ReflectiveOperationException e) {
               throw sneakyThrow(e);
            }
         }

         return (FileDto)result;
      }
   }

   @Override
   public void toJson(JsonWriter writer, FileDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("url");
         this.nullableStringAdapter.toJson(writer, value_.getUrl());
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, value_.getName());
         writer.name("type");
         this.nullableStringAdapter.toJson(writer, value_.getType());
         writer.name("thumbnail");
         this.nullableStringAdapter.toJson(writer, value_.getThumbnail());
         writer.endObject();
      }
   }

   // Rethrows the original exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
