/*
 * Converts between JSON objects and TenantVoucherDto values. The constructor resolves one Moshi
 * adapter per value type, and those adapters are shared across fields. fromJson matches each key
 * against a fixed name table, hands the value to the matching adapter, and keeps the results in
 * locals until the object closes. Only id, createdAt and updatedAt are required; the other eleven
 * fields may be absent or null. toJson writes all fourteen fields back under the same keys, in
 * table order.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class TenantVoucherDtoJsonAdapter extends JsonAdapter<TenantVoucherDto>
{
   /**
    * Key table for selectName. A key's position here is its case number in fromJson's switch, so
    * any insertion or reordering must be repeated in the switch.
    */
   private final JsonReader.Options options;

   /**
    * Serves id, createdAt and updatedAt, the fields fromJson rejects when null. It resolves the
    * same String type as nullableStringAdapter; the two differ only in how fromJson treats a null
    * result.
    */
   private final JsonAdapter<String> stringAdapter;

   /**
    * A JSON null or absent tenant is kept as null.
    */
   private final JsonAdapter<TenantDto> nullableTenantDtoAdapter;

   /**
    * Shared by title, discountType, startDate, endDate and voucherCode, whose null results are
    * kept as is.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   /**
    * Shared by amount and minOrder.
    */
   private final JsonAdapter<Double> nullableDoubleAdapter;

   /**
    * Shared by isCollected, isUsed and isValid, so each can be true, false or null.
    */
   private final JsonAdapter<Boolean> nullableBooleanAdapter;

   public TenantVoucherDtoJsonAdapter(Moshi moshi)
   {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The fourteen names get indices 0 to 13 in this order; for example createdAt is 8 and
      // voucherCode is 13.
      JsonReader.Options options = JsonReader.Options.of("id", "tenant", "title", "amount", "minOrder", "discountType", "startDate", "endDate",
            "createdAt", "updatedAt", "isCollected", "isUsed", "isValid", "voucherCode");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"tenant\", \"titl\u2026\"isValid\", \"voucherCode\")");
      this.options = options;
      // Adapters are resolved once here and reused on every call, so the Moshi instance must
      // already be able to build each one, TenantDto included.
      JsonAdapter jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
      this.stringAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(TenantDto.class, SetsKt.emptySet(), "tenant");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(TenantDto:\u2026va, emptySet(), \"tenant\")");
      this.nullableTenantDtoAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"title\")");
      this.nullableStringAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "amount");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Double::cl\u2026pe, emptySet(), \"amount\")");
      this.nullableDoubleAdapter = jsonAdapter;
      jsonAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isCollected");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Boolean::c\u2026mptySet(), \"isCollected\")");
      this.nullableBooleanAdapter = jsonAdapter;
   }

   @Override
   public TenantVoucherDto fromJson(JsonReader reader)
   {
      try
      {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Every local starts as null, so after the loop null means a required key never appeared.
         // A key that appears twice keeps its last value.
         reader.beginObject();
         String id = null;
         TenantDto tenant = null;
         String title = null;
         Double amount = null;
         Double minOrder = null;
         String discountType = null;
         String startDate = null;
         String endDate = null;
         String createdAt = null;
         String updatedAt = null;
         Boolean isCollected = null;
         Boolean isUsed = null;
         Boolean isValid = null;
         String voucherCode = null;
         while (reader.hasNext())
         {
            switch (reader.selectName(this.options))
            {
               // selectName returns -1 for a key outside the table. Skipping both the name and the
               // value lets unknown keys pass without breaking the parse.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.stringAdapter.fromJson(reader);
                  // An explicit JSON null for a required field fails at once, with the reader's
                  // position in the error, instead of being reported later as a missing property.
                  if (id == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("id", "id", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"id\", \"id\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 1:
                  tenant = this.nullableTenantDtoAdapter.fromJson(reader);
                  break;
               case 2:
                  title = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  amount = this.nullableDoubleAdapter.fromJson(reader);
                  break;
               case 4:
                  minOrder = this.nullableDoubleAdapter.fromJson(reader);
                  break;
               case 5:
                  discountType = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 6:
                  startDate = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 7:
                  endDate = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 8:
                  createdAt = this.stringAdapter.fromJson(reader);
                  // Same rule as id: createdAt may not be null.
                  if (createdAt == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("createdAt", "createdAt", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"createdA\u2026     \"createdAt\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 9:
                  updatedAt = this.stringAdapter.fromJson(reader);
                  // Same rule as id: updatedAt may not be null.
                  if (updatedAt == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("updatedAt", "updatedAt", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"updatedA\u2026     \"updatedAt\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 10:
                  isCollected = this.nullableBooleanAdapter.fromJson(reader);
                  break;
               case 11:
                  isUsed = this.nullableBooleanAdapter.fromJson(reader);
                  break;
               case 12:
                  isValid = this.nullableBooleanAdapter.fromJson(reader);
                  break;
               case 13:
                  voucherCode = this.nullableStringAdapter.fromJson(reader);
                  break;
            }
         }
         // After the object closes, the required fields are checked in the order id, createdAt,
         // updatedAt, and only the first missing one is reported. For example, an object lacking
         // both id and updatedAt fails naming id.
         reader.endObject();
         if (id == null)
         {
            JsonDataException jsonDataException = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"id\", \"id\", reader)");
            throw jsonDataException;
         }
         else if (createdAt == null)
         {
            JsonDataException jsonDataException = Util.missingProperty("createdAt", "createdAt", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"createdAt\", \"createdAt\", reader)");
            throw jsonDataException;
         }
         else if (updatedAt == null)
         {
            JsonDataException jsonDataException = Util.missingProperty("updatedAt", "updatedAt", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"updatedAt\", \"updatedAt\", reader)");
            throw jsonDataException;
         }
         else
         {
            // Absent optional fields reach the constructor as null. So an object holding only id,
            // createdAt and updatedAt yields a voucher whose other eleven fields are null.
            TenantVoucherDto tenantVoucherDto = new TenantVoucherDto(id, tenant, title, amount, minOrder, discountType, startDate, endDate,
                  createdAt, updatedAt, isCollected, isUsed, isValid, voucherCode);
            return tenantVoucherDto;
         }
      }
      catch (Throwable throwable)
      {
         // Any failure, including a checked IOException from the reader, is rethrown unchanged and
         // unwrapped, which is why fromJson declares no exception.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TenantVoucherDto value_) throws IOException
   {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused. As the message says, callers with nullable values wrap this
      // adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Every key is written, in table order. The nullable adapters hand null values to the
      // writer, which emits or drops them according to its serializeNulls setting.
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("tenant");
      this.nullableTenantDtoAdapter.toJson(writer, value_.getTenant());
      writer.name("title");
      this.nullableStringAdapter.toJson(writer, value_.getTitle());
      writer.name("amount");
      this.nullableDoubleAdapter.toJson(writer, value_.getAmount());
      writer.name("minOrder");
      this.nullableDoubleAdapter.toJson(writer, value_.getMinOrder());
      writer.name("discountType");
      this.nullableStringAdapter.toJson(writer, value_.getDiscountType());
      writer.name("startDate");
      this.nullableStringAdapter.toJson(writer, value_.getStartDate());
      writer.name("endDate");
      this.nullableStringAdapter.toJson(writer, value_.getEndDate());
      writer.name("createdAt");
      this.stringAdapter.toJson(writer, value_.getCreatedAt());
      writer.name("updatedAt");
      this.stringAdapter.toJson(writer, value_.getUpdatedAt());
      writer.name("isCollected");
      this.nullableBooleanAdapter.toJson(writer, value_.isCollected());
      writer.name("isUsed");
      this.nullableBooleanAdapter.toJson(writer, value_.isUsed());
      writer.name("isValid");
      this.nullableBooleanAdapter.toJson(writer, value_.isValid());
      writer.name("voucherCode");
      this.nullableStringAdapter.toJson(writer, value_.getVoucherCode());
      writer.endObject();
   }

   @Override
   public String toString()
   {
      // The capacity 38 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for
      // the type name and 1 for the closing parenthesis.
      String string = new StringBuilder(38).append("GeneratedJsonAdapter(").append("TenantVoucherDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
      return string;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
      // compiler treats that branch as ending.
      throw (T) thrown;
   }
}
