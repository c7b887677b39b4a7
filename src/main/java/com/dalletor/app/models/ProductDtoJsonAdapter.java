/*
 * Converts ProductDto values to and from JSON objects using Moshi's streaming JsonReader and
 * JsonWriter. The constructor gets one delegate adapter per value type from the supplied Moshi
 * instance and builds a table of the 25 property names it recognises. fromJson reads the object
 * key by key into locals, choosing a field by the index of each matched name, then builds the
 * ProductDto. toJson writes every property in one fixed order. When reading, id is the only
 * property that must be present and non-null; every other property may be absent or null.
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
 * The adapters are resolved once in the constructor and never reassigned, so one instance can be
 * reused for any number of reads and writes.
 */
public final class ProductDtoJsonAdapter extends JsonAdapter<ProductDto> {
   /**
    * Name table for selectName. Each name's position in it is the case number fromJson switches
    * on, so adding or reordering a name here without renumbering the cases sends values to the
    * wrong fields.
    */
   private final JsonReader.Options options;
   /**
    * One instance serves all six Boolean properties, although it was looked up under the name
    * adminEnabled.
    */
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   private final JsonAdapter<FileDto> nullableFileDtoAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Looked up with the same type and empty annotation set as nullableStringAdapter, so it can
    * itself return null for a JSON null. The explicit check in fromJson is what makes id required.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private final JsonAdapter<Double> nullableDoubleAdapter;
   private final JsonAdapter<List<ProductAttributeDto>> nullableListOfProductAttributeDtoAdapter;
   private final JsonAdapter<TenantDto> nullableTenantDtoAdapter;
   private final JsonAdapter<ProductCategoryDto> nullableProductCategoryDtoAdapter;

