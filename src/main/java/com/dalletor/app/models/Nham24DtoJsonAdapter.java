/*
 * Converts JSON objects with the keys bookingDate, deliveryFee and bookingNumber to and from
 * Nham24Dto. The constructor gets a String adapter and an Integer adapter from the given Moshi
 * once. fromJson then walks the object key by key and hands each value to the matching adapter.
 * toJson writes all three keys in a fixed order. Every property is optional, so an absent key
 * simply yields null.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Nham24DtoJsonAdapter extends JsonAdapter<Nham24Dto> {
  /**
   * Name table for selectName: index 0 is bookingDate, 1 is deliveryFee and 2 is bookingNumber,
   * and the branches in fromJson depend on this order.
   */
  private final JsonReader.Options options;

  /**
   * Shared by both string properties, bookingDate and bookingNumber.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  public Nham24DtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("bookingDate", "deliveryFee", "bookingNumber");
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, emptySet, "bookingDate");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(), \"bookingDate\")");
    this.nullableStringAdapter = adapter;
    Set<? extends Annotation> emptySet2 = SetsKt.emptySet();
    JsonAdapter adapter2 = moshi.adapter(Integer.class, emptySet2, "deliveryFee");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Int::class…mptySet(), \"deliveryFee\")");
    this.nullableIntAdapter = adapter2;
  }

  @Override
  public Nham24Dto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String bookingDate = null;
    Integer deliveryFee = null;
    String bookingNumber = null;
    while (reader.hasNext()) {
      // A key that is not in the table gives -1 and is skipped together with its value, so extra
      // fields do not fail parsing. A repeated key overwrites the earlier value.
      int index = reader.selectName(options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        bookingDate = nullableStringAdapter.fromJson(reader);
      } else if (index == 1) {
        deliveryFee = nullableIntAdapter.fromJson(reader);
      } else if (index == 2) {
        bookingNumber = nullableStringAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    return new Nham24Dto(bookingDate, deliveryFee, bookingNumber);
  }

  @Override
  public void toJson(JsonWriter writer, Nham24Dto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("bookingDate");
    nullableStringAdapter.toJson(writer, value.getBookingDate());
    writer.name("deliveryFee");
    nullableIntAdapter.toJson(writer, value.getDeliveryFee());
    writer.name("bookingNumber");
    nullableStringAdapter.toJson(writer, value.getBookingNumber());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for the type name and 1
    // for the closing parenthesis.
    return new StringBuilder(31).append("GeneratedJsonAdapter(").append("Nham24Dto").append(')').toString();
  }
}
