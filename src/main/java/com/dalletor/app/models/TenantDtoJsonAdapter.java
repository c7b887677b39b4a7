package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ed.SetsKt;

import java.io.IOException;
import java.util.Objects;

import pd.Intrinsics;

/**
 * Moshi adapter for TenantDto. Every property is nullable, including hasVoucher, which is a boxed
 * Boolean so that an absent key stays null instead of becoming false.
 */
public final class TenantDtoJsonAdapter extends JsonAdapter<TenantDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FloorMapDto> nullableFloorMapDtoAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<MallDto> nullableMallDtoAdapter;

  public TenantDtoJsonAdapter(Moshi moshi) {
    Intrinsics.g(moshi, "moshi");
    // reader.O returns each name's position in this list. Note that floorMap (7) comes before url
    // (8), unlike the detail adapter, so the case numbers differ.
    JsonReader.Options options = JsonReader.Options.a("cover", "description", "id", "logo", "mobileCover", "name", "slug", "floorMap", "url", "hasVoucher", "mall");
    Intrinsics.f(options, "of(\"cover\", \"description…l\", \"hasVoucher\", \"mall\")");
    this.options = options;
    JsonAdapter<FileDto> jsonAdapter = moshi.f(FileDto.class, SetsKt.e(), "cover");
    Intrinsics.f(jsonAdapter, "moshi.adapter(FileDto::c…     emptySet(), \"cover\")");
    this.nullableFileDtoAdapter = jsonAdapter;
    JsonAdapter<String> jsonAdapter1 = moshi.f(String.class, SetsKt.e(), "description");
    Intrinsics.f(jsonAdapter1, "moshi.adapter(String::cl…mptySet(), \"description\")");
    this.nullableStringAdapter = jsonAdapter1;
    JsonAdapter<FloorMapDto> jsonAdapter2 = moshi.f(FloorMapDto.class, SetsKt.e(), "floorMap");
    Intrinsics.f(jsonAdapter2, "moshi.adapter(FloorMapDt…, emptySet(), \"floorMap\")");
    this.nullableFloorMapDtoAdapter = jsonAdapter2;
    // The Boolean.class adapter accepts a JSON null and keeps the value unboxed-free, so a missing
    // or null hasVoucher is passed on as null.
    JsonAdapter<Boolean> jsonAdapter3 = moshi.f(Boolean.class, SetsKt.e(), "hasVoucher");
    Intrinsics.f(jsonAdapter3, "moshi.adapter(Boolean::c…emptySet(), \"hasVoucher\")");
    this.nullableBooleanAdapter = jsonAdapter3;
    JsonAdapter<MallDto> jsonAdapter4 = moshi.f(MallDto.class, SetsKt.e(), "mall");
    Intrinsics.f(jsonAdapter4, "moshi.adapter(MallDto::c…      emptySet(), \"mall\")");
    this.nullableMallDtoAdapter = jsonAdapter4;
  }

  @Override
  public TenantDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.g(reader, "reader");
    reader.b();
    FileDto cover = null;
    String description = null;
    String id = null;
    FileDto logo = null;
    FileDto mobileCover = null;
    String name = null;
    String slug = null;
    FloorMapDto floorMap = null;
    String url = null;
    Boolean hasVoucher = null;
    MallDto mall = null;
    while (reader.h()) {
      // The case numbers are the indices from the options list above. -1 marks an unrecognised
      // key.
      switch (reader.O(options)) {
        case -1:
          // Unknown keys are consumed, name and value, so that parsing can continue.
          reader.b0();
          reader.d0();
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
          hasVoucher = nullableBooleanAdapter.fromJson(reader);
          break;
        case 10:
          mall = nullableMallDtoAdapter.fromJson(reader);
          break;
      }
    }
    reader.d();
    // The constructor arguments follow the TenantDto parameter order. Reordering them would
    // silently swap fields of the same type.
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
    Intrinsics.g(writer, "writer");
    // A null top-level value throws. Use nullSafe() when writing nullable values.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.o("cover");
    nullableFileDtoAdapter.toJson(writer, value.getCover());
    writer.o("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.o("id");
    nullableStringAdapter.toJson(writer, value.getId());
    writer.o("logo");
    nullableFileDtoAdapter.toJson(writer, value.getLogo());
    writer.o("mobileCover");
    nullableFileDtoAdapter.toJson(writer, value.getMobileCover());
    writer.o("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.o("slug");
    nullableStringAdapter.toJson(writer, value.getSlug());
    writer.o("floorMap");
    nullableFloorMapDtoAdapter.toJson(writer, value.getFloorMap());
    writer.o("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.o("hasVoucher");
    nullableBooleanAdapter.toJson(writer, value.getHasVoucher());
    writer.o("mall");
    nullableMallDtoAdapter.toJson(writer, value.getMall());
    writer.f();
  }

  @Override
  public String toString() {
    // The capacity 31 is 21 + 9 ("TenantDto") + 1.
    StringBuilder builder = new StringBuilder(31);
    builder.append("GeneratedJsonAdapter(").append("TenantDto").append(')');
    String string = builder.toString();
    Intrinsics.f(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
