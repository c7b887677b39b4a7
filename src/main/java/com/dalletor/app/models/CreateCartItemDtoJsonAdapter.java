/*
 * Converts CreateCartItemDto to and from JSON. fromJson requires quantity and productId and tracks
 * in a bit mask whether tenantVoucherId and isDefaultVoucher were read. When both of those keys
 * appeared, it calls the primary constructor directly. Otherwise it uses a reflected Kotlin
 * defaults constructor that receives the mask and substitutes declared defaults for the absent
 * parameters. That constructor is looked up once and cached in constructorRef, and toJson always
 * writes all four keys.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCartItemDtoJsonAdapter extends JsonAdapter<CreateCartItemDto> {
  private final JsonReader.Options options;

  /**
   * Resolved for the primitive int type, matching the int quantity parameter of the DTO.
   */
  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Holds the reflected defaults constructor, filled on the first read that lacks an optional key
   * and reused afterwards. volatile makes the stored reference visible to other threads, though
   * concurrent first reads may each perform the lookup.
   */
  private volatile Constructor<CreateCartItemDto> constructorRef;

  public CreateCartItemDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of(
        "quantity",
        "productId",
        "tenantVoucherId",
        "isDefaultVoucher");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"quantity\", \"productI\u2026rId\", \"isDefaultVoucher\")");
    this.options = options;

    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "quantity");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026, emptySet(), \"quantity\")");
    this.intAdapter = intAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "productId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"productId\")");
    this.stringAdapter = stringAdapter;

    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "tenantVoucherId");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026Set(), \"tenantVoucherId\")");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isDefaultVoucher");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026      \"isDefaultVoucher\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public String toString() {
    // 39 is the exact result length: 21 for "GeneratedJsonAdapter(", 17 for "CreateCartItemDto"
    // and 1 for the closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter(").append("CreateCartItemDto").append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  @Override
  public CreateCartItemDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Placeholder for isDefaultVoucher when its key is absent; on that path bit 3 stays set, so
      // the defaults constructor ignores this FALSE and uses the declared default.
      Boolean bool = Boolean.FALSE;
      reader.beginObject();
      // Bit mask of parameters left at their defaults; a bit is cleared once its value was read.
      int i = -1;
      Integer quantity = null;
      String productId = null;
      String tenantVoucherId = null;
      while (reader.hasNext()) {
        int j;
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            quantity = this.intAdapter.fromJson(reader);
            if (quantity == null) {
              JsonDataException exception = Util.unexpectedNull("quantity", "quantity", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"quantity\u2026      \"quantity\", reader)");
              throw exception;
            }

            break;
          case 1:
            productId = this.stringAdapter.fromJson(reader);
            if (productId == null) {
              JsonDataException jsonDataException = Util.unexpectedNull("productId", "productId", reader);
              Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"productI\u2026     \"productId\", reader)");
              throw jsonDataException;
            }

            break;
          case 2:
            tenantVoucherId = this.nullableStringAdapter.fromJson(reader);
            // Clears bit 2 (mask ~4) even when the value read is JSON null, so an explicit null
            // overrides the default; for example, -1 becomes -5.
            j = i;
            i = j & 0xFFFFFFFB;
            break;
          case 3:
            bool = this.booleanAdapter.fromJson(reader);
            if (bool == null) {
              JsonDataException jsonDataException = Util.unexpectedNull("isDefaultVoucher", "isDefaultVoucher", reader);
              Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"isDefaul\u2026sDefaultVoucher\", reader)");
              throw jsonDataException;
            }
            j = i;
            // Clears bit 3 (mask ~8); after both optional keys, -1 & ~4 & ~8 = -13, the value
            // tested after the loop.
            i = j & 0xFFFFFFF7;
            break;
        } 
      } 
      reader.endObject();
      // All optional values present: the primary constructor can be used directly.
      if (i == -13) {
        // The required checks appear on both paths because the mask tracks only the optional keys;
        // a missing quantity or productId ends in missingProperty either way.
        if (quantity == null) {
          JsonDataException jsonDataException = Util.missingProperty("quantity", "quantity", reader);
          Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"quantity\", \"quantity\", reader)");
          throw jsonDataException;
        } 
        int quantity1 = quantity.intValue();
        if (productId == null) {
          JsonDataException jsonDataException = Util.missingProperty("productId", "productId", reader);
          Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"productId\", \"productId\", reader)");
          throw jsonDataException;
        } 
        boolean isDefaultVoucher = bool.booleanValue();
        return new CreateCartItemDto(quantity1, productId, tenantVoucherId, isDefaultVoucher);
      } 
      // Reached when i is -1, -5 or -9, meaning at least one optional key was absent.
      Constructor<CreateCartItemDto> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<CreateCartItemDto> clazz = CreateCartItemDto.class;
        // The parameter list is the four declared types, an int for the mask and the
        // default-constructor marker, matching the six-element argument array built below.
        localConstructor = clazz.getDeclaredConstructor(new Class<?>[] {
            Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "CreateCartItemDto::class\u2026his.constructorRef = it }");
      } 
      if (quantity == null) {
        JsonDataException jsonDataException = Util.missingProperty("quantity", "quantity", reader);
        Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"quantity\", \"quantity\", reader)");
        throw jsonDataException;
      } 
      Object[] arrayOfObject = new Object[6];
      arrayOfObject[0] = Integer.valueOf(quantity.intValue());
      if (productId == null) {
        JsonDataException jsonDataException = Util.missingProperty("productId", "productId", reader);
        Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"productId\", \"productId\", reader)");
        throw jsonDataException;
      } 
      arrayOfObject[1] = productId;
      arrayOfObject[2] = tenantVoucherId;
      arrayOfObject[3] = bool;
      // Passes the mask from the read loop so that absent optional parameters take their declared
      // defaults; for example, -5 when only tenantVoucherId was read leaves isDefaultVoucher to
      // its default.
      arrayOfObject[4] = Integer.valueOf(i);
      // The marker slot is always null; its type only serves to tell this constructor's signature
      // apart.
      arrayOfObject[5] = null;
      CreateCartItemDto newInstance = localConstructor.newInstance(arrayOfObject);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  @Override
  public void toJson(JsonWriter writer, CreateCartItemDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("quantity");
    // Primitive values are boxed so they can pass through the Integer and Boolean adapters; all
    // four keys are written on every call.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getQuantity()));
    writer.name("productId");
    this.stringAdapter.toJson(writer, value_.getProductId());
    writer.name("tenantVoucherId");
    this.nullableStringAdapter.toJson(writer, value_.getTenantVoucherId());
    writer.name("isDefaultVoucher");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isDefaultVoucher()));
    writer.endObject();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
