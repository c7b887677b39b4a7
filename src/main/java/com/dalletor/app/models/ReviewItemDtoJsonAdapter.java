/*
 * Converts ReviewItemDto objects to and from a JSON object with five keys. "imageIds",
 * "productId", "rating" and "review" are required. A JSON null for any of them raises an
 * unexpected-null error as soon as it is read, and absence raises a missing-property error after
 * the object ends. Only "visibleToPublic" may be absent. One mask bit records whether it was read,
 * and that bit chooses between the public constructor and a reflective one, cached in
 * constructorRef, that receives the mask. Writing emits all five keys in a fixed order through the
 * per-type adapters built in the constructor.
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
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewItemDtoJsonAdapter extends JsonAdapter<ReviewItemDto> {
  /**
   * selectName maps "imageIds" to 0, "productId" to 1, "rating" to 2, "review" to 3,
   * "visibleToPublic" to 4, and any other key to -1.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<String>> listOfStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Looked up on the first object read without "visibleToPublic" and then reused. It is volatile
   * so other threads see the stored value.
   */
  private volatile Constructor<ReviewItemDto> constructorRef;

  public ReviewItemDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("imageIds", "productId", "rating", "review",
        "visibleToPublic");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"imageIds\", \"productI…view\", \"visibleToPublic\")");
    this.options = options;
    // Built from a parameterized List<String> type so Moshi resolves an adapter for the String
    // elements as well as the list.
    JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "imageIds");
    Intrinsics.checkNotNullExpressionValue(listOfStringAdapter, "moshi.adapter(Types.newP…ySet(),\n      \"imageIds\")");
    this.listOfStringAdapter = listOfStringAdapter;
    // This one String adapter serves both "productId" and "review".
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "productId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"productId\")");
    this.stringAdapter = stringAdapter;
    // The rating and flag adapters are requested for the primitive types but return boxed values,
    // which stay null-checked before unboxing.
    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "rating");
    Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::cla…ptySet(),\n      \"rating\")");
    this.floatAdapter = floatAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "visibleToPublic");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…\n      \"visibleToPublic\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public ReviewItemDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      List<String> imageIds = null;
      String productId = null;
      Float rating = null;
      String review = null;
      // Starts as false, not null, so the reflective path can box it into the argument array when
      // the key is absent.
      Boolean visibleToPublic = false;
      // Only bit 4 is used here. It is cleared once "visibleToPublic" is read.
      int mask = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A JSON null for a required field fails at once and names the field. A repeated key
            // simply overwrites the earlier value.
            imageIds = this.listOfStringAdapter.fromJson(reader);
            if (imageIds == null) {
              JsonDataException error = Util.unexpectedNull("imageIds", "imageIds", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"imageIds\", \"imageIds\", reader)");
              throw error;
            }
            break;
          case 1:
            productId = this.stringAdapter.fromJson(reader);
            if (productId == null) {
              JsonDataException error = Util.unexpectedNull("productId", "productId", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"productI…     \"productId\", reader)");
              throw error;
            }
            break;
          case 2:
            rating = this.floatAdapter.fromJson(reader);
            if (rating == null) {
              JsonDataException error = Util.unexpectedNull("rating", "rating", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"rating\",…ing\",\n            reader)");
              throw error;
            }
            break;
          case 3:
            review = this.stringAdapter.fromJson(reader);
            if (review == null) {
              JsonDataException error = Util.unexpectedNull("review", "review", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"review\",…        \"review\", reader)");
              throw error;
            }
            break;
          case 4:
            visibleToPublic = this.booleanAdapter.fromJson(reader);
            if (visibleToPublic == null) {
              JsonDataException error = Util.unexpectedNull("visibleToPublic", "visibleToPublic", reader);
              Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"visibleT…visibleToPublic\", reader)");
              throw error;
            }
            // -17 is ~16, which clears bit 4.
            mask &= -17;
            break;
          default:
        }
      }
      reader.endObject();
      // -17 means "visibleToPublic" was present, so all five values go to the public constructor
      // once the required ones are checked. The checks run in declaration order, so with several
      // keys missing only the first is reported; for example, an object without "imageIds" and
      // "review" reports "imageIds".
      if (mask == -17) {
        if (imageIds == null) {
          JsonDataException error = Util.missingProperty("imageIds", "imageIds", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"imageIds\", \"imageIds\", reader)");
          throw error;
        } else if (productId == null) {
          JsonDataException error = Util.missingProperty("productId", "productId", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"productId\", \"productId\", reader)");
          throw error;
        } else if (rating == null) {
          JsonDataException error = Util.missingProperty("rating", "rating", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"rating\", \"rating\", reader)");
          throw error;
        } else {
          // Unboxing happens only after the null check above, so it cannot throw here.
          float ratingValue = rating.floatValue();
          if (review == null) {
            JsonDataException error = Util.missingProperty("review", "review", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"review\", \"review\", reader)");
            throw error;
          } else {
            boolean visibleValue = visibleToPublic.booleanValue();
            return new ReviewItemDto(imageIds, productId, ratingValue, review, visibleValue);
          }
        }
      } else {
        // Reached only when "visibleToPublic" was absent, which leaves mask at -1.
        Constructor<ReviewItemDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = ReviewItemDto.class.getDeclaredConstructor(List.class, String.class, Float.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "ReviewItemDto::class.jav…his.constructorRef = it }");
        }
        // Seven slots: the five field values, the mask and the marker.
        Object[] args = new Object[7];
        // Required fields are still checked on this path, before the reflective call is made.
        if (imageIds == null) {
          JsonDataException error = Util.missingProperty("imageIds", "imageIds", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"imageIds\", \"imageIds\", reader)");
          throw error;
        }
        args[0] = imageIds;
        if (productId == null) {
          JsonDataException error = Util.missingProperty("productId", "productId", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"productId\", \"productId\", reader)");
          throw error;
        }
        args[1] = productId;
        if (rating == null) {
          JsonDataException error = Util.missingProperty("rating", "rating", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"rating\", \"rating\", reader)");
          throw error;
        }
        args[2] = rating;
        if (review == null) {
          JsonDataException error = Util.missingProperty("review", "review", reader);
          Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"review\", \"review\", reader)");
          throw error;
        }
        args[3] = review;
        // Still the initial false. The set bit 4 in the mask tells the constructor to use its own
        // default instead.
        args[4] = visibleToPublic;
        // The mask is boxed to Integer here to fill the int parameter.
        args[5] = mask;
        args[6] = null;
        Object instance = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
        return (ReviewItemDto)instance;
      }
    } catch (Throwable e) {
      // Reader I/O errors and reflection errors such as NoSuchMethodException propagate unchanged
      // through rethrow.
      throw rethrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ReviewItemDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is rejected. Callers that need to write null must wrap the adapter with
    // nullSafe().
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("imageIds");
    this.listOfStringAdapter.toJson(writer, value.getImageIds());
    writer.name("productId");
    this.stringAdapter.toJson(writer, value.getProductId());
    writer.name("rating");
    this.floatAdapter.toJson(writer, value.getRating());
    writer.name("review");
    this.stringAdapter.toJson(writer, value.getReview());
    writer.name("visibleToPublic");
    this.booleanAdapter.toJson(writer, value.getVisibleToPublic());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 35 is the exact length of "GeneratedJsonAdapter(ReviewItemDto)": 21 + 13 + 1.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(").append("ReviewItemDto").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  // Rethrows any throwable, including checked I/O and reflection exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
