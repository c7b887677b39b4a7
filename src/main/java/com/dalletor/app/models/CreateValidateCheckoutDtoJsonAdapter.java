/*
 * Converts between JSON objects and CreateValidateCheckoutDto through Moshi. The constructor
 * obtains adapters once for the cart-item list, the address and two strings. fromJson collects the
 * four properties in any key order, then requires items and type. It calls the constructor
 * directly, since no property has a default-argument mask. toJson writes the same four names in a
 * fixed order.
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

/**
 * {@link JsonAdapter} for {@link CreateValidateCheckoutDto}.
 */
public final class CreateValidateCheckoutDtoJsonAdapter extends JsonAdapter<CreateValidateCheckoutDto> {
  /**
   * Name order matches the index checks in fromJson: items 0, shippingAddress 1, type 2,
   * mallVoucherId 3, and -1 for any unknown name.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<CreateCartItemDto>> listOfCreateCartItemDtoAdapter;

  private final JsonAdapter<AddressDto> nullableAddressDtoAdapter;

  /**
   * Differs from nullableStringAdapter only in how fromJson treats a null result: it is rejected
   * for type here, but accepted for mallVoucherId there.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public CreateValidateCheckoutDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("items", "shippingAddress", "type", "mallVoucherId");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"items\", \"shippingAdd\u2026 \"type\", \"mallVoucherId\")");
    options = of;


    JsonAdapter<List<CreateCartItemDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, CreateCartItemDto.class), SetsKt.emptySet(), "items");

    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026     emptySet(), \"items\")");
    this.listOfCreateCartItemDtoAdapter = adapter;




    JsonAdapter<AddressDto> adapter2 = moshi.adapter(AddressDto.class, SetsKt.emptySet(), "shippingAddress");

    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(AddressDto\u2026Set(), \"shippingAddress\")");
    this.nullableAddressDtoAdapter = adapter2;




    JsonAdapter<String> adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "type");

    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl\u2026emptySet(),\n      \"type\")");
    this.stringAdapter = adapter3;




    JsonAdapter<String> adapter4 = moshi.adapter(String.class, SetsKt.emptySet(), "mallVoucherId");

    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(String::cl\u2026tySet(), \"mallVoucherId\")");
    this.nullableStringAdapter = adapter4;


  }

  /**
   * Builds a CreateValidateCheckoutDto, throwing JsonDataException if items or type is null in the
   * JSON or never appears. shippingAddress and mallVoucherId stay null when absent. Example:
   * {"items":[],"type":"t","extra":1} yields the list, "t" and two nulls, and skips "extra".
   */
  @Override
  public CreateValidateCheckoutDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<CreateCartItemDto> list = null;

      AddressDto addressDto = null;

      String str = null;

      String str2 = null;

      while (reader.hasNext()) {
        int selectName = reader.selectName(options);

        // selectName consumes a matching name, but -1 leaves the name unread, which is why the
        // else branch calls skipName before skipValue.
        if (selectName != -1) {
          if (selectName == 0) {
            List<CreateCartItemDto> fromJson = listOfCreateCartItemDtoAdapter.fromJson(reader);

            if (fromJson == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("items", "items", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"items\", \"items\", reader)");
              throw unexpectedNull;
            }
            list = fromJson;
          } else if (selectName == 1) {
            addressDto = nullableAddressDtoAdapter.fromJson(reader);
          } else if (selectName == 2) {
            String fromJson2 = stringAdapter.fromJson(reader);

            if (fromJson2 == null) {
              JsonDataException unexpectedNull2 = Util.unexpectedNull("type", "type",

                  reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"type\", \"type\",\n            reader)");
              throw unexpectedNull2;
            }
            str = fromJson2;
          } else if (selectName == 3) {
            str2 = nullableStringAdapter.fromJson(reader);
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // The missing-property checks run after endObject, items before type, so an object lacking
      // both reports items.
      if (list == null) {
        JsonDataException missingProperty = Util.missingProperty("items", "items", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"items\", \"items\", reader)");
        throw missingProperty;
      }
      if (str != null) {
        return new CreateValidateCheckoutDto(list, addressDto, str, str2);
      }
      JsonDataException missingProperty2 = Util.missingProperty("type", "type", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"type\", \"type\", reader)");
      throw missingProperty2;
    } catch (Throwable throwable) {
      // IOExceptions and JsonDataExceptions leave unchanged even though fromJson has no throws
      // clause.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Writes all four names in options-table order. A null value_ throws NullPointerException, so
   * nullable values need nullSafe().
   */
  @Override
  public void toJson(JsonWriter writer, CreateValidateCheckoutDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("items");
    listOfCreateCartItemDtoAdapter.toJson(writer, value_.getItems());
    writer.name("shippingAddress");
    nullableAddressDtoAdapter.toJson(writer, value_.getShippingAddress());
    writer.name("type");
    stringAdapter.toJson(writer, value_.getType());
    writer.name("mallVoucherId");
    nullableStringAdapter.toJson(writer, value_.getMallVoucherId());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for "CreateValidateCheckoutDto"
    // and 1 for ")".
    StringBuilder sb2 = new StringBuilder(47);
    sb2.append("GeneratedJsonAdapter(");
    sb2.append("CreateValidateCheckoutDto");
    sb2.append(')');

    String sb3 = sb2.toString();
    Intrinsics.checkNotNullExpressionValue(sb3, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb3;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
