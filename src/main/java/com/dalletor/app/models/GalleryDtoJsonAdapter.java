/*
 * Converts GalleryDto to and from a JSON object with eight properties. Six are strings sharing one
 * Moshi String adapter, and thumbnail and mobileThumbnail use the FileDto adapter. fromJson tracks
 * in a bit mask which of the six properties after id and title appeared. It then builds the object
 * directly when all six were present, and otherwise through Kotlin's synthetic defaults
 * constructor. That constructor's reflective lookup is cached in constructorRef and reused on
 * later reads. toJson writes all eight keys in option order.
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

public final class GalleryDtoJsonAdapter extends JsonAdapter<GalleryDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<FileDto> nullableFileDtoAdapter;
   /**
    * Set on the first read that lacks a defaulted property; volatile so the cached Constructor is
    * visible across threads.
    */
   private volatile Constructor<GalleryDto> constructorRef;
   public GalleryDtoJsonAdapter(Moshi moshi) {
      super();
      // Index k here is the switch case k below and, for k from 2 to 7, the mask bit k that
      // fromJson clears.
      JsonReader.Options nameOptions = JsonReader.Options.of("id", "title", "content", "link", "thumbnail", "mobileThumbnail", "createdAt", "updateAt");
      this.options = nameOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "thumbnail");
      this.nullableFileDtoAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 32 is 21 prefix characters, 10 for the type name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(").append("GalleryDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public GalleryDto fromJson(JsonReader reader) throws IOException {
      String id = null;
      String title = null;
      String content = null;
      String link = null;
      FileDto thumbnail = null;
      FileDto mobileThumbnail = null;
      String createdAt = null;
      String updateAt = null;
      // Each cleared bit marks a defaulted parameter that was present in the JSON
      int mask0 = -1;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // selectName leaves an unknown name unread, so both the name and its value are
            // skipped.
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
               content = this.nullableStringAdapter.fromJson(reader);
               // Each case clears bit 1<<index: -5 is ~4 for content, up to -129 being ~128 for
               // updateAt. An explicit JSON null still clears the bit.
               mask0 &= -5;
               break;
            case 3:
               link = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 4:
               thumbnail = this.nullableFileDtoAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 5:
               mobileThumbnail = this.nullableFileDtoAdapter.fromJson(reader);
               mask0 &= -33;
               break;
            case 6:
               createdAt = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -65;
               break;
            case 7:
               updateAt = this.nullableStringAdapter.fromJson(reader);
               mask0 &= -129;
            }
         }

         reader.endObject();
         Constructor<GalleryDto> localConstructor;
         Object result;
         // 4+8+16+32+64+128 is 252, so all six present gives -1-252 = -253; id and title never
         // affect the mask.
         if (mask0 == -253) {
            result = new GalleryDto(id, title, content, link, thumbnail, mobileThumbnail, createdAt, updateAt);
         } else {
            // Missing values are filled in by the synthetic defaults constructor
            try {
               localConstructor = this.constructorRef;
               if (localConstructor == null) {
                  localConstructor = GalleryDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, FileDto.class, FileDto.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                  this.constructorRef = localConstructor;
               }

               // E.g. JSON holding only id and title leaves mask0 at -1, so all six other
               // parameters take their Kotlin defaults; the final null fills the marker parameter.
               result = localConstructor.newInstance(id, title, content, link, thumbnail, mobileThumbnail, createdAt, updateAt, mask0, null);
            } catch (ReflectiveOperationException e) {
               // Lookup or invocation failures surface as the original
               // ReflectiveOperationException rather than being wrapped in an IOException.
               throw sneakyThrow(e);
            }
         }

         return (GalleryDto)result;
      }
   }

   @Override
   public void toJson(JsonWriter writer, GalleryDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.getTitle());
         writer.name("content");
         this.nullableStringAdapter.toJson(writer, value_.getContent());
         writer.name("link");
         this.nullableStringAdapter.toJson(writer, value_.getLink());
         writer.name("thumbnail");
         this.nullableFileDtoAdapter.toJson(writer, value_.getThumbnail());
         writer.name("mobileThumbnail");
         this.nullableFileDtoAdapter.toJson(writer, value_.getMobileThumbnail());
         writer.name("createdAt");
         this.nullableStringAdapter.toJson(writer, value_.getCreatedAt());
         // The key is spelled updateAt, matching option 7, so written output reads back into the
         // same property.
         writer.name("updateAt");
         this.nullableStringAdapter.toJson(writer, value_.getUpdateAt());
         writer.endObject();
      }
   }

   // Rethrows the original exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
