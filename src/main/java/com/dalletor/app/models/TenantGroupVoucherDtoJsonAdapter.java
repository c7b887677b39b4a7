/*
 * Converts JSON to and from TenantGroupVoucherDto through Moshi, and is the only adapter shown
 * that enforces required properties. id, mobileCover and vouchers must be present and non-null.
 * fromJson throws a JsonDataException from Util.unexpectedNull as soon as one of them holds an
 * explicit null, and from Util.missingProperty after the object closes if one never appeared. The
 * other five properties are optional and default to null. toJson writes all eight in the options
 * order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TenantGroupVoucherDtoJsonAdapter extends JsonAdapter<TenantGroupVoucherDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<FileDto> fileDtoAdapter;

  private final JsonAdapter<List<TenantVoucherDto>> listOfTenantVoucherDtoAdapter;

  public TenantGroupVoucherDtoJsonAdapter(Moshi moshi) {
    // Throws at once if moshi is null.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index of each name here is what reader.selectName returns, and cases 0 to 7 in fromJson depend on
    // this order.
    JsonReader.Options options = JsonReader.Options.of("id", "name", "description", "slug", "logo", "cover", "mobileCover", "vouchers");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\", \"descri…mobileCover\", \"vouchers\")");
    this.options = options;
    // stringAdapter and nullableStringAdapter are both looked up for String.class. They differ
    // only in how fromJson treats a null result: values read through stringAdapter (id) are
    // checked, while the others are not.
    JsonAdapter<String> jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = jsonAdapter;
    JsonAdapter<String> jsonAdapter1 = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter1, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    this.nullableStringAdapter = jsonAdapter1;
    JsonAdapter<FileDto> jsonAdapter2 = moshi.adapter(FileDto.class, SetsKt.emptySet(), "logo");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter2, "moshi.adapter(FileDto::c…      emptySet(), \"logo\")");
    this.nullableFileDtoAdapter = jsonAdapter2;
    // Likewise, fileDtoAdapter (mobileCover) and nullableFileDtoAdapter (logo, cover) are two
    // lookups of FileDto, and the required check lives in fromJson.
    JsonAdapter<FileDto> jsonAdapter3 = moshi.adapter(FileDto.class, SetsKt.emptySet(), "mobileCover");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter3, "moshi.adapter(FileDto::c…t(),\n      \"mobileCover\")");
    this.fileDtoAdapter = jsonAdapter3;
    // Each element of the list is read by the TenantVoucherDto adapter. An empty array is
    // accepted, and only null is rejected.
    JsonAdapter<List<TenantVoucherDto>> jsonAdapter4 = moshi.adapter(Types.newParameterizedType(List.class, TenantVoucherDto.class), SetsKt.emptySet(), "vouchers");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter4, "moshi.adapter(Types.newP…  emptySet(), \"vouchers\")");
    this.listOfTenantVoucherDtoAdapter = jsonAdapter4;
  }

  @Override
  public TenantGroupVoucherDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // A null local means "not seen yet"; after the loop, this tells a missing required key apart
    // from one that was read.
    String id = null;
    String name = null;
    String description = null;
    String slug = null;
    FileDto logo = null;
    FileDto cover = null;
    FileDto mobileCover = null;
    List<TenantVoucherDto> vouchers = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = stringAdapter.fromJson(reader);
          // An explicit "id": null fails here straight away with the reader's current path in the
          // message, instead of being reported later as missing.
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 1:
          name = nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          description = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          slug = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          logo = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 5:
          cover = nullableFileDtoAdapter.fromJson(reader);
          break;
        case 6:
          mobileCover = fileDtoAdapter.fromJson(reader);
          if (mobileCover == null) {
            JsonDataException exception = Util.unexpectedNull("mobileCover", "mobileCover", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mobileCo…\", \"mobileCover\", reader)");
            throw exception;
          }
          break;
        case 7:
          vouchers = listOfTenantVoucherDtoAdapter.fromJson(reader);
          // An empty vouchers array passes this check, because only null fails.
          if (vouchers == null) {
            JsonDataException exception = Util.unexpectedNull("vouchers", "vouchers", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"vouchers\", \"vouchers\", reader)");
            throw exception;
          }
          break;
      }
    }
    // Required-property checks run only after endObject, because a key may appear anywhere in the
    // object.
    reader.endObject();
    // Example: {"mobileCover":{},"vouchers":[]} with no id reaches this point with id null and
    // throws missingProperty for id. The later checks are not reached.
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
      throw exception;
    }
    if (mobileCover == null) {
      JsonDataException exception = Util.missingProperty("mobileCover", "mobileCover", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mobileC…ver\",\n            reader)");
      throw exception;
    }
    if (vouchers == null) {
      JsonDataException exception = Util.missingProperty("vouchers", "vouchers", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"vouchers\", \"vouchers\", reader)");
      throw exception;
    }
    // By this point id, mobileCover and vouchers are all non-null.
    return new  TenantGroupVoucherDto(
        id,
        name,
        description,
        slug,
        logo,
        cover,
        mobileCover,
        vouchers
    );
  }

  @Override
  public void toJson(JsonWriter writer, TenantGroupVoucherDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value throws a NullPointerException with this message; wrap the adapter with nullSafe
    // to write null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written in the options order, so the output always starts with id and ends with
    // vouchers.
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("description");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.name("slug");
    nullableStringAdapter.toJson(writer, value.getSlug());
    writer.name("logo");
    nullableFileDtoAdapter.toJson(writer, value.getLogo());
    writer.name("cover");
    nullableFileDtoAdapter.toJson(writer, value.getCover());
    writer.name("mobileCover");
    fileDtoAdapter.toJson(writer, value.getMobileCover());
    writer.name("vouchers");
    listOfTenantVoucherDtoAdapter.toJson(writer, value.getVouchers());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for "TenantGroupVoucherDto" and 1
    // for ")".
    StringBuilder builder = new StringBuilder(43);
    builder.append("GeneratedJsonAdapter(").append("TenantGroupVoucherDto").append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }
}
