/*
 * Converts TrackingDto values to and from JSON objects with the keys status, timestamp and
 * isDummy. status and timestamp are optional and may be null; isDummy may be omitted but may not
 * be null. fromJson records in a bit mask whether isDummy was read. If it was, fromJson calls the
 * three-argument constructor directly. If not, it calls a constructor that takes the mask and
 * fills in isDummy's declared default; that constructor is found by reflection once and cached in
 * constructorRef.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingDtoJsonAdapter extends JsonAdapter<TrackingDto>
{
   /**
    * Index 0 is status, 1 is timestamp and 2 is isDummy; these match the switch cases in fromJson
    * and the mask bit for isDummy.
    */
   private final JsonReader.Options options;

   private final JsonAdapter<String> nullableStringAdapter;

   private final JsonAdapter<Integer> nullableIntAdapter;

   /**
    * Resolved for the primitive boolean type, matching isDummy as a non-null flag.
    */
   private final JsonAdapter<Boolean> booleanAdapter;

   /**
    * Lazily filled handle to the mask-taking constructor. It is volatile so a handle stored by one
    * thread is seen by others; concurrent first uses may each look it up and store an equivalent
    * handle.
    */
   private volatile Constructor<TrackingDto> constructorRef;

   public TrackingDtoJsonAdapter(Moshi moshi)
   {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("status", "timestamp", "isDummy");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"status\", \"timestamp\", \"isDummy\")");
      this.options = options;
      JsonAdapter jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl\u2026    emptySet(), \"status\")");
      this.nullableStringAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "timestamp");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Int::class\u2026 emptySet(), \"timestamp\")");
      this.nullableIntAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isDummy");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"isDummy\")");
      this.booleanAdapter = jsonAdapter;
   }

   @Override
   public TrackingDto fromJson(JsonReader reader)
   {
      try
      {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // false only gives the local a value. When isDummy is absent, this false is still passed
         // along, but the bit left set in the mask makes the constructor use the declared default
         // instead.
         Boolean isDummy = false;
         String status = null;
         Integer timestamp = null;
         // Bit 2 is cleared once isDummy has been read; -5 means no default is needed.
         int mask = -1;
         while (reader.hasNext())
         {
            switch (reader.selectName(this.options))
            {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  status = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 1:
                  timestamp = this.nullableIntAdapter.fromJson(reader);
                  break;
               case 2:
                  isDummy = this.booleanAdapter.fromJson(reader);
                  // An explicit JSON null for isDummy is rejected rather than treated as absent,
                  // so the default applies only when the key is missing.
                  if (isDummy == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("isDummy", "isDummy", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"isDummy\"\u2026       \"isDummy\", reader)");
                     throw jsonDataException;
                  }
                  // Clearing bit 2 turns the mask from -1 into -5, because -5 is all ones except
                  // that bit, which stands for isDummy as the third constructor parameter.
                  mask &= -5;
                  break;
            }
         }
         reader.endObject();
         // A mask of -5 means every defaulted parameter was supplied, so the direct constructor is
         // enough. A mask still at -1 means isDummy was absent.
         if (mask == -5)
            return new TrackingDto(status, timestamp, isDummy);
         else
         {
            Constructor<TrackingDto> constructor = this.constructorRef;
            if (constructor == null)
            {
               // The parameters are the three fields, then the int mask, then the marker type
               // Moshi uses to select the default-filling constructor.
               constructor = TrackingDto.class.getDeclaredConstructor(String.class, Integer.class, boolean.class, int.class,
                     Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "TrackingDto::class.java.\u2026his.constructorRef = it }");
            }
            // Passes the current mask, -1 in this branch, and null for the marker slot; reflection
            // unboxes isDummy to boolean.
            Object result = constructor.newInstance(status, timestamp, isDummy, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (TrackingDto) result;
         }
      }
      catch (Throwable throwable)
      {
         // Reflection errors from the lookup or from newInstance leave here unchanged, along with
         // I/O and data errors.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrackingDto value_) throws IOException
   {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; callers with nullable values wrap this adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("status");
      this.nullableStringAdapter.toJson(writer, value_.getStatus());
      writer.name("timestamp");
      this.nullableIntAdapter.toJson(writer, value_.getTimestamp());
      writer.name("isDummy");
      this.booleanAdapter.toJson(writer, value_.isDummy());
      writer.endObject();
   }

   @Override
   public String toString()
   {
      // 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "TrackingDto" and 1 for the
      // parenthesis.
      String string = new StringBuilder(33).append("GeneratedJsonAdapter(").append("TrackingDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
      return string;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