   /**
    * Every delegate is looked up here, so a type Moshi cannot adapt fails when the adapter is
    * built rather than on the first read. Each checkNotNullExpressionValue throws if a lookup
    * returned null, quoting the expression.
    */
   public ProductDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"adminEnabled", "allowSelection", "colorThumbnail", "description", "enabled", "id", "isFavourite", "isInCart", "name", "numberOfUnitSales", "price", "productAttributes", "published", "rating", "salePrice", "sku", "slug", "stockQuantity", "tenant", "thumbnail", "type", "discount", "discountType", "url", "category"});
      Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"adminEnabled\", \"allo… \"url\",\n      \"category\")");
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "adminEnabled");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…ptySet(), \"adminEnabled\")");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "colorThumbnail");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(FileDto::c…ySet(), \"colorThumbnail\")");
      this.nullableFileDtoAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "description");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(), \"description\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "numberOfUnitSales");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…t(), \"numberOfUnitSales\")");
      this.nullableIntAdapter = adapter;
      adapter = moshi.adapter(Double.class, SetsKt.emptySet(), "price");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl…ype, emptySet(), \"price\")");
      this.nullableDoubleAdapter = adapter;
      // Types.newParameterizedType builds the List<ProductAttributeDto> type at runtime, so Moshi
      // picks a collection adapter whose elements are ProductAttributeDto rather than one for a
      // raw List.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ProductAttributeDto.class), SetsKt.emptySet(), "productAttributes");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…t(), \"productAttributes\")");
      this.nullableListOfProductAttributeDtoAdapter = adapter;
      adapter = moshi.adapter(TenantDto.class, SetsKt.emptySet(), "tenant");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(TenantDto:…va, emptySet(), \"tenant\")");
      this.nullableTenantDtoAdapter = adapter;
      adapter = moshi.adapter(ProductCategoryDto.class, SetsKt.emptySet(), "category");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProductCat…, emptySet(), \"category\")");
      this.nullableProductCategoryDtoAdapter = adapter;
   }

   /**
    * Expects the reader to be at the start of a JSON object; beginObject throws otherwise. Every
    * local starts as null, so a property that is absent, sent as JSON null, or never matched stays
    * null in the result, except id.
    */
   @Override
   public ProductDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Boolean adminEnabled = null;
      Boolean allowSelection = null;
      FileDto colorThumbnail = null;
      String description = null;
      Boolean enabled = null;
      String id = null;
      Boolean isFavourite = null;
      Boolean isInCart = null;
      String name = null;
      Integer numberOfUnitSales = null;
      Double price = null;
      List productAttributes = null;
      Boolean published = null;
      Double rating = null;
      Double salePrice = null;
      String sku = null;
      String slug = null;
      Integer stockQuantity = null;
      TenantDto tenant = null;
      FileDto thumbnail = null;
      String type = null;
      Double discount = null;
      String discountType = null;
      String url = null;
      ProductCategoryDto category = null;

      // Loops over the object's entries. selectName consumes a matching name and returns its index
      // in options. If a key appears twice, the later value overwrites the earlier one.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key gives -1. Its name and then its whole value, nested objects and arrays
         // included, are skipped, so the reader stays aligned on the next key. Example:
         // {"id":"p1","extra":{"a":1},"price":9.5} matches index 5, skips extra and matches index
         // 10, giving id p1 and price 9.5 with every other field null.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            adminEnabled = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 1:
            allowSelection = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 2:
            colorThumbnail = (FileDto)this.nullableFileDtoAdapter.fromJson(reader);
            break;
         case 3:
            description = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            enabled = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 5:
            // A JSON null for id fails at once with a JsonDataException from unexpectedNull,
            // rather than waiting for the check after the loop.
            id = (String)this.stringAdapter.fromJson(reader);
            if (id == null) {
               JsonDataException exception = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
               Throwable throwable = (Throwable)exception;
               throw exception;
            }
            break;
         case 6:
            isFavourite = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 7:
            isInCart = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 8:
            name = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 9:
            numberOfUnitSales = (Integer)this.nullableIntAdapter.fromJson(reader);
            break;
         case 10:
            price = (Double)this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 11:
            productAttributes = (List)this.nullableListOfProductAttributeDtoAdapter.fromJson(reader);
            break;
         case 12:
            published = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 13:
            rating = (Double)this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 14:
            salePrice = (Double)this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 15:
            sku = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 16:
            slug = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 17:
            stockQuantity = (Integer)this.nullableIntAdapter.fromJson(reader);
            break;
         case 18:
            tenant = (TenantDto)this.nullableTenantDtoAdapter.fromJson(reader);
            break;
         case 19:
            thumbnail = (FileDto)this.nullableFileDtoAdapter.fromJson(reader);
            break;
         case 20:
            type = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 21:
            discount = (Double)this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 22:
            discountType = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 23:
            url = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 24:
            category = (ProductCategoryDto)this.nullableProductCategoryDtoAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Reaching this point with id still null means the key never appeared, so it is reported
      // through missingProperty rather than unexpectedNull.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         Throwable throwable = (Throwable)exception;
         throw exception;
      } else {
         // Argument order must match the ProductDto constructor's parameter order. Several
         // neighbouring arguments share a type (price, rating and salePrice are all Double), so
         // swapping two of them would still compile.
         return new ProductDto(adminEnabled, allowSelection, colorThumbnail, description, enabled, id, isFavourite, isInCart, name, numberOfUnitSales, price, productAttributes, published, rating, salePrice, sku, slug, stockQuantity, tenant, thumbnail, type, discount, discountType, url, category);
      }
   }

   /**
    * Writes all 25 names in the same order as options, including those whose values are null.
    * Whether a null-valued name actually appears depends on the writer's serializeNulls setting.
    */
   @Override
   public void toJson(JsonWriter writer, ProductDto value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null ProductDto fails here. Wrapping the adapter with nullSafe() lets callers write a
      // JSON null instead.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("adminEnabled");
      this.nullableBooleanAdapter.toJson(writer, value.getAdminEnabled());
      writer.name("allowSelection");
      this.nullableBooleanAdapter.toJson(writer, value.getAllowSelection());
      writer.name("colorThumbnail");
      this.nullableFileDtoAdapter.toJson(writer, value.getColorThumbnail());
      writer.name("description");
      this.nullableStringAdapter.toJson(writer, value.getDescription());
      writer.name("enabled");
      this.nullableBooleanAdapter.toJson(writer, value.getEnabled());
      writer.name("id");
      // id goes through stringAdapter. Nothing on the write side checks it for null.
      this.stringAdapter.toJson(writer, value.getId());
      writer.name("isFavourite");
      this.nullableBooleanAdapter.toJson(writer, value.isFavourite());
      writer.name("isInCart");
      this.nullableBooleanAdapter.toJson(writer, value.isInCart());
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value.getName());
      writer.name("numberOfUnitSales");
      this.nullableIntAdapter.toJson(writer, value.getNumberOfUnitSales());
      writer.name("price");
      this.nullableDoubleAdapter.toJson(writer, value.getPrice());
      writer.name("productAttributes");
      this.nullableListOfProductAttributeDtoAdapter.toJson(writer, value.getProductAttributes());
      writer.name("published");
      this.nullableBooleanAdapter.toJson(writer, value.getPublished());
      writer.name("rating");
      this.nullableDoubleAdapter.toJson(writer, value.getRating());
      writer.name("salePrice");
      this.nullableDoubleAdapter.toJson(writer, value.getSalePrice());
      writer.name("sku");
      this.nullableStringAdapter.toJson(writer, value.getSku());
      writer.name("slug");
      this.nullableStringAdapter.toJson(writer, value.getSlug());
      writer.name("stockQuantity");
      this.nullableIntAdapter.toJson(writer, value.getStockQuantity());
      writer.name("tenant");
      this.nullableTenantDtoAdapter.toJson(writer, value.getTenant());
      writer.name("thumbnail");
      this.nullableFileDtoAdapter.toJson(writer, value.getThumbnail());
      writer.name("type");
      this.nullableStringAdapter.toJson(writer, value.getType());
      writer.name("discount");
      this.nullableDoubleAdapter.toJson(writer, value.getDiscount());
      writer.name("discountType");
      this.nullableStringAdapter.toJson(writer, value.getDiscountType());
      writer.name("url");
      this.nullableStringAdapter.toJson(writer, value.getUrl());
      writer.name("category");
      this.nullableProductCategoryDtoAdapter.toJson(writer, value.getCategory());
      writer.endObject();
   }

   @Override
   public String toString() {
      // A capacity of 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10
      // for ProductDto and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(32);
      String result = builder.append("GeneratedJsonAdapter(").append("ProductDto").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
