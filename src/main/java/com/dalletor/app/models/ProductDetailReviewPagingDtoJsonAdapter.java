/*
 * Converts a paged JSON envelope of count, rows and ratings to ProductDetailReviewPagingDto<T> and
 * back, where the row element type T arrives at construction as the single entry of types. All
 * three properties are required: fromJson rejects a null value as soon as it is read, and a
 * missing key once the object closes. The rows delegate is built from types[0], so one class
 * serves any row type the Moshi instance can adapt. fromJson catches every throwable and passes it
 * through rethrow, which lets an IOException escape a method that declares none.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailReviewPagingDtoJsonAdapter<T> extends JsonAdapter<ProductDetailReviewPagingDto<T>> {
   private final JsonReader.Options options;

   /**
    * Resolved for the primitive int type and used only for count.
    */
   private final JsonAdapter<Integer> intAdapter;

   /**
    * Delegate for List of types[0]; the element type is fixed by the constructor argument, not by
    * this class.
    */
   private final JsonAdapter<List<T>> listOfTNullableAnyAdapter;

   /**
    * Both keys and values are strings, so numeric rating values in the JSON are not converted to
    * numbers here.
    */
   private final JsonAdapter<Map<String, String>> mapOfStringStringAdapter;

   /**
    * types holds the actual type argument for T. Example: with types equal to
    * {ProductDetailReviewDto.class}, rows is read as List<ProductDetailReviewDto>. Any other
    * length, zero or two, throws IllegalArgumentException naming the length received.
    */
   public ProductDetailReviewPagingDtoJsonAdapter(Moshi moshi, Type[] types) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Intrinsics.checkNotNullParameter(types, "types");
      boolean hasSingleType;
      if (types.length == 1) {
         hasSingleType = true;
      } else {
         hasSingleType = false;
      }

      if (!hasSingleType) {
         StringBuilder builder = new StringBuilder();
         builder.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ");
         builder.append(types.length);
         String message = builder.toString();
         Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
         // Thrown before any field is assigned, so no partly built adapter is ever returned.
         throw new IllegalArgumentException(message.toString());
      } else {
         JsonReader.Options readerOptions = JsonReader.Options.of("count", "rows", "ratings");
         Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"count\", \"rows\", \"ratings\")");
         this.options = readerOptions;
         JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "count");
         Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"count\")");
         this.intAdapter = adapter;
         // Indexing types[0] cannot fail here because the length was checked to be exactly 1.
         adapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), SetsKt.emptySet(), "rows");
         Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026[0]), emptySet(), \"rows\")");
         this.listOfTNullableAnyAdapter = adapter;
         adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "ratings");
         Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026), emptySet(), \"ratings\")");
         this.mapOfStringStringAdapter = adapter;
      }
   }

   /**
    * Expects a JSON object. Example: {"count":2,"rows":[...],"ratings":{"5":"1"}} yields count 2
    * and the decoded rows and map, while {"rows":[],"ratings":{}} throws missingProperty for count
    * once the object closes. Unknown keys are skipped, and a repeated key keeps its last value.
    */
   @Override
   public ProductDetailReviewPagingDto<T> fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         Integer count = null;
         List rows = null;
         Map ratings = null;

         // These loops exit only through the return or one of the throws.
         while (true) {
            while (true) {
               JsonDataException error;
               if (reader.hasNext()) {
                  switch(reader.selectName(this.options)) {
                  case -1:
                     reader.skipName();
                     reader.skipValue();
                     break;
                  case 0:
                     count = this.intAdapter.fromJson(reader);
                     if (count == null) {
                        // unexpectedNull builds a JsonDataException naming the property and the
                        // reader's current path; count, rows and ratings are each rejected the
                        // same way when their delegate returns null.
                        error = Util.unexpectedNull("count", "count", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"count\", \u2026unt\",\n            reader)");
                        throw error;
                     }
                     break;
                  case 1:
                     rows = this.listOfTNullableAnyAdapter.fromJson(reader);
                     if (rows == null) {
                        error = Util.unexpectedNull("rows", "rows", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"rows\",\n            \"rows\", reader)");
                        throw error;
                     }
                     break;
                  case 2:
                     ratings = this.mapOfStringStringAdapter.fromJson(reader);
                     if (ratings == null) {
                        error = Util.unexpectedNull("ratings", "ratings", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"ratings\", \"ratings\", reader)");
                        throw error;
                     }
                  }
               } else {
                  reader.endObject();
                  // Checks run count, then rows, then ratings, so only the first missing property
                  // is reported.
                  if (count == null) {
                     error = Util.missingProperty("count", "count", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"count\", \"count\", reader)");
                     throw error;
                  } else {
                     // Unboxed only after the null check above, so this conversion cannot throw.
                     int countValue = count;
                     if (rows == null) {
                        error = Util.missingProperty("rows", "rows", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"rows\", \"rows\", reader)");
                        throw error;
                     } else if (ratings == null) {
                        error = Util.missingProperty("ratings", "ratings", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"ratings\", \"ratings\", reader)");
                        throw error;
                     } else {
                        // The raw List and Map are passed as produced by the delegates built for
                        // types[0] and for String to String.
                        return new ProductDetailReviewPagingDto(countValue, rows, ratings);
                     }
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         // rethrow never returns; the throw only satisfies the compiler. The original throwable,
         // such as a JsonDataException or an IOException, escapes unwrapped.
         throw rethrow(throwable);
      }
   }

   /**
    * Writes count, rows and ratings in that order using the same delegates as fromJson; a null
    * value throws instead of writing JSON null.
    */
   @Override
   public void toJson(JsonWriter writer, ProductDetailReviewPagingDto<T> value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ != null) {
         writer.beginObject();
         writer.name("count");
         this.intAdapter.toJson(writer, value_.getCount());
         writer.name("rows");
         this.listOfTNullableAnyAdapter.toJson(writer, value_.getRows());
         writer.name("ratings");
         this.mapOfStringStringAdapter.toJson(writer, value_.getRatings());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // Capacity 50 is 21 for "GeneratedJsonAdapter(", 28 for "ProductDetailReviewPagingDto" and 1
      // for ")".
      StringBuilder builder = (new StringBuilder(50)).append("GeneratedJsonAdapter");
      builder.append('(');
      builder.append("ProductDetailReviewPagingDto");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // The cast to E is unchecked and erased at runtime, so it never throws ClassCastException
      // and the object thrown is the very throwable passed in.
      throw (E) thrown;
   }
}
