package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import ed.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import pd.Intrinsics;

/**
 * Moshi adapter for TenantDetailDto. All twelve fields are nullable, so missing keys and JSON
 * nulls both leave a field null and never cause an error.
 */
public final class TenantDetailDtoJsonAdapter extends JsonAdapter<TenantDetailDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<List<FileDto>> nullableListOfFileDtoAdapter;

  private final JsonAdapter<FloorMapDto> nullableFloorMapDtoAdapter;

  public TenantDetailDtoJsonAdapter(Moshi moshi) {
    Intrinsics.g(moshi, "moshi");
    // The index of each name here is what reader.O returns. floorMap is last at index 11, and the
    // switch in fromJson depends on this order.
    JsonReader.Options options = JsonReader.Options.a("contactNumber", "cover", "description", "id", "images", "logo", "mobileCover", "mobileImages", "name", "slug", "url", "floorMap");
    Intrinsics.f(options, "of(\"contactNumber\", \"cov… \"url\",\n      \"floorMap\")");
    this.options = options;
    JsonAdapter<String> jsonAdapter = moshi.f(String.class, SetsKt.e(), "contactNumber");
    Intrinsics.f(jsonAdapter, "moshi.adapter(String::cl…tySet(), \"contactNumber\")");
    this.nullableStringAdapter = jsonAdapter;
    JsonAdapter<FileDto> jsonAdapter1 = moshi.f(FileDto.class, SetsKt.e(), "cover");
    Intrinsics.f(jsonAdapter1, "moshi.adapter(FileDto::c…     emptySet(), \"cover\")");
    this.nullableFileDtoAdapter = jsonAdapter1;
    // Types.j builds the parameterized List<FileDto> type. The same adapter serves both images and
    // mobileImages.
    JsonAdapter<List<FileDto>> jsonAdapter2 = moshi.f(Types.j(List.class, FileDto.class), SetsKt.e(), "images");
    Intrinsics.f(jsonAdapter2, "moshi.adapter(Types.newP…ptySet(),\n      \"images\")");
    this.nullableListOfFileDtoAdapter = jsonAdapter2;
    JsonAdapter<FloorMapDto> jsonAdapter3 = moshi.f(FloorMapDto.class, SetsKt.e(), "floorMap");
    Intrinsics.f(jsonAdapter3, "moshi.adapter(FloorMapDt…, emptySet(), \"floorMap\")");
    this.nullableFloorMapDtoAdapter = jsonAdapter3;
  }

  @Override
  public TenantDetailDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.g(reader, "reader");
    reader.b();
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
    while (reader.h()) {
      // The cases match the options indices. -1 is a key not in the list.
      switch (reader.O(options)) {
        case -1:
          // An unknown key has both its name and its value skipped, so unlisted fields are
          // ignored.
          reader.b0();
          reader.d0();
          break;
        case 0:
          // If a key appears twice, the later value replaces the earlier one.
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
          floorMap = nullableFloorMapDtoAdapter.fromJson(reader);
          break;
      }
    }
    reader.d();
    // The argument order must match the TenantDetailDto constructor. It follows the declared field
    // order, not the JSON key order.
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
    Intrinsics.g(writer, "writer");
    // Writing a null top-level value fails here. Wrap the adapter with nullSafe() to allow it.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    // Every key is always written, even when its value is null. Whether null is actually emitted
    // depends on the writer's serializeNulls setting.
    writer.o("contactNumber");
    nullableStringAdapter.toJson(writer, value.getContactNumber());
    writer.o("cover");
    nullableFileDtoAdapter.toJson(writer, value.getCover());
    writer.o("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.o("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.o("images");
    nullableListOfFileDtoAdapter.toJson(writer, value.getImages());
    writer.o("logo");
    nullableFileDtoAdapter.toJson(writer, value.getLogo());
    writer.o("mobileCover");
    nullableFileDtoAdapter.toJson(writer, value.getMobileCover());
    writer.o("mobileImages");
    nullableListOfFileDtoAdapter.toJson(writer, value.getMobileImages());
    writer.o("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.o("slug");
    nullableStringAdapter.toJson(writer, value.getSlug());
    writer.o("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.o("floorMap");
    nullableFloorMapDtoAdapter.toJson(writer, value.getFloorMap());
    writer.f();
  }

  @Override
  public String toString() {
    // The capacity 37 equals 21 for "GeneratedJsonAdapter(", plus 15 for "TenantDetailDto", plus 1
    // for ")".
    StringBuilder builder = new StringBuilder(37);
    builder.append("GeneratedJsonAdapter(").append("TenantDetailDto").append(')');
    String string = builder.toString();
    Intrinsics.f(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
