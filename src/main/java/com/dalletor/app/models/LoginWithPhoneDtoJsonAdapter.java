/*
 * Converts LoginWithPhoneDto, with three required non-null strings code, phoneNumber and token, to
 * and from JSON. One Moshi String adapter serves all three. fromJson fails as soon as a property
 * holds JSON null, and after the object ends it reports the first missing property in that order.
 * toJson writes the three values in the same order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class LoginWithPhoneDtoJsonAdapter extends JsonAdapter<LoginWithPhoneDto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   public LoginWithPhoneDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options nameOptions = JsonReader.Options.of("code", "phoneNumber", "token");
      this.options = nameOptions;
      // Nulls are checked explicitly in fromJson, so this adapter can be shared by all three
      // fields.
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 39 is 21 prefix characters, 17 for the type name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(").append("LoginWithPhoneDto").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public LoginWithPhoneDto fromJson(JsonReader reader) throws IOException {
      String code = null;
      String phoneNumber = null;
      String token = null;
      reader.beginObject();

      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys are skipped name and value so the next selectName sees a name.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               code = this.stringAdapter.fromJson(reader);
               // A present but null value fails immediately with an unexpected-null error naming
               // the property and path.
               if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader);
               }
               break;
            case 1:
               phoneNumber = this.stringAdapter.fromJson(reader);
               if (phoneNumber == null) {
                  throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
               }
               break;
            case 2:
               token = this.stringAdapter.fromJson(reader);
               if (token == null) {
                  throw Util.unexpectedNull("token", "token", reader);
               }
            }
         }

         reader.endObject();
         // Only an absent key can still be null here. Checks run code, then phoneNumber, then
         // token, so {"token":"t"} fails on code alone.
         if (code == null) {
            throw Util.missingProperty("code", "code", reader);
         } else {
            if (phoneNumber == null) {
               throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
            } else if (token == null) {
               throw Util.missingProperty("token", "token", reader);
            } else {
               return new LoginWithPhoneDto(code, phoneNumber, token);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, LoginWithPhoneDto value_) throws IOException {
      // Null is rejected; writing null requires the nullSafe wrapper named in the message.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, value_.getCode());
         writer.name("phoneNumber");
         this.stringAdapter.toJson(writer, value_.getPhoneNumber());
         writer.name("token");
         this.stringAdapter.toJson(writer, value_.getToken());
         writer.endObject();
      }
   }
}
