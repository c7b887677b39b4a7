/*
 * Maps a JSON object to and from TenantDetailDto through Moshi. The constructor builds the name
 * options and looks up four delegate adapters: String, FileDto, List<FileDto> and FloorMapDto.
 * fromJson reads keys in any order into local variables and builds the object once the closing
 * brace is consumed. toJson writes all twelve properties back in the options order. No property is
 * required, so missing keys and explicit nulls both end up as null fields.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TenantDetailDtoJsonAdapter extends JsonAdapter<TenantDetailDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<List<FileDto>> nullableListOfFileDtoAdapter;

  private final JsonAdapter<FloorMapDto> nullableFloorMapDtoAdapter;

  public TenantDetailDtoJsonAdapter(Moshi moshi) {
    // Throws at once if moshi is null, before any adapter is requested.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index of each name here is what reader.selectName returns. floorMap is last at index 11, and the
    // switch in fromJson depends on this order.
    JsonReader.Options options = JsonReader.Options.of("contactNumber", "cover", "description", "id", "images", "logo", "mobileCover", "mobileImages", "name", "slug", "url", "floorMap");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"contactNumber\", \"cov… \"url\",\n      \"floorMap\")");
    this.options = options;
    JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "contactNumber");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…tySet(), \"contactNumber\")");
    this.nullableStringAdapter = jsonAdapter;
    // cover, logo and mobileCover all share this one FileDto adapter.
    JsonAdapter<FileDto> jsonAdapter1 = moshi.adapter(FileDto.class, SetsKt.emptySet(), "cover");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(FileDto::c…     emptySet(), \"cover\")");
    this.nullableFileDtoAdapter = jsonAdapter1;
    // Types.newParameterizedType builds the List<FileDto> type, so Moshi returns a list adapter
    // that reads each element with the FileDto adapter. images and mobileImages share it, and an
    // empty JSON array gives an empty list rather than null.
    JsonAdapter<List<FileDto>> jsonAdapter2 = moshi.adapter(Types.newParameterizedType(List.class, FileDto.class), SetsKt.emptySet(), "images");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "moshi.adapter(Types.newP…ptySet(),\n      \"images\")");
    this.nullableListOfFileDtoAdapter = jsonAdapter2;
    JsonAdapter<FloorMapDto> jsonAdapter3 = moshi.adapter(FloorMapDto.class, SetsKt.emptySet(), "floorMap");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "moshi.adapter(FloorMapDt…, emptySet(), \"floorMap\")");
    this.nullableFloorMapDtoAdapter = jsonAdapter3;
  }

  @Override
  public TenantDetailDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every field starts as null and stays null unless its key is read; this is how an absent
    // property is represented in the result.
    String contactNumber = null;
    FileDto cover = null;
    String description = null;
    String id = null;
    List<FileDto> images = null;
    FileDto logo = null;
    FileDto mobileCover = null;
    List<FileDto> mobileImages = null;
    String name = null;
    String slug = null;
    String url = null;
    FloorMapDto floorMap = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // The key is not in options, so it is discarded together with its value, and extra fields
        // in the input do not cause a failure.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          contactNumber = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          cover = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 2:
          description = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          id = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          images = nullableListOfFileDtoAdapter.fromJson(reader);
          break;
        case 5:
          logo = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 6:
          mobileCover = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 7:
          mobileImages = nullableListOfFileDtoAdapter.fromJson(reader);
          break;
        case 8:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 9:
          slug = nullableStringAdapter.fromJson(reader);
          break;
        case 10:
          url = nullableStringAdapter.fromJson(reader);
          break;
        case 11:
          // The nested floorMap object is read entirely by the FloorMapDto adapter.
          floorMap = nullableFloorMapDtoAdapter.fromJson(reader);
          break;
      }
    }
    // Consumes the closing brace. The constructor runs after it, so a malformed object fails
    // before any TenantDetailDto is created.
    reader.endObject();
    return new  TenantDetailDto(
        contactNumber,
        cover,
        description,
        id,
        images,
        logo,
        mobileCover,
        mobileImages,
        name,
        slug,
        url,
        floorMap
    );
  }

  @Override
  public void toJson(JsonWriter writer, TenantDetailDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws a NullPointerException with this message; wrap the adapter with nullSafe
    // to write null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written in the options order, not the input's order. A read-then-write round trip
    // can therefore reorder keys and drops unknown ones; whether null entries appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject();
    writer.name("contactNumber");
    nullableStringAdapter.toJson(writer, value.getContactNumber());
    writer.name("cover");
    nullableFileDtoAdapter.toJson(writer, value.getCover());
    writer.name("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.name("images");
    nullableListOfFileDtoAdapter.toJson(writer, value.getImages());
    writer.name("logo");
    nullableFileDtoAdapter.toJson(writer, value.getLogo());
    writer.name("mobileCover");
    nullableFileDtoAdapter.toJson(writer, value.getMobileCover());
    writer.name("mobileImages");
    nullableListOfFileDtoAdapter.toJson(writer, value.getMobileImages());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("slug");
    nullableStringAdapter.toJson(writer, value.getSlug());
    writer.name("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.name("floorMap");
    nullableFloorMapDtoAdapter.toJson(writer, value.getFloorMap());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "TenantDetailDto" and 1 for
    // ")".
    StringBuilder builder = new StringBuilder(37);
    builder.append("GeneratedJsonAdapter(").append("TenantDetailDto").append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
