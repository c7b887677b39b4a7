/*
 * Converts between JSON objects and CreateCheckoutDto through Moshi, handing each of the eight
 * properties to an adapter that the constructor obtains once from the supplied Moshi instance.
 * fromJson reads keys in any order into locals and rejects an explicit null for a non-nullable
 * property as it goes. Only after the object closes does it check that every required property
 * arrived. clearCart is the one property tracked in a bit mask. When clearCart was read, the
 * primary constructor is called directly; otherwise fromJson uses a reflective default-argument
 * constructor, cached in constructorRef, and passes it the mask. toJson writes all eight names in
 * a fixed order.
 */
package com.dalletor.app.models;

import com.dalletor.app.models.others.PaymentMethods;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} for {@link CreateCheckoutDto}.
 */
public final class CreateCheckoutDtoJsonAdapter extends JsonAdapter<CreateCheckoutDto> {
  /**
   * Name table in the same order as the switch cases in fromJson. selectName returns 0 for "items"
   * through 7 for "total", and -1 for a name not listed, so reordering the table means renumbering
   * the cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<List<CreateCartItemDto>> listOfCreateCartItemDtoAdapter;

  private final JsonAdapter<PaymentMethods> nullablePaymentMethodsAdapter;

  private final JsonAdapter<AddressDto> nullableAddressDtoAdapter;

  /**
   * Shared by "type" and "localId"; fromJson treats a null from it as an error for both.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<Double> doubleAdapter;

  /**
   * Reflective default-argument constructor. fromJson looks it up on first use when clearCart is
   * absent and reuses it afterwards; the field is volatile so a reference written by one thread is
   * seen by others.
   */
  private volatile Constructor<CreateCheckoutDto> constructorRef;

