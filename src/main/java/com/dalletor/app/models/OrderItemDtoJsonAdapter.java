/*
 * Maps a JSON object of fifteen properties to OrderItemDto and back. The constructor gets one
 * adapter per value type from Moshi: String, FileDto, Boolean, List of ProductAttributeDto,
 * Integer and Double. fromJson collects each property into a local and rejects id when it is JSON
 * null or when it never appears; every other property may be absent or null. Any exception,
 * including a checked IOException from the reader, passes out unchanged through sneakyThrow,
 * because fromJson declares none. toJson writes all fifteen keys in table order.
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
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDtoJsonAdapter extends JsonAdapter<OrderItemDto> {
  /**
   * Fifteen names, each with its position as the case label for that key, from 0 for id to 14 for
   * subTotal.
   */
  private final JsonReader.Options options;

  /**
   * Kept apart from nullableStringAdapter because id is the one required property. Both come from
   * the same Moshi lookup for String, and the non-null rule is enforced by the checks in fromJson,
   * not by the adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<FileDto> nullableFileDtoAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  /**
   * Resolved through a parameterized List type, so each element is parsed with the
   * ProductAttributeDto adapter.
   */
  private final JsonAdapter<List<ProductAttributeDto>> nullableListOfProductAttributeDtoAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * One Double adapter serves all five amounts: unitPrice, unitSalePrice, discountTotal, total and
   * subTotal.
   */
  private final JsonAdapter<Double> nullableDoubleAdapter;

  public OrderItemDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("id", "thumbnail", "colorThumbnail", "productId",
        "productName", "productSlug", "productEnabled", "reviewed", "productAttributes", "quantity",
        "unitPrice", "unitSalePrice", "discountTotal", "total", "subTotal");
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter adapter = moshi.adapter(String.class, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    Set<? extends Annotation> emptySet2 = SetsKt.emptySet();
    JsonAdapter adapter2 = moshi.adapter(FileDto.class, emptySet2, "thumbnail");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(FileDto::c… emptySet(), \"thumbnail\")");
    this.nullableFileDtoAdapter = adapter2;
    Set<? extends Annotation> emptySet3 = SetsKt.emptySet();
    JsonAdapter adapter3 = moshi.adapter(String.class, emptySet3, "productId");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl… emptySet(), \"productId\")");
    this.nullableStringAdapter = adapter3;
    Set<? extends Annotation> emptySet4 = SetsKt.emptySet();
    JsonAdapter adapter4 = moshi.adapter(Boolean.class, emptySet4, "productEnabled");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Boolean::c…ySet(), \"productEnabled\")");
    this.nullableBooleanAdapter = adapter4;
    // Types.newParameterizedType builds the runtime type List<ProductAttributeDto>. Passing
    // List.class alone would lose the element type.
    ParameterizedType type = Types.newParameterizedType(List.class, ProductAttributeDto.class);
    Set<? extends Annotation> emptySet5 = SetsKt.emptySet();
    JsonAdapter adapter5 = moshi.adapter(type, emptySet5, "productAttributes");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Types.newP…t(), \"productAttributes\")");
    this.nullableListOfProductAttributeDtoAdapter = adapter5;
    Set<? extends Annotation> emptySet6 = SetsKt.emptySet();
    JsonAdapter adapter6 = moshi.adapter(Integer.class, emptySet6, "quantity");
    Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Int::class…  emptySet(), \"quantity\")");
    this.nullableIntAdapter = adapter6;
    Set<? extends Annotation> emptySet7 = SetsKt.emptySet();
    JsonAdapter adapter7 = moshi.adapter(Double.class, emptySet7, "unitPrice");
    Intrinsics.checkNotNullExpressionValue(adapter7, "moshi.adapter(Double::cl… emptySet(), \"unitPrice\")");
    this.nullableDoubleAdapter = adapter7;
  }

  @Override
  public OrderItemDto fromJson(JsonReader reader) {
    // Catching Throwable also catches the JsonDataException errors thrown below. They are rethrown
    // as they are, so callers still see the original exception type.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      FileDto thumbnail = null;
      FileDto colorThumbnail = null;
      String productId = null;
      String productName = null;
      String productSlug = null;
      Boolean productEnabled = null;
      Boolean reviewed = null;
      List<ProductAttributeDto> productAttributes = null;
      Integer quantity = null;
      Double unitPrice = null;
      Double unitSalePrice = null;
      Double discountTotal = null;
      Double total = null;
      Double subTotal = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            // Unknown keys are dropped with their values, so additional fields in the payload do
            // not break parsing.
            reader.skipValue();
            break;
          case 0:
            id = stringAdapter.fromJson(reader);
            // An explicit "id": null fails at once with an unexpected-null error for the current
            // reader position. An absent id is caught after endObject instead.
            if (id == null) {
              JsonDataException exception = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
              throw exception;
            }
            break;
          case 1:
            thumbnail = nullableFileDtoAdapter.fromJson(reader);
            break;
          case 2:
            colorThumbnail = nullableFileDtoAdapter.fromJson(reader);
            break;
          case 3:
            productId = nullableStringAdapter.fromJson(reader);
            break;
          case 4:
            productName = nullableStringAdapter.fromJson(reader);
            break;
          case 5:
            productSlug = nullableStringAdapter.fromJson(reader);
            break;
          case 6:
            // The Booleans stay boxed, so a missing productEnabled or reviewed is null rather than
            // false.
            productEnabled = nullableBooleanAdapter.fromJson(reader);
            break;
          case 7:
            reviewed = nullableBooleanAdapter.fromJson(reader);
            break;
          case 8:
            productAttributes = nullableListOfProductAttributeDtoAdapter.fromJson(reader);
            break;
          case 9:
            quantity = nullableIntAdapter.fromJson(reader);
            break;
          case 10:
            unitPrice = nullableDoubleAdapter.fromJson(reader);
            break;
          case 11:
            unitSalePrice = nullableDoubleAdapter.fromJson(reader);
            break;
          case 12:
            discountTotal = nullableDoubleAdapter.fromJson(reader);
            break;
          case 13:
            total = nullableDoubleAdapter.fromJson(reader);
            break;
          case 14:
            subTotal = nullableDoubleAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // id is still null here only when the key never appeared, since a null value has already
      // failed above. For example, {"quantity":2} ends here with a missing-property error.
      if (id == null) {
        JsonDataException exception = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
        throw exception;
      }
      // Arguments follow the name table order, index 0 through 14.
      return new OrderItemDto(id, thumbnail, colorThumbnail, productId, productName, productSlug,
          productEnabled, reviewed, productAttributes, quantity, unitPrice, unitSalePrice,
          discountTotal, total, subTotal);
    } catch (Throwable throwable) {
      // sneakyThrow never returns; the throw keyword only tells the compiler that this path ends.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, OrderItemDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    // id goes through the same String adapter used on reading, and objects built by fromJson hold
    // a non-null id.
    stringAdapter.toJson(writer, value.getId());
    writer.name("thumbnail");
    nullableFileDtoAdapter.toJson(writer, value.getThumbnail());
    writer.name("colorThumbnail");
    nullableFileDtoAdapter.toJson(writer, value.getColorThumbnail());
    writer.name("productId");
    nullableStringAdapter.toJson(writer, value.getProductId());
    writer.name("productName");
    nullableStringAdapter.toJson(writer, value.getProductName());
    writer.name("productSlug");
    nullableStringAdapter.toJson(writer, value.getProductSlug());
    writer.name("productEnabled");
    nullableBooleanAdapter.toJson(writer, value.getProductEnabled());
    writer.name("reviewed");
    nullableBooleanAdapter.toJson(writer, value.getReviewed());
    writer.name("productAttributes");
    nullableListOfProductAttributeDtoAdapter.toJson(writer, value.getProductAttributes());
    writer.name("quantity");
    nullableIntAdapter.toJson(writer, value.getQuantity());
    writer.name("unitPrice");
    nullableDoubleAdapter.toJson(writer, value.getUnitPrice());
    writer.name("unitSalePrice");
    nullableDoubleAdapter.toJson(writer, value.getUnitSalePrice());
    writer.name("discountTotal");
    nullableDoubleAdapter.toJson(writer, value.getDiscountTotal());
    writer.name("total");
    nullableDoubleAdapter.toJson(writer, value.getTotal());
    writer.name("subTotal");
    nullableDoubleAdapter.toJson(writer, value.getSubTotal());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 34 characters: 21 for the prefix, 12 for "OrderItemDto" and 1 for the parenthesis.
    return new StringBuilder(34).append("GeneratedJsonAdapter(").append("OrderItemDto").append(')').toString();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so it never fails. The caller's inferred T
    // lets a checked throwable pass without a throws clause.
    throw (T) thrown;
  }
}
