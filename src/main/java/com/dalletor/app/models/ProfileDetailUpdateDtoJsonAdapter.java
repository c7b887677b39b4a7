/*
 * Converts ProfileDetailUpdateDto to and from a JSON object with the keys dateOfBirth, fullName,
 * gender and email through Moshi. The constructor fetches a DateOfBirth adapter and one String
 * adapter, which toJson and fromJson then share; the String one serves three fields. Every key is
 * optional when reading: missing keys stay null, unknown keys are skipped, and the DTO is built
 * only after the closing brace is consumed.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.DateOfBirth;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailUpdateDtoJsonAdapter extends JsonAdapter<ProfileDetailUpdateDto> {
  private final JsonReader.Options options;

  private final JsonAdapter<DateOfBirth> nullableDateOfBirthAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public ProfileDetailUpdateDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Case numbers in fromJson follow this order, so dateOfBirth is 0 and email is 3.
    JsonReader.Options options = JsonReader.Options.of("dateOfBirth", "fullName", "gender", "email");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"dateOfBirth\", \"fullN\u2026\n      \"gender\", \"email\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(DateOfBirth.class, SetsKt.emptySet(), "dateOfBirth");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(DateOfBirt\u2026mptySet(), \"dateOfBirth\")");
    this.nullableDateOfBirthAdapter = adapter;
    // Requested under the name fullName but reused for gender and email as well. The name only
    // shows up in Moshi error messages.
    adapter = moshi.adapter(String.class, SetsKt.emptySet(), "fullName");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"fullName\")");
    this.nullableStringAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter writer, ProfileDetailUpdateDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO is rejected with a NullPointerException before anything is written.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("dateOfBirth");
    this.nullableDateOfBirthAdapter.toJson(writer, value_.getDateOfBirth());
    writer.name("fullName");
    this.nullableStringAdapter.toJson(writer, value_.getFullName());
    writer.name("gender");
    this.nullableStringAdapter.toJson(writer, value_.getGender());
    writer.name("email");
    this.nullableStringAdapter.toJson(writer, value_.getEmail());
    writer.endObject();
  }

  @Override
  public ProfileDetailUpdateDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    DateOfBirth dateOfBirth = null;
    String fullName = null;
    String gender = null;
    String email = null;
    while(reader.hasNext()) {
      // A return of -1 means the key is not one of the four names. Both its name and its value are
      // then skipped.
      switch(reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          dateOfBirth = this.nullableDateOfBirthAdapter.fromJson(reader);
          break;
        case 1:
          fullName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          gender = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          email = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // {} becomes a DTO with all four values null. Nothing here checks that any field was supplied.
    return new ProfileDetailUpdateDto(dateOfBirth, fullName, gender, email);
  }

  @Override
  public String toString() {
    // 44 = 21 ("GeneratedJsonAdapter(") + 22 ("ProfileDetailUpdateDto") + 1 for ')'.
    int capacity = 44;
    StringBuilder builder = new StringBuilder(capacity);
    String part = "GeneratedJsonAdapter(";
    builder = builder.append(part);
    part = "ProfileDetailUpdateDto";
    return builder.append(part).append(')').toString();
  }
}
