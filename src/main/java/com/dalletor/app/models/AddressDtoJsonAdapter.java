/*
 * Reads and writes AddressDto as a JSON object with eight properties, all optional. The
 * constructor resolves the name-lookup options and one adapter per value type from the given
 * Moshi. fromJson collects properties in any key order into locals and builds the DTO once the
 * object closes. toJson writes all eight names in a fixed order. No property is required, so
 * absent or null input yields null fields.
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
 * ADAPTER for AddressDto
 */
public final class AddressDtoJsonAdapter extends JsonAdapter<AddressDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Double> nullableDoubleAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  public AddressDtoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Order matters here: selectName returns the matched name's index, so "latitude" at index 2
    // lands in case 2, and changing this list without the switch would send values to the wrong
    // fields.
    JsonReader.Options of = JsonReader.Options.of("id", "landmarkNote", "latitude", "longitude", "name", "phoneNumber", "primary",
        "type");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"landmarkNote\",\u2026mber\", \"primary\", \"type\")");
    this.options = of;

    // This single String adapter is shared by id, landmarkNote, name, phoneNumber and type; the
    // Double and Boolean adapters below are likewise shared by the fields of their own type.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
    this.nullableStringAdapter = stringAdapter;

    JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "latitude");
    Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl\u2026, emptySet(), \"latitude\")");
    this.nullableDoubleAdapter = doubleAdapter;

    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "primary");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026e, emptySet(), \"primary\")");
    this.nullableBooleanAdapter = booleanAdapter;
  }

  @Override
  public AddressDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Throws JsonDataException unless the next token opens an object, so an array or a bare value
    // is rejected before any field is read.
    reader.beginObject();

    // Every local starts null, so a key missing from the input leaves that constructor argument
    // null.
    String id = null;
    String landmarkNote = null;
    Double latitude = null;
    Double longitude = null;
    String name = null;
    String phoneNumber = null;
    Boolean primary = null;
    String type = null;

    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      switch (reader.selectName(options)) {
        case -1:
          // For an unknown key, both the name and its entire value, nested objects included, are
          // discarded, so extra fields are ignored.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          landmarkNote = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          // A JSON null gives null here, while a value that cannot be read as a number makes the
          // Double adapter throw.
          latitude = nullableDoubleAdapter.fromJson(reader);
          break;
        case 3:
          longitude = nullableDoubleAdapter.fromJson(reader);
          break;
        case 4:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          phoneNumber = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          primary = nullableBooleanAdapter.fromJson(reader);
          break;
        case 7:
          type = nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    // Consumes the closing brace and leaves the reader just after this object for whatever the
    // caller reads next.
    reader.endObject();

    return new AddressDto(
        id,
        landmarkNote,
        latitude,
        longitude,
        name,
        phoneNumber,
        primary,
        type
    );
  }

  @Override
  public void toJson(JsonWriter writer, AddressDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.");

    writer.beginObject();

    // Every name is written even when its value is null; with Moshi's default serializeNulls of
    // false, the writer drops such a name together with its null.
    writer.name("id");
    nullableStringAdapter.toJson(writer, value_.getId());

    writer.name("landmarkNote");
    nullableStringAdapter.toJson(writer, value_.getLandmarkNote());

    writer.name("latitude");
    nullableDoubleAdapter.toJson(writer, value_.getLatitude());

    writer.name("longitude");
    nullableDoubleAdapter.toJson(writer, value_.getLongitude());

    writer.name("name");
    nullableStringAdapter.toJson(writer, value_.getName());

    writer.name("phoneNumber");
    nullableStringAdapter.toJson(writer, value_.getPhoneNumber());

    writer.name("primary");
    nullableBooleanAdapter.toJson(writer, value_.getPrimary());

    writer.name("type");
    nullableStringAdapter.toJson(writer, value_.getType());

    writer.endObject();
  }

  @Override
  public String toString() {
    // 32 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 10 for
    // "AddressDto" and 1 for ')', so the builder never has to grow.
    int capacity = 32;
    // Serves only as the failure message for the null check below.
    String builderAction = "StringBuilder(capacity).\u2026builderAction).toString()";

    String s = new StringBuilder(capacity).append("GeneratedJsonAdapter(").append("AddressDto").append(')')
        .toString();
    Intrinsics.checkNotNullExpressionValue(s, builderAction);
    return s;
  }
}
