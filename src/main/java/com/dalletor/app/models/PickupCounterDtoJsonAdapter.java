/*
 * Converts pickup-counter data between JSON and PickupCounterDto. Only "id" is required and
 * non-null. The four text keys, the nested "mall" object and the two image objects are optional,
 * and nested values go to adapters that Moshi resolves in the constructor. fromJson collects
 * values in locals, checks id after the object closes and then builds the DTO. toJson writes all
 * eight keys in table order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class PickupCounterDtoJsonAdapter extends JsonAdapter<PickupCounterDto> {

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<MallDto> nullableMallDtoAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  public PickupCounterDtoJsonAdapter(Moshi moshi) {
    // Table positions 0 to 7 are the case numbers in fromJson and the argument order of the
    // PickupCounterDto constructor, so these three must change together.
    this.options = JsonReader.Options.of("id", "time", "contact", "note", "floor", "mall", "mobileImage", "image");
    // id has its own String adapter field, the one paired with the null checks in fromJson. The
    // other four text keys share nullableStringAdapter.
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "time");
    this.nullableMallDtoAdapter = moshi.adapter(MallDto.class, SetsKt.emptySet(), "mall");
    // One FileDto adapter serves both "mobileImage" and "image".
    this.nullableFileDtoAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "mobileImage");
  }

  @Override
  public String toString() {
    // 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for ')'.
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(").append("PickupCounterDto").append(')');
    return sb.toString();
  }

  @Override
  public PickupCounterDto fromJson(JsonReader reader) throws IOException {
    String id = null;
    String time = null;
    String contact = null;
    String note = null;
    String floor = null;
    MallDto mall = null;
    FileDto mobileImage = null;
    FileDto image = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      switch (index) {
        case 0:
          id = stringAdapter.fromJson(reader);
          // An explicit null id throws at once, while a missing id throws only after endObject. A
          // repeated id keeps the last value.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          time = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          contact = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          note = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          floor = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          mall = nullableMallDtoAdapter.fromJson(reader);
          break;
        case 6:
          mobileImage = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 7:
          image = nullableFileDtoAdapter.fromJson(reader);
          break;
        // Unknown keys are skipped together with their values, so extra keys in the input cause no
        // error.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
      }
    }
    reader.endObject();
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    } else {
      return new PickupCounterDto(id, time, contact, note, floor, mall, mobileImage, image);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PickupCounterDto value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("time");
    this.nullableStringAdapter.toJson(writer, value_.getTime());
    writer.name("contact");
    this.nullableStringAdapter.toJson(writer, value_.getContact());
    writer.name("note");
    this.nullableStringAdapter.toJson(writer, value_.getNote());
    writer.name("floor");
    this.nullableStringAdapter.toJson(writer, value_.getFloor());
    writer.name("mall");
    this.nullableMallDtoAdapter.toJson(writer, value_.getMall());
    writer.name("mobileImage");
    this.nullableFileDtoAdapter.toJson(writer, value_.getMobileImage());
    writer.name("image");
    this.nullableFileDtoAdapter.toJson(writer, value_.getImage());
    writer.endObject();
  }
}
