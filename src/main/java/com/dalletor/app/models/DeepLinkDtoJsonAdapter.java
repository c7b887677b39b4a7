/*
 * Converts between JSON objects and DeepLinkDto. Its single deeplink property is optional and
 * nullable, so fromJson never fails on missing data and toJson writes one name.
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

/**
 * {@link JsonAdapter} for {@link DeepLinkDto}.
 */
public final class DeepLinkDtoJsonAdapter extends JsonAdapter<DeepLinkDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  public DeepLinkDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("deeplink");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"deeplink\")");
    options = of;


    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "deeplink");

    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"deeplink\")");
    this.nullableStringAdapter = adapter;
  }

  /**
   * Returns a DeepLinkDto for any object: {} and {"deeplink":null} both give a null deeplink, and
   * a repeated key keeps its last value. Unlike the other adapters, it declares IOException
   * instead of rethrowing through a catch.
   */
  @Override
  public DeepLinkDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String str = null;

    while (reader.hasNext()) {
      int selectName = reader.selectName(options);

      if (selectName != -1) {
        if (selectName == 0) {
          str = nullableStringAdapter.fromJson(reader);
        }
      } else {
        // A -1 result leaves the unknown name unconsumed, so both skipName and skipValue are
        // needed to move past the pair.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new DeepLinkDto(str);
  }

  @Override
  public void toJson(JsonWriter writer, DeepLinkDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("deeplink");
    nullableStringAdapter.toJson(writer, value_.getDeeplink());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 33 = 21 characters of "GeneratedJsonAdapter(" + 11 of "DeepLinkDto" + 1 for ")".
    StringBuilder sb2 = new StringBuilder(33);
    sb2.append("GeneratedJsonAdapter(");
    sb2.append("DeepLinkDto");
    sb2.append(')');

    String sb3 = sb2.toString();
    Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb3;
  }
}
