/*
 * Converts ShippingDto objects to and from a JSON object whose only known key is "shippingTotal",
 * a nullable number handled by a boxed Double adapter. Reading skips other keys and passes null
 * when the key is absent or null, with no mask or reflection involved. Writing names the key and
 * then writes the value; a null entry appears only if the writer serializes nulls.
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

public final class ShippingDtoJsonAdapter extends JsonAdapter<ShippingDto> {
  private final JsonReader.Options options;

  /**
   * Boxed Double adapter, so a JSON null reads as null instead of raising an error.
   */
  private final JsonAdapter<Double> nullableDoubleAdapter;

  public ShippingDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("shippingTotal");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"shippingTotal\")");
    this.options = options;
    JsonAdapter<Double> nullableDoubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "shippingTotal");
    Intrinsics.checkNotNullExpressionValue(nullableDoubleAdapter, "moshi.adapter(Double::cl…tySet(), \"shippingTotal\")");
    this.nullableDoubleAdapter = nullableDoubleAdapter;
  }

  @Override
  public ShippingDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Double shippingTotal = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A repeated key overwrites the earlier value, so the last one wins.
          shippingTotal = this.nullableDoubleAdapter.fromJson(reader);
          break;
        default:
      }
    }
    reader.endObject();
    // An absent key leaves shippingTotal null, and that null is passed to the constructor as is.
    return new ShippingDto(shippingTotal);
  }

  @Override
  public void toJson(JsonWriter writer, ShippingDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is rejected; wrap the adapter with nullSafe() to allow it.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("shippingTotal");
    this.nullableDoubleAdapter.toJson(writer, value.getShippingTotal());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 33 is the exact length of "GeneratedJsonAdapter(ShippingDto)": 21 + 11 + 1.
    StringBuilder sb = new StringBuilder(33);
    sb.append("GeneratedJsonAdapter(").append("ShippingDto").append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
