/*
 * Converts between a JSON object and a MallDto with Moshi. The constructor resolves one delegate
 * adapter per value type. fromJson matches each incoming key against a fixed name table and hands
 * its value to the matching delegate, and toJson writes all nine properties back under the same
 * names. Only id, name and slug are required: an explicit null or an absent key for any of them
 * raises a JsonDataException, while the other six may stay null. Calls share no state beyond the
 * delegates and the name table set in the constructor.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * GeneratedJsonAdapter for [MallDto]
 */
public final class MallDtoJsonAdapter extends JsonAdapter<MallDto> {
  /**
   * Name table whose positions are the case numbers in fromJson: "address" is 0, "id" is 2 and
   * "longitude" is 8. Adding or reordering names without renumbering the cases would send values
   * into the wrong locals.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Same String type as nullableStringAdapter, kept separate for the required id, name and slug.
   * Their non-null rule is enforced by explicit checks in fromJson, not by this adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  /**
   * Shared by latitude and longitude. The boxed Double lets a missing or null coordinate stay null
   * instead of becoming 0.0.
   */
  private final JsonAdapter<Double> nullableDoubleAdapter;

  public MallDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("address", "description", "id", "logo", "name",
        "slug", "image", "latitude", "longitude");
    // These Kotlin checks throw at once if a lookup returns null; the quoted text only labels the
    // failure.
    Intrinsics.checkNotNullExpressionValue(of,
        "of(\"address\", \"descripti… \"latitude\", \"longitude\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "address");
    Intrinsics.checkNotNullExpressionValue(adapter,
        "moshi.adapter(String::cl…   emptySet(), \"address\")");
    this.nullableStringAdapter = adapter;
    JsonAdapter<String> idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter,
        "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = idAdapter;
    JsonAdapter<FileDto> logoAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "logo");
    Intrinsics.checkNotNullExpressionValue(logoAdapter,
        "moshi.adapter(FileDto::c…      emptySet(), \"logo\")");
    this.nullableFileDtoAdapter = logoAdapter;
    JsonAdapter<Double> latitudeAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "latitude");
    Intrinsics.checkNotNullExpressionValue(latitudeAdapter,
        "moshi.adapter(Double::cl…, emptySet(), \"latitude\")");
    this.nullableDoubleAdapter = latitudeAdapter;
  }

  /**
   * Reads one JSON object into a MallDto. Every property starts as null and is filled as its key
   * arrives, so keys may come in any order. If a key repeats, the later value overwrites the
   * earlier one.
   */
  @Override
  public MallDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String address = null;
    String description = null;
    String id = null;
    FileDto logo = null;
    String name = null;
    String slug = null;
    FileDto image = null;
    Double latitude = null;
    Double longitude = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // -1 means the key is not in options. Both the name and the value are skipped, so unknown
      // fields, nested objects included, are ignored without error.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        address = this.nullableStringAdapter.fromJson(reader);
        break;
      case 1:
        description = this.nullableStringAdapter.fromJson(reader);
        break;
      case 2:
        id = this.stringAdapter.fromJson(reader);
        // An explicit "id": null is rejected here, while still inside the object; an absent id is
        // caught later by missingProperty. The same pattern guards name and slug.
        if (id == null) {
          JsonDataException idNull = Util.unexpectedNull("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(idNull,
              "unexpectedNull(\"id\", \"id\", reader)");
          throw idNull;
        }
        break;
      case 3:
        logo = this.nullableFileDtoAdapter.fromJson(reader);
        break;
      case 4:
        name = this.stringAdapter.fromJson(reader);
        if (name == null) {
          JsonDataException nameNull = Util.unexpectedNull("name", "name",
              reader);
          Intrinsics.checkNotNullExpressionValue(nameNull,
              "unexpectedNull(\"name\", \"name\",\n            reader)");
          throw nameNull;
        }
        break;
      case 5:
        slug = this.stringAdapter.fromJson(reader);
        if (slug == null) {
          JsonDataException slugNull = Util.unexpectedNull("slug", "slug",
              reader);
          Intrinsics.checkNotNullExpressionValue(slugNull,
              "unexpectedNull(\"slug\", \"slug\",\n            reader)");
          throw slugNull;
        }
        break;
      case 6:
        image = this.nullableFileDtoAdapter.fromJson(reader);
        break;
      case 7:
        latitude = this.nullableDoubleAdapter.fromJson(reader);
        break;
      case 8:
        longitude = this.nullableDoubleAdapter.fromJson(reader);
      }
    }

    reader.endObject();
    // These checks run after endObject, so every key has had its chance to appear. They go id,
    // then name, then slug, so an object lacking both name and slug reports name.
    if (id == null) {
      JsonDataException idMissing = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(idMissing,
          "missingProperty(\"id\", \"id\", reader)");
      throw idMissing;
    }
    if (name == null) {
      JsonDataException nameMissing = Util.missingProperty("name", "name", reader);
      Intrinsics.checkNotNullExpressionValue(nameMissing,
          "missingProperty(\"name\", \"name\", reader)");
      throw nameMissing;
    }
    if (slug == null) {
      JsonDataException slugMissing = Util.missingProperty("slug", "slug", reader);
      Intrinsics.checkNotNullExpressionValue(slugMissing,
          "missingProperty(\"slug\", \"slug\", reader)");
      throw slugMissing;
    }
    return new MallDto(address, description, id, logo, name, slug, image, latitude, longitude);
  }

  /**
   * Writes the names in the same fixed order as the options table. Null values of nullable fields
   * are passed to their delegate rather than skipped here, so the writer's own null setting
   * decides whether they appear.
   */
  @Override
  public void toJson(JsonWriter writer, MallDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null MallDto is refused rather than written as JSON null; the nullSafe wrapper named in
    // the message is the way to allow it.
    if (value_ == null) {
      String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";

      throw new NullPointerException(message);
    } else {
      writer.beginObject();
      writer.name("address");
      this.nullableStringAdapter.toJson(writer, value_.getAddress());
      writer.name("description");
      this.nullableStringAdapter.toJson(writer, value_.getDescription());
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("logo");
      this.nullableFileDtoAdapter.toJson(writer, value_.getLogo());
      writer.name("name");
      this.stringAdapter.toJson(writer, value_.getName());
      writer.name("slug");
      this.stringAdapter.toJson(writer, value_.getSlug());
      writer.name("image");
      this.nullableFileDtoAdapter.toJson(writer, value_.getImage());
      writer.name("latitude");
      this.nullableDoubleAdapter.toJson(writer, value_.getLatitude());
      writer.name("longitude");
      this.nullableDoubleAdapter.toJson(writer, value_.getLongitude());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // Capacity 29 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 7 for
    // "MallDto" and 1 for the closing parenthesis.
    String result = new StringBuilder(29).append("GeneratedJsonAdapter(").append("MallDto").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