  public CreateCheckoutDtoJsonAdapter(Moshi moshi) {
    // Each Intrinsics check throws if its value is null, so a misconfigured Moshi fails here at
    // construction rather than during parsing.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("items", "paymentMethod", "shippingAddress", "type", "mallVoucherId", "clearCart", "localId", "total");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"items\", \"paymentMeth\u2026art\", \"localId\", \"total\")");
    options = of;


    // The third argument is the property name Moshi uses in error messages; the empty set means no
    // qualifier annotations apply.
    JsonAdapter<List<CreateCartItemDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, CreateCartItemDto.class), SetsKt.emptySet(), "items");

    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026     emptySet(), \"items\")");
    this.listOfCreateCartItemDtoAdapter = adapter;




    JsonAdapter<PaymentMethods> adapter2 = moshi.adapter(PaymentMethods.class, SetsKt.emptySet(), "paymentMethod");

    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(PaymentMet\u2026tySet(), \"paymentMethod\")");
    this.nullablePaymentMethodsAdapter = adapter2;




    JsonAdapter<AddressDto> adapter3 = moshi.adapter(AddressDto.class, SetsKt.emptySet(), "shippingAddress");

    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(AddressDto\u2026Set(), \"shippingAddress\")");
    this.nullableAddressDtoAdapter = adapter3;




    JsonAdapter<String> adapter4 = moshi.adapter(String.class, SetsKt.emptySet(), "type");

    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(String::cl\u2026emptySet(),\n      \"type\")");
    this.stringAdapter = adapter4;




    JsonAdapter<String> adapter5 = moshi.adapter(String.class, SetsKt.emptySet(), "mallVoucherId");

    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(String::cl\u2026tySet(), \"mallVoucherId\")");
    this.nullableStringAdapter = adapter5;




    JsonAdapter<Boolean> adapter6 = moshi.adapter(boolean.class, SetsKt.emptySet(), "clearCart");

    Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Boolean::c\u2026Set(),\n      \"clearCart\")");
    this.booleanAdapter = adapter6;




    JsonAdapter<Double> adapter7 = moshi.adapter(double.class, SetsKt.emptySet(), "total");

    Intrinsics.checkNotNullExpressionValue(adapter7, "moshi.adapter(Double::cl\u2026mptySet(),\n      \"total\")");
    this.doubleAdapter = adapter7;


  }

  /**
   * Reads one JSON object into a CreateCheckoutDto, throwing JsonDataException when a required
   * property is null or missing. Example: {"items":[],"type":"t","localId":"a","total":1.5} leaves
   * i10 at -1 and takes the reflective path. Adding "clearCart":true gives -33 and the direct
   * constructor call.
   */
  @Override
  public CreateCheckoutDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Placeholder used only when clearCart is absent. It fills that slot in the reflective call,
      // where the mask marks the argument as not supplied.
      Boolean bool = false;

      reader.beginObject();



      // Bit mask of parameters not supplied, starting with every bit set. Only bit 5 (clearCart,
      // the sixth parameter) is ever cleared, so after the loop the mask is either -1 or -33.
      int i10 = -1;
      List<CreateCartItemDto> list = null;

      PaymentMethods paymentMethods = null;

      AddressDto addressDto = null;

      String str = null;

      String str2 = null;

      String str3 = null;

      Double d10 = null;

      // A key that appears twice is read twice and the later value wins.
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
        case -1:
          // selectName leaves an unknown name unconsumed, so both skips are needed to pass the
          // pair and ignore extra fields.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          List<CreateCartItemDto> fromJson = listOfCreateCartItemDtoAdapter.fromJson(reader);

          if (fromJson == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("items", "items", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"items\", \"items\", reader)");
            throw unexpectedNull;
          }
          list = fromJson;
          break;
        case 1:
          // paymentMethod and shippingAddress accept null or absence and then stay null.
          paymentMethods = nullablePaymentMethodsAdapter.fromJson(reader);
          break;
        case 2:
          addressDto = nullableAddressDtoAdapter.fromJson(reader);
          break;
        case 3:
          String fromJson2 = stringAdapter.fromJson(reader);

          if (fromJson2 == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("type", "type",

                reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(\"type\", \"type\",\n            reader)");
            throw unexpectedNull2;
          }
          str = fromJson2;
          break;
        case 4:
          str2 = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          Boolean fromJson3 = booleanAdapter.fromJson(reader);

          if (fromJson3 == null) {
            JsonDataException unexpectedNull3 = Util.unexpectedNull("clearCart", "clearCart", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(\"clearCar\u2026     \"clearCart\", reader)");
            throw unexpectedNull3;
          }
          bool = fromJson3;
          // -1 & -33 clears bit 5 (value 32), turning -1 into -33 to record that clearCart was
          // supplied.
          i10 &= -33;
          break;
        case 6:
          String fromJson4 = stringAdapter.fromJson(reader);

          if (fromJson4 == null) {
            JsonDataException unexpectedNull4 = Util.unexpectedNull("localId", "localId", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "unexpectedNull(\"localId\"\u2026       \"localId\", reader)");
            throw unexpectedNull4;
          }
          str3 = fromJson4;
          break;
        case 7:
          Double fromJson5 = doubleAdapter.fromJson(reader);

          if (fromJson5 == null) {
            JsonDataException unexpectedNull5 = Util.unexpectedNull("total", "total", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "unexpectedNull(\"total\", \u2026tal\",\n            reader)");
            throw unexpectedNull5;
          }
          d10 = fromJson5;
          break;
        }
      }
      reader.endObject();
      // bool is never null here: it starts as false and is only replaced by a checked non-null
      // value.
      boolean booleanValue = bool.booleanValue();
      // Every defaulted parameter was supplied, so the plain constructor runs without reflection.
      // The required properties are still checked one by one.
      if (i10 == -33) {
        if (list == null) {
          JsonDataException missingProperty = Util.missingProperty("items", "items", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"items\", \"items\", reader)");
          throw missingProperty;
        }
        if (str == null) {
          JsonDataException missingProperty2 = Util.missingProperty("type", "type", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(\"type\", \"type\", reader)");
          throw missingProperty2;
        }
        if (str3 == null) {
          JsonDataException missingProperty3 = Util.missingProperty("localId", "localId", reader);
          Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(\"localId\", \"localId\", reader)");
          throw missingProperty3;
        }
        if (d10 != null) {
          return new CreateCheckoutDto(list, paymentMethods, addressDto, str, str2, booleanValue, str3, d10.doubleValue());
        }
        JsonDataException missingProperty4 = Util.missingProperty("total", "total", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty4, "missingProperty(\"total\", \"total\", reader)");
        throw missingProperty4;
      }
      // clearCart was absent, so fromJson needs the constructor variant that applies that
      // parameter's own default.
      Constructor<CreateCheckoutDto> constructor = constructorRef;
      if (constructor == null) {
        Class cls = Double.TYPE;

        // The parameters are the eight property types, then the int mask, then Moshi's
        // default-constructor marker type. Double.TYPE and Boolean.TYPE stand for primitive double
        // and boolean.
        constructor = CreateCheckoutDto.class.getDeclaredConstructor(List.class, PaymentMethods.class, AddressDto.class, String.class, String.class, Boolean.TYPE, String.class, cls, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "CreateCheckoutDto::class\u2026his.constructorRef = it }");
      }


      // Ten slots: eight properties, the mask and the marker.
      Object[] objArr = new Object[10];





      // Required properties are checked on this path too, because they do not depend on the
      // clearCart mask.
      if (list == null) {
        JsonDataException missingProperty5 = Util.missingProperty("items", "items", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty5, "missingProperty(\"items\", \"items\", reader)");
        throw missingProperty5;
      }
      objArr[0] = list;
      objArr[1] = paymentMethods;
      objArr[2] = addressDto;

      if (str == null) {
        JsonDataException missingProperty6 = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty6, "missingProperty(\"type\", \"type\", reader)");
        throw missingProperty6;
      }
      objArr[3] = str;
      objArr[4] = str2;
      objArr[5] = bool;

      if (str3 == null) {
        JsonDataException missingProperty7 = Util.missingProperty("localId", "localId", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty7, "missingProperty(\"localId\", \"localId\", reader)");
        throw missingProperty7;
      }
      objArr[6] = str3;

      if (d10 != null) {
        objArr[7] = d10.doubleValue();
        // Passing i10, which is -1 here, tells the constructor which arguments were absent.
        objArr[8] = Integer.valueOf(i10);
        objArr[9] = null;
        CreateCheckoutDto newInstance = constructor.newInstance(objArr);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return newInstance;
      } else {
        JsonDataException missingProperty8 = Util.missingProperty("total", "total", reader);

        Intrinsics.checkNotNullExpressionValue(missingProperty8, "missingProperty(\"total\", \"total\", reader)");
        throw missingProperty8;
      }
    } catch (Throwable throwable) {
      // fromJson declares no checked exceptions, so IOExceptions from the reader and reflection
      // exceptions such as InvocationTargetException leave unchanged rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Writes every property, nullable ones included, under its JSON name in the same order as the
   * options table. A null value_ is rejected, so nullable DTOs must go through nullSafe().
   */
  @Override
  public void toJson(JsonWriter writer, CreateCheckoutDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("items");
    listOfCreateCartItemDtoAdapter.toJson(writer, value_.getItems());
    writer.name("paymentMethod");
    nullablePaymentMethodsAdapter.toJson(writer, value_.getPaymentMethod());
    writer.name("shippingAddress");
    nullableAddressDtoAdapter.toJson(writer, value_.getShippingAddress());
    writer.name("type");
    stringAdapter.toJson(writer, value_.getType());
    writer.name("mallVoucherId");
    nullableStringAdapter.toJson(writer, value_.getMallVoucherId());
    writer.name("clearCart");
    booleanAdapter.toJson(writer, Boolean.valueOf(value_.getClearCart()));
    writer.name("localId");
    stringAdapter.toJson(writer, value_.getLocalId());
    writer.name("total");
    doubleAdapter.toJson(writer, Double.valueOf(value_.getTotal()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "CreateCheckoutDto"
    // and 1 for ")".
    StringBuilder sb2 = new StringBuilder(39);
    sb2.append("GeneratedJsonAdapter(");
    sb2.append("CreateCheckoutDto");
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
