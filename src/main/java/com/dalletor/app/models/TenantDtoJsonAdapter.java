/*
 * Reads and writes TenantDto as a JSON object through Moshi. The constructor resolves five
 * delegate adapters once: FileDto, String, FloorMapDto, Boolean and MallDto. fromJson reuses them
 * to fill one local per key and builds the object after the closing brace. toJson uses the same
 * adapters to emit the eleven properties in the options order. No property is checked for
 * presence: an absent or null key leaves the field null.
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

public final class TenantDtoJsonAdapter extends JsonAdapter<TenantDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FloorMapDto> nullableFloorMapDtoAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<MallDto> nullableMallDtoAdapter;

  public TenantDtoJsonAdapter(Moshi moshi) {
    // Throws immediately if moshi is null.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // reader.selectName returns each name's position in this list. Note that floorMap (7) comes before url
    // (8), unlike the detail adapter, so the case numbers differ.
    JsonReader.Options options = JsonReader.Options.of("cover", "description", "id", "logo", "mobileCover", "name", "slug", "floorMap", "url", "hasVoucher", "mall");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"cover\", \"description…l\", \"hasVoucher\", \"mall\")");
    this.options = options;
    JsonAdapter<FileDto> jsonAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "cover");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(FileDto::c…     emptySet(), \"cover\")");
    this.nullableFileDtoAdapter = jsonAdapter;
    JsonAdapter<String> jsonAdapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "description");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(String::cl…mptySet(), \"description\")");
    this.nullableStringAdapter = jsonAdapter1;
    JsonAdapter<FloorMapDto> jsonAdapter2 = moshi.adapter(FloorMapDto.class, SetsKt.emptySet(), "floorMap");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "moshi.adapter(FloorMapDt…, emptySet(), \"floorMap\")");
    this.nullableFloorMapDtoAdapter = jsonAdapter2;
    // hasVoucher uses the boxed Boolean adapter, so its value can be true, false or null, and a
    // missing or null key gives null rather than false.
    JsonAdapter<Boolean> jsonAdapter3 = moshi.adapter(Boolean.class, SetsKt.emptySet(), "hasVoucher");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "moshi.adapter(Boolean::c…emptySet(), \"hasVoucher\")");
    this.nullableBooleanAdapter = jsonAdapter3;
    // The nested mall object is handed in full to the MallDto adapter.
    JsonAdapter<MallDto> jsonAdapter4 = moshi.adapter(MallDto.class, SetsKt.emptySet(), "mall");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter4, "moshi.adapter(MallDto::c…      emptySet(), \"mall\")");
    this.nullableMallDtoAdapter = jsonAdapter4;
  }

  @Override
  public TenantDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    FileDto cover = null;
    String description = null;
    String id = null;
    FileDto logo = null;
    FileDto mobileCover = null;
    String name = null;
    String slug = null;
    FloorMapDto floorMap = null;
    String url = null;
    // hasVoucher is a Boolean object rather than a primitive, so its null default survives to the
    // constructor unchanged.
    Boolean hasVoucher = null;
    MallDto mall = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          // skipValue consumes the whole value, even a nested object or array, so an unknown key
          // cannot desynchronise the loop.
          reader.skipValue();
          break;
        case 0:
          cover = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 1:
          description = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          logo = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 4:
          mobileCover = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 5:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          slug = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          floorMap = nullableFloorMapDtoAdapter.fromJson(reader);
          break;
        case 8:
          url = nullableStringAdapter.fromJson(reader);
          break;
        case 9:
          // A value that is not a JSON boolean, such as the string "true", makes the Boolean
          // adapter throw instead of being converted.
          hasVoucher = nullableBooleanAdapter.fromJson(reader);
          break;
        case 10:
          mall = nullableMallDtoAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Arguments are passed in the same order as the options list.
    return new  TenantDto(
        cover,
        description,
        id,
        logo,
        mobileCover,
        name,
        slug,
        floorMap,
        url,
        hasVoucher,
        mall
    );
  }

  @Override
  public void toJson(JsonWriter writer, TenantDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws a NullPointerException with this message; use nullSafe to allow null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("cover");
    nullableFileDtoAdapter.toJson(writer, value.getCover());
    writer.name("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.name("logo");
    nullableFileDtoAdapter.toJson(writer, value.getLogo());
    writer.name("mobileCover");
    nullableFileDtoAdapter.toJson(writer, value.getMobileCover());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("slug");
    nullableStringAdapter.toJson(writer, value.getSlug());
    writer.name("floorMap");
    nullableFloorMapDtoAdapter.toJson(writer, value.getFloorMap());
    writer.name("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.name("hasVoucher");
    // A null hasVoucher is written as a JSON null, subject to the writer's serializeNulls setting,
    // and never as false.
    nullableBooleanAdapter.toJson(writer, value.getHasVoucher());
    writer.name("mall");
    nullableMallDtoAdapter.toJson(writer, value.getMall());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "TenantDto" and 1 for ")".
    StringBuilder builder = new StringBuilder(31);
    builder.append("GeneratedJsonAdapter(").append("TenantDto").append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
