/*
 * Converts ValidateCheckoutDto values to and from JSON objects that hold a list of
 * TenantOrderInfoDto under items plus six numeric totals. Every field is required. fromJson
 * rejects a null result as soon as a field is read. After the object closes it checks for absent
 * fields in table order, unboxing each total to double once its check passes. A single primitive
 * double adapter serves all six totals, and toJson writes the seven fields back under the same
 * keys.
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

public final class ValidateCheckoutDtoJsonAdapter extends JsonAdapter<ValidateCheckoutDto>
{
   /**
    * Index order is the switch numbering in fromJson: items is 0, then voucherTotal,
    * mallVoucherTotal, shippingTotal, discountTotal, subTotal and total are 1 to 6.
    */
   private final JsonReader.Options options;

   /**
    * Built for the parameterized List<TenantOrderInfoDto> type, so each list element is read and
    * written through the adapter Moshi resolves for TenantOrderInfoDto.
    */
   private final JsonAdapter<List<TenantOrderInfoDto>> listOfTenantOrderInfoDtoAdapter;

   /**
    * Resolved for primitive double and shared by all six totals. fromJson still stores results in
    * boxed Double locals so that null can mean "not yet seen".
    */
   private final JsonAdapter<Double> doubleAdapter;

   public ValidateCheckoutDtoJsonAdapter(Moshi moshi)
   {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("items", "voucherTotal", "mallVoucherTotal", "shippingTotal", "discountTotal",
            "subTotal", "total");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"items\", \"voucherTota\u2026al\", \"subTotal\", \"total\")");
      this.options = options;
      // Types.newParameterizedType keeps the element type, which a bare List.class would lose to
      // erasure.
      JsonAdapter jsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, TenantOrderInfoDto.class), SetsKt.emptySet(), "items");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Types.newP\u2026     emptySet(), \"items\")");
      this.listOfTenantOrderInfoDtoAdapter = jsonAdapter;
      // Double.TYPE requests the primitive double adapter; the field name passed is the first
      // total's, yet the adapter serves all six.
      jsonAdapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "voucherTotal");
      Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(Double::cl\u2026(),\n      \"voucherTotal\")");
      this.doubleAdapter = jsonAdapter;
   }

   @Override
   public ValidateCheckoutDto fromJson(JsonReader reader)
   {
      try
      {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // The locals are declared in a different order from the table, which has no effect. What
         // matters is that each starts null, so null after the loop means the key never appeared;
         // a repeated key keeps its last value.
         Double voucherTotal = null;
         Double mallVoucherTotal = null;
         List<TenantOrderInfoDto> items = null;
         Double shippingTotal = null;
         Double discountTotal = null;
         Double subTotal = null;
         Double total = null;
         while (reader.hasNext())
         {
            switch (reader.selectName(this.options))
            {
               // Unknown keys are skipped, name and value together, so extra fields do not break
               // the parse.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A null items value is rejected immediately, with the reader's position in the
                  // error; an empty array is accepted and yields an empty list.
                  items = this.listOfTenantOrderInfoDtoAdapter.fromJson(reader);
                  if (items == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("items", "items", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"items\", \"items\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 1:
                  // This case and the five after it apply one rule: a null result from the double
                  // adapter is a data error naming that field.
                  voucherTotal = this.doubleAdapter.fromJson(reader);
                  if (voucherTotal == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("voucherTotal", "voucherTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"voucherT\u2026, \"voucherTotal\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 2:
                  mallVoucherTotal = this.doubleAdapter.fromJson(reader);
                  if (mallVoucherTotal == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("mallVoucherTotal", "mallVoucherTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"mallVouc\u2026allVoucherTotal\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 3:
                  shippingTotal = this.doubleAdapter.fromJson(reader);
                  if (shippingTotal == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("shippingTotal", "shippingTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"shipping\u2026 \"shippingTotal\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 4:
                  discountTotal = this.doubleAdapter.fromJson(reader);
                  if (discountTotal == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("discountTotal", "discountTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"discount\u2026 \"discountTotal\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 5:
                  subTotal = this.doubleAdapter.fromJson(reader);
                  if (subTotal == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("subTotal", "subTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"subTotal\u2026      \"subTotal\", reader)");
                     throw jsonDataException;
                  }
                  break;
               case 6:
                  total = this.doubleAdapter.fromJson(reader);
                  if (total == null)
                  {
                     JsonDataException jsonDataException = Util.unexpectedNull("total", "total", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "unexpectedNull(\"total\", \u2026tal\",\n            reader)");
                     throw jsonDataException;
                  }
                  break;
            }
         }
         reader.endObject();
         // Absence checks run in table order and stop at the first failure. A body missing both
         // shippingTotal and total reports only shippingTotal; one missing only items fails before
         // any total is looked at.
         if (items == null)
         {
            JsonDataException jsonDataException = Util.missingProperty("items", "items", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"items\", \"items\", reader)");
            throw jsonDataException;
         }
         else if (voucherTotal == null)
         {
            JsonDataException jsonDataException = Util.missingProperty("voucherTotal", "voucherTotal", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"voucher\u2026tal\",\n            reader)");
            throw jsonDataException;
         }
         else
         {
            // Each total is unboxed only after its own null check has passed, so unboxing never
            // meets null. The nesting deepens by one level per field because each check guards the
            // next unboxing.
            double voucherTotalValue = voucherTotal;
            if (mallVoucherTotal == null)
            {
               JsonDataException jsonDataException = Util.missingProperty("mallVoucherTotal", "mallVoucherTotal", reader);
               Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"mallVou\u2026allVoucherTotal\", reader)");
               throw jsonDataException;
            }
            else
            {
               double mallVoucherTotalValue = mallVoucherTotal;
               if (shippingTotal == null)
               {
                  JsonDataException jsonDataException = Util.missingProperty("shippingTotal", "shippingTotal", reader);
                  Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"shippin\u2026 \"shippingTotal\", reader)");
                  throw jsonDataException;
               }
               else
               {
                  double shippingTotalValue = shippingTotal;
                  if (discountTotal == null)
                  {
                     JsonDataException jsonDataException = Util.missingProperty("discountTotal", "discountTotal", reader);
                     Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"discoun\u2026 \"discountTotal\", reader)");
                     throw jsonDataException;
                  }
                  else
                  {
                     double discountTotalValue = discountTotal;
                     if (subTotal == null)
                     {
                        JsonDataException jsonDataException = Util.missingProperty("subTotal", "subTotal", reader);
                        Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"subTotal\", \"subTotal\", reader)");
                        throw jsonDataException;
                     }
                     else
                     {
                        double subTotalValue = subTotal;
                        if (total == null)
                        {
                           JsonDataException jsonDataException = Util.missingProperty("total", "total", reader);
                           Intrinsics.checkNotNullExpressionValue(jsonDataException, "missingProperty(\"total\", \"total\", reader)");
                           throw jsonDataException;
                        }
                        else
                        {
                           double totalValue = total;
                           // Reached only when all seven fields were present and non-null; the
                           // constructor receives the list and six primitive doubles.
                           ValidateCheckoutDto validateCheckoutDto = new ValidateCheckoutDto(items, voucherTotalValue, mallVoucherTotalValue,
                                 shippingTotalValue, discountTotalValue, subTotalValue, totalValue);
                           return validateCheckoutDto;
                        }
                     }
                  }
               }
            }
         }
      }
      catch (Throwable throwable)
      {
         // Any error, including a checked IOException from the reader or a failure inside the list
         // adapter, is rethrown unchanged.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ValidateCheckoutDto value_) throws IOException
   {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; callers with nullable values wrap this adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Fields are written in table order, so output keys mirror the read order: items first,
      // total last.
      writer.beginObject();
      writer.name("items");
      // The list adapter writes items as a JSON array, one object per TenantOrderInfoDto.
      this.listOfTenantOrderInfoDtoAdapter.toJson(writer, value_.getItems());
      writer.name("voucherTotal");
      // Each total goes through the same primitive double adapter that fromJson uses.
      this.doubleAdapter.toJson(writer, value_.getVoucherTotal());
      writer.name("mallVoucherTotal");
      this.doubleAdapter.toJson(writer, value_.getMallVoucherTotal());
      writer.name("shippingTotal");
      this.doubleAdapter.toJson(writer, value_.getShippingTotal());
      writer.name("discountTotal");
      this.doubleAdapter.toJson(writer, value_.getDiscountTotal());
      writer.name("subTotal");
      this.doubleAdapter.toJson(writer, value_.getSubTotal());
      writer.name("total");
      this.doubleAdapter.toJson(writer, value_.getTotal());
      writer.endObject();
   }

   @Override
   public String toString()
   {
      // 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "ValidateCheckoutDto" and 1
      // for the parenthesis.
      String string = new StringBuilder(41).append("GeneratedJsonAdapter(").append("ValidateCheckoutDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
      return string;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast is erased, so the original throwable propagates unchanged and undeclared; the
      // return type exists only so call sites can use throw.
      throw (T) thrown;
   }
}
