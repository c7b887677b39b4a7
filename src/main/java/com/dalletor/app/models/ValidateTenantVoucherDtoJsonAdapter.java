/*
 * Converts ValidateTenantVoucherDto to and from a JSON object with keys "items" (a list of
 * CreateCartItemDto), "tenantVoucherId" and "isDefaultVoucher". The first two are required; the
 * boolean may be absent, and fromJson records whether it was present in a bit mask. When the
 * boolean was read, the DTO's ordinary constructor is called. Otherwise a second constructor
 * taking the mask and a marker argument is found by reflection on first need, cached in a volatile
 * field and invoked. toJson always writes all three keys.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateTenantVoucherDtoJsonAdapter extends JsonAdapter<ValidateTenantVoucherDto> {
  private final JsonReader.Options options;

  /**
   * Built from a parameterized List type, so each element is read and written through Moshi's
   * adapter for CreateCartItemDto.
   */
  private final JsonAdapter<List<CreateCartItemDto>> listOfCreateCartItemDtoAdapter;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Cached after first use; volatile so a constructor stored by one thread is seen by others, and
   * two threads that both find it null each look it up and store an equal result.
   */
  private volatile Constructor<ValidateTenantVoucherDto> constructorRef;

  public ValidateTenantVoucherDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("items", "tenantVoucherId", "isDefaultVoucher");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"items\", \"tenantVouch\u2026      \"isDefaultVoucher\")");
    this.options = of;
    JsonAdapter<List<CreateCartItemDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, CreateCartItemDto.class), SetsKt.emptySet(), "items");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026     emptySet(), \"items\")");
    this.listOfCreateCartItemDtoAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "tenantVoucherId");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl\u2026\n      \"tenantVoucherId\")");
    this.stringAdapter = adapter2;
    JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isDefaultVoucher");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Boolean::c\u2026      \"isDefaultVoucher\")");
    this.booleanAdapter = adapter3;
  }

  @Override
  public ValidateTenantVoucherDto fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts as FALSE so the value handed to either constructor is never null, even when the key
      // is absent.
      Boolean isDefaultVoucher = Boolean.FALSE;
      reader.beginObject();
      // All bits start set (-1); only bit 2, belonging to the third parameter isDefaultVoucher, is
      // ever cleared, and only when that key is read.
      int mask = -1;
      List<CreateCartItemDto> items = null;
      String tenantVoucherId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2)
                continue;
              isDefaultVoucher = this.booleanAdapter.fromJson(reader);
              if (isDefaultVoucher == null) {
                JsonDataException exception = Util.unexpectedNull("isDefaultVoucher", "isDefaultVoucher", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isDefaul\u2026sDefaultVoucher\", reader)");
                throw exception;
              }
              // 0xFFFFFFFB is every bit except the one worth 4, so reading isDefaultVoucher turns
              // -1 into -5; a second occurrence of the key leaves it at -5.
              mask &= 0xFFFFFFFB;
              continue;
            }
            tenantVoucherId = this.stringAdapter.fromJson(reader);
            if (tenantVoucherId == null) {
              JsonDataException exception = Util.unexpectedNull("tenantVoucherId", "tenantVoucherId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tenantVo\u2026tenantVoucherId\", reader)");
              throw exception;
            }
            continue;
          }
          items = this.listOfCreateCartItemDtoAdapter.fromJson(reader);
          if (items == null) {
            JsonDataException exception = Util.unexpectedNull("items", "items", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"items\", \"items\", reader)");
            throw exception;
          }
          continue;
        }
        reader.skipName();
        reader.skipValue();
      }
      reader.endObject();
      // -5 means isDefaultVoucher was present, so all three values are known and the plain
      // constructor is used; the only other value reachable here, -1, means the key was absent.
      if (mask == -5) {
        if (items == null) {
          JsonDataException exception = Util.missingProperty("items", "items", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"items\", \"items\", reader)");
          throw exception;
        } 
        if (tenantVoucherId == null) {
          JsonDataException exception = Util.missingProperty("tenantVoucherId", "tenantVoucherId", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tenantV\u2026tenantVoucherId\", reader)");
          throw exception;
        } 
        // booleanValue cannot meet null here: the variable starts as FALSE and a null read throws
        // above.
        return new ValidateTenantVoucherDto(items, tenantVoucherId, isDefaultVoucher.booleanValue());
      } 
      Constructor<ValidateTenantVoucherDto> constructor = this.constructorRef;
      if (constructor == null) {
        // Looks up the constructor in Kotlin's default-argument form, whose trailing int and
        // Util.DEFAULT_CONSTRUCTOR_MARKER parameters let the mask say which arguments take their
        // declared defaults.
        constructor = ValidateTenantVoucherDto.class.getDeclaredConstructor(new Class[] { List.class, String.class, boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "ValidateTenantVoucherDto\u2026his.constructorRef = it }");
      } 
      // Required keys are checked again on this path because the mask only tracks the optional
      // key.
      if (items == null) {
        JsonDataException exception = Util.missingProperty("items", "items", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"items\", \"items\", reader)");
        throw exception;
      } 
      if (tenantVoucherId == null) {
        JsonDataException exception = Util.missingProperty("tenantVoucherId", "tenantVoucherId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tenantV\u2026d\",\n              reader)");
        throw exception;
      } 
      // Passes mask -1, with bit 2 set, and null for the marker argument; a failure inside
      // newInstance, such as InvocationTargetException, leaves through rethrow unchanged.
      ValidateTenantVoucherDto validateTenantVoucherDto = constructor.newInstance(new Object[] { items, tenantVoucherId, isDefaultVoucher, Integer.valueOf(mask), null });
      Intrinsics.checkNotNullExpressionValue(validateTenantVoucherDto, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return validateTenantVoucherDto;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ValidateTenantVoucherDto value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); 
    writer.beginObject();
    writer.name("items");
    // Keys are written in the order of the options table, and the boolean is always written, so an
    // object read without that key comes back out with it present.
    this.listOfCreateCartItemDtoAdapter.toJson(writer, value_.getItems());
    writer.name("tenantVoucherId");
    this.stringAdapter.toJson(writer, value_.getTenantVoucherId());
    writer.name("isDefaultVoucher");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isDefaultVoucher()));
    writer.endObject();
  }

  public String toString() {
    // Capacity 46 is 21 characters of "GeneratedJsonAdapter(" plus 24 of
    // "ValidateTenantVoucherDto" plus 1 for ")".
    String str = (new StringBuilder(46)).append("GeneratedJsonAdapter(").append("ValidateTenantVoucherDto").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).\u2026builderAction).toString()");
    return str;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
