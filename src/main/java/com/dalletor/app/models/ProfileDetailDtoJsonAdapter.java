/*
 * Converts ProfileDetailDto to and from a JSON object with eleven keys through Moshi. The
 * constructor resolves one nested adapter per value type, plus a separate String adapter kept for
 * id, and both toJson and fromJson only read those fields. id is the one required value: reading
 * fails if its key is absent or holds null, while the other ten fields default to null when
 * missing. The two string-list keys, roleNames and linkedProviders, share one list adapter.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.DateOfBirth;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailDtoJsonAdapter extends JsonAdapter<ProfileDetailDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<DateOfBirth> nullableDateOfBirthAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  /**
   * Used only for id. It is requested for the same String type as nullableStringAdapter, but
   * fromJson rejects a null result from it.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<List<String>> nullableListOfStringAdapter;

  private final JsonAdapter<MallDto> nullableMallDtoAdapter;

  public ProfileDetailDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index order here fixes the switch cases in fromJson: dateOfBirth is 0, id is 7 and
    // linkedProviders is 10.
    JsonReader.Options options = JsonReader.Options.of("dateOfBirth", "email", "fullName", "gender", "phoneNumber", "languageCode", "photo", "id",
        "roleNames", "mall", "linkedProviders");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"dateOfBirth\", \"email\u2026\n      \"linkedProviders\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(DateOfBirth.class, SetsKt.emptySet(), "dateOfBirth");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(DateOfBirt\u2026mptySet(), \"dateOfBirth\")");
    this.nullableDateOfBirthAdapter = adapter;
    adapter = moshi.adapter(String.class, SetsKt.emptySet(), "email");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026     emptySet(), \"email\")");
    this.nullableStringAdapter = adapter;
    adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "photo");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"photo\")");
    this.nullableFileDtoAdapter = adapter;
    adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    // A generic list type cannot be named by a class literal, so List<String> is built at runtime.
    // The resulting adapter handles both roleNames and linkedProviders.
    Type listOfStringType = Types.newParameterizedType(List.class, String.class);
    adapter = moshi.adapter(listOfStringType, SetsKt.emptySet(), "roleNames");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026Set(),\n      \"roleNames\")");
    this.nullableListOfStringAdapter = adapter;
    adapter = moshi.adapter(MallDto.class, SetsKt.emptySet(), "mall");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(MallDto::c\u2026      emptySet(), \"mall\")");
    this.nullableMallDtoAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, ProfileDetailDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO throws a NullPointerException here rather than writing a JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("dateOfBirth");
    this.nullableDateOfBirthAdapter.toJson(writer, value_.getDateOfBirth());
    writer.name("email");
    this.nullableStringAdapter.toJson(writer, value_.getEmail());
    writer.name("fullName");
    this.nullableStringAdapter.toJson(writer, value_.getFullName());
    writer.name("gender");
    this.nullableStringAdapter.toJson(writer, value_.getGender());
    writer.name("phoneNumber");
    this.nullableStringAdapter.toJson(writer, value_.getPhoneNumber());
    writer.name("languageCode");
    this.nullableStringAdapter.toJson(writer, value_.getLanguageCode());
    writer.name("photo");
    this.nullableFileDtoAdapter.toJson(writer, value_.getPhoto());
    writer.name("id");
    // id goes through the adapter kept for it, unlike the nullable text fields around it.
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("roleNames");
    this.nullableListOfStringAdapter.toJson(writer, value_.getRoleNames());
    writer.name("mall");
    this.nullableMallDtoAdapter.toJson(writer, value_.getMall());
    writer.name("linkedProviders");
    this.nullableListOfStringAdapter.toJson(writer, value_.getLinkedProviders());
    writer.endObject();
  }

  @Override
  public ProfileDetailDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    DateOfBirth dateOfBirth = null;
    String email = null;
    String fullName = null;
    String gender = null;
    String phoneNumber = null;
    String languageCode = null;
    FileDto photo = null;
    // Stays null until the id key is read. The check after the loop relies on this to detect an
    // absent key.
    String id = null;
    List<String> roleNames = null;
    MallDto mall = null;
    List<String> linkedProviders = null;
    while(reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when it matches none. If a key repeats,
      // the later value replaces the earlier one.
      switch(reader.selectName(this.options)) {
        // Skips the unmatched name and its whole value, so unknown keys such as extra server
        // fields never cause an error.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          dateOfBirth = this.nullableDateOfBirthAdapter.fromJson(reader);
          break;
        case 1:
          email = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          fullName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          gender = this.nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          phoneNumber = this.nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          languageCode = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          photo = this.nullableFileDtoAdapter.fromJson(reader);
          break;
        case 7:
          id = this.stringAdapter.fromJson(reader);
          // An explicit "id": null fails at once with a JsonDataException that names the field and
          // the reader path, instead of reaching the constructor.
          if (id == null) {
            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
            throw exception;
          }
          break;
        case 8:
          roleNames = this.nullableListOfStringAdapter.fromJson(reader);
          break;
        case 9:
          mall = this.nullableMallDtoAdapter.fromJson(reader);
          break;
        case 10:
          linkedProviders = this.nullableListOfStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Reached only after the whole object is consumed. For example, {"email":"x"} ends the loop
    // with id still null and falls through to the missing-property error below.
    if (id != null) {
      return new ProfileDetailDto(dateOfBirth, email, fullName, gender, phoneNumber, languageCode, photo, id, roleNames, mall, linkedProviders);
    }
    // Unlike the unexpectedNull case inside the loop, this reports that the id key never appeared
    // at all.
    JsonDataException exception = Util.missingProperty("id", "id", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
    throw exception;
  }

  @Override
  public String toString() {
    // 38 = 21 ("GeneratedJsonAdapter(") + 16 ("ProfileDetailDto") + 1 for ')'.
    int capacity = 38;
    StringBuilder builder = new StringBuilder(capacity);
    String part = "GeneratedJsonAdapter(";
    builder = builder.append(part);
    part = "ProfileDetailDto";
    return builder.append(part).append(')').toString();
  }
}
