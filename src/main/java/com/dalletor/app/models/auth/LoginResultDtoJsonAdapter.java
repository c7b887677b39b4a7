/*
 * Converts LoginResultDto to and from a JSON object with keys "user" and "sessionToken", both
 * nullable. fromJson never rejects a missing value: absent keys and JSON nulls both leave the
 * field null, so {} gives a LoginResultDto holding two nulls, and unknown keys are skipped. toJson
 * writes both keys through the same two adapters.
 */
package com.dalletor.app.models.auth;

import com.dalletor.app.models.ProfileDetailDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultDtoJsonAdapter extends JsonAdapter<LoginResultDto> {
  private final JsonReader.Options options;

  /**
   * Adapter for the nested ProfileDetailDto object; the read loop keeps whatever it returns,
   * including null, without a check.
   */
  private final JsonAdapter<ProfileDetailDto> nullableProfileDetailDtoAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public LoginResultDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("user", "sessionToken");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"user\", \"sessionToken\")");
    this.options = of;
    JsonAdapter<ProfileDetailDto> adapter = moshi.adapter(ProfileDetailDto.class, SetsKt.emptySet(), "user");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProfileDet\u2026java, emptySet(), \"user\")");
    this.nullableProfileDetailDtoAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "sessionToken");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl\u2026ptySet(), \"sessionToken\")");
    this.nullableStringAdapter = adapter2;
  }

  @Override
  public LoginResultDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    ProfileDetailDto user = null;
    String sessionToken = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        // Index 0 is "user" and 1 is "sessionToken"; a repeated key overwrites the earlier value.
        if (index != 0) {
          if (index != 1)
            continue;
          sessionToken = this.nullableStringAdapter.fromJson(reader);
          continue;
        }
        user = this.nullableProfileDetailDtoAdapter.fromJson(reader);
        continue;
      }
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // There is no missing-property check, so the constructor receives null for any key that was
    // absent or null.
    return new LoginResultDto(user, sessionToken);
  }

  @Override
  public void toJson(JsonWriter writer, LoginResultDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null DTO is refused, while null fields inside it are passed on to the nullable adapters.
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("user");
    this.nullableProfileDetailDtoAdapter.toJson(writer, value_.getUser());
    writer.name("sessionToken");
    this.nullableStringAdapter.toJson(writer, value_.getSessionToken());
    writer.endObject();
  }

  public String toString() {
    // Capacity 36 is 21 characters of "GeneratedJsonAdapter(" plus 14 of "LoginResultDto" plus 1
    // for ")".
    String str = (new StringBuilder(36)).append("GeneratedJsonAdapter(").append("LoginResultDto").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }
}
