/*
 * Converts a CheckAvailabilityDto to and from a JSON object with four numeric keys: pickUpLat,
 * pickUpLng, dropOffLat and dropOffLng. The constructor builds the key table and a single double
 * delegate that all four properties share. On input every key is required. An explicit null fails
 * inside the loop with unexpectedNull, and an absent key fails after the loop with
 * missingProperty. Unknown keys are skipped.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CheckAvailabilityDtoJsonAdapter extends JsonAdapter<CheckAvailabilityDto> {
  private final JsonAdapter<Double> doubleAdapter;

  private final JsonReader.Options options;

  public CheckAvailabilityDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The name order fixes the selectName indexes 0 to 3 used by the switch in fromJson.
    JsonReader.Options jsonOptions = JsonReader.Options.of("pickUpLat", "pickUpLng", "dropOffLat", "dropOffLng");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"pickUpLat\", \"pickUpL…ropOffLat\", \"dropOffLng\")");
    this.options = jsonOptions;
    Set set = SetsKt.emptySet();
    // Only one delegate is requested. The lookup uses the name "pickUpLat", but the delegate is
    // reused for every property because all four have the primitive double type.
    JsonAdapter adapter = moshi.adapter(Double.TYPE, set, "pickUpLat");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl…Set(),\n      \"pickUpLat\")");
    this.doubleAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, CheckAvailabilityDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // The four coordinates are always written in the same order as the key table, each through the
    // shared double delegate.
    writer.beginObject();
    writer.name("pickUpLat");
    this.doubleAdapter.toJson(writer, value_.getPickUpLat());
    writer.name("pickUpLng");
    this.doubleAdapter.toJson(writer, value_.getPickUpLng());
    writer.name("dropOffLat");
    this.doubleAdapter.toJson(writer, value_.getDropOffLat());
    writer.name("dropOffLng");
    this.doubleAdapter.toJson(writer, value_.getDropOffLng());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 21 characters for "GeneratedJsonAdapter(", 20 for "CheckAvailabilityDto" and 1 for ")" give
    // the capacity of 42.
    StringBuilder builder = new StringBuilder(42);
    builder.append("GeneratedJsonAdapter(");
    builder.append("CheckAvailabilityDto");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }

  @Override
  public CheckAvailabilityDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Double locals let null stand for "not seen yet", which a primitive double could not
    // express.
    Double pickUpLat = null;
    Double pickUpLng = null;
    Double dropOffLat = null;
    Double dropOffLng = null;

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so only the last occurrence of each
      // coordinate reaches the result.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          pickUpLat = this.doubleAdapter.fromJson(reader);
          // A JSON null for any coordinate is rejected immediately and names that coordinate, even
          // if later keys would have been valid.
          if (pickUpLat == null) {
            JsonDataException exception = Util.unexpectedNull("pickUpLat", "pickUpLat", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pickUpLa…     \"pickUpLat\", reader)");
            throw exception;
          }
          break;
        case 1:
          pickUpLng = this.doubleAdapter.fromJson(reader);
          if (pickUpLng == null) {
            JsonDataException exception = Util.unexpectedNull("pickUpLng", "pickUpLng", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"pickUpLn…     \"pickUpLng\", reader)");
            throw exception;
          }
          break;
        case 2:
          dropOffLat = this.doubleAdapter.fromJson(reader);
          if (dropOffLat == null) {
            JsonDataException exception = Util.unexpectedNull("dropOffLat", "dropOffLat", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"dropOffL…    \"dropOffLat\", reader)");
            throw exception;
          }
          break;
        case 3:
          dropOffLng = this.doubleAdapter.fromJson(reader);
          if (dropOffLng == null) {
            JsonDataException exception = Util.unexpectedNull("dropOffLng", "dropOffLng", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"dropOffL…    \"dropOffLng\", reader)");
            throw exception;
          }
          break;
      }
    }

    reader.endObject();
    // The nested checks run in key order, so the first absent key in that order is the one
    // reported. For example, {"pickUpLng":1,"dropOffLat":2} fails naming pickUpLat even though
    // dropOffLng is also missing.
    if (pickUpLat == null) {
      JsonDataException exception = Util.missingProperty("pickUpLat", "pickUpLat", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pickUpLat\", \"pickUpLat\", reader)");
      throw exception;
    } else {
      // Unboxing happens only after the matching null check, so it cannot throw a
      // NullPointerException here.
      double doubleValue = pickUpLat;
      if (pickUpLng == null) {
        JsonDataException exception = Util.missingProperty("pickUpLng", "pickUpLng", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"pickUpLng\", \"pickUpLng\", reader)");
        throw exception;
      } else {
        double pickUpLngValue = pickUpLng;
        if (dropOffLat == null) {
          JsonDataException exception = Util.missingProperty("dropOffLat", "dropOffLat", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dropOff…t\", \"dropOffLat\", reader)");
          throw exception;
        } else {
          double dropOffLatValue = dropOffLat;
          if (dropOffLng == null) {
            JsonDataException exception = Util.missingProperty("dropOffLng", "dropOffLng", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"dropOff…g\", \"dropOffLng\", reader)");
            throw exception;
          } else {
            double dropOffLngValue = dropOffLng;
            // The arguments go in constructor order: pick-up latitude, pick-up longitude, drop-off
            // latitude, drop-off longitude.
            return new CheckAvailabilityDto(doubleValue, pickUpLngValue, dropOffLatValue, dropOffLngValue);
          }
        }
      }
    }
  }
}
