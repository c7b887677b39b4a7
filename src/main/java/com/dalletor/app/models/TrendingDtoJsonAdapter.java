/*
 * Converts TrendingDto values to and from JSON objects with an id key and a text key, both
 * optional strings read and written through one shared adapter. An absent or null key leaves its
 * field null, so an empty object reads as a TrendingDto with both fields null.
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

public final class TrendingDtoJsonAdapter extends JsonAdapter<TrendingDto>
{
   /**
    * Index 0 is id and 1 is text, matching the switch cases in fromJson.
    */
   private final JsonReader.Options options;

   private final JsonAdapter<String> nullableStringAdapter;

   public TrendingDtoJsonAdapter(Moshi moshi)
   {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "text");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"text\")");
      this.options = options;
      // The single String adapter is resolved once and serves both fields.
      JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
      this.nullableStringAdapter = jsonAdapter;
   }

   @Override
   public TrendingDto fromJson(JsonReader reader) throws IOException
   {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String text = null;
      while (reader.hasNext())
      {
         switch (reader.selectName(this.options))
         {
            // Unknown keys are skipped, name and value together, so extra fields are ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               // This is the last case, so the missing break changes nothing; a repeated key
               // overwrites the earlier value.
               text = this.nullableStringAdapter.fromJson(reader);
         }
      }
      reader.endObject();
      TrendingDto trendingDto = new TrendingDto(id, text);
      return trendingDto;
   }

   @Override
   public void toJson(JsonWriter writer, TrendingDto value_) throws IOException
   {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; callers with nullable values wrap this adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.nullableStringAdapter.toJson(writer, value_.getId());
      writer.name("text");
      this.nullableStringAdapter.toJson(writer, value_.getText());
      writer.endObject();
   }

   @Override
   public String toString()
   {
      // 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "TrendingDto" and 1 for the
      // parenthesis.
      String string = new StringBuilder(33).append("GeneratedJsonAdapter(").append("TrendingDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
      return string;
   }
}
