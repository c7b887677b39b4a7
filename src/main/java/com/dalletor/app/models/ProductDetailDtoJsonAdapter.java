/*
 * Converts product detail JSON objects to ProductDetailDto instances and back using Moshi. The
 * constructor builds one options table of thirty JSON key names and asks the supplied Moshi for
 * one delegate adapter per distinct property type; these fields are set once and shared by both
 * directions. fromJson walks the object key by key, matches each name against the options table,
 * hands the value to the delegate for its type, and finally passes all thirty locals to the
 * ProductDetailDto constructor in a fixed positional order. toJson writes the same thirty keys in
 * the same order from the getters, and no property is checked as required.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailDtoJsonAdapter extends JsonAdapter<ProductDetailDto> {
   /**
    * Key table whose positions are the case numbers in fromJson: selectName gives 0 for
    * allowSelection up to 29 for discountType, or -1 for any other key. Reordering or inserting
    * names here without renumbering the switch would send values to the wrong locals.
    */
   private final JsonReader.Options options;

   /**
    * Shared by the five Boolean properties: allowSelection, enabled, isFavourite, isInCart and
    * published.
    */
   private final JsonAdapter<Boolean> nullableBooleanAdapter;

   private final JsonAdapter<ProductCategoryDto> nullableProductCategoryDtoAdapter;

   /**
    * Shared by colorThumbnail and thumbnail, which both hold a single file object.
    */
   private final JsonAdapter<FileDto> nullableFileDtoAdapter;

   /**
    * Shared by ten properties, including id, sku, slug, url and discountType; stock is also read
    * here as text, unlike stockQuantity, which uses the integer delegate.
    */
   private final JsonAdapter<String> nullableStringAdapter;

   /**
    * Shared by images and specsImages, each an array of file objects.
    */
   private final JsonAdapter<List<FileDto>> nullableListOfFileDtoAdapter;

   /**
    * Shared by numberOfUnitSales and stockQuantity.
    */
   private final JsonAdapter<Integer> nullableIntAdapter;

   private final JsonAdapter<List<ProductOptionDto>> nullableListOfProductOptionDtoAdapter;

   /**
    * Shared by the four numeric properties price, rating, salePrice and discount, so integer JSON
    * numbers such as 12 come back as 12.0.
    */
   private final JsonAdapter<Double> nullableDoubleAdapter;

   private final JsonAdapter<List<ProductAttributeDto>> nullableListOfProductAttributeDtoAdapter;

   /**
    * The element type is ProductDetailDto itself, so each entry of siblings is a nested product
    * object of the same shape as the one being read.
    */
   private final JsonAdapter<List<ProductDetailDto>> nullableListOfProductDetailDtoAdapter;

   private final JsonAdapter<TenantDto> nullableTenantDtoAdapter;

   /**
    * Resolves every delegate from the supplied Moshi once, so no lookup repeats per read or write.
    * Each lookup passes an empty annotation set, and the trailing string names the property the
    * lookup serves.
    */
   public ProductDetailDtoJsonAdapter(Moshi moshi) {
      super();
      // Fails at once when moshi is null, before any field is assigned.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("allowSelection", "category", "colorThumbnail", "description", "enabled", "id", "images", "isFavourite", "isInCart", "name", "numberOfUnitSales", "options", "price", "productAttributes", "published", "rating", "salePrice", "shippingOrReturnPolicy", "siblings", "sku", "slug", "specsImages", "stock", "stockQuantity", "tenant", "thumbnail", "type", "url", "discount", "discountType");
      // Fails if Options.of returned null; the second argument is only the text of the failure
      // message.
      Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"allowSelection\", \"ca\u2026iscount\", \"discountType\")");
      this.options = readerOptions;
      JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "allowSelection");
      Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026ySet(), \"allowSelection\")");
      this.nullableBooleanAdapter = booleanAdapter;
      JsonAdapter categoryAdapter = moshi.adapter(ProductCategoryDto.class, SetsKt.emptySet(), "category");
      Intrinsics.checkNotNullExpressionValue(categoryAdapter, "moshi.adapter(ProductCat\u2026, emptySet(), \"category\")");
      this.nullableProductCategoryDtoAdapter = categoryAdapter;
      JsonAdapter fileAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "colorThumbnail");
      Intrinsics.checkNotNullExpressionValue(fileAdapter, "moshi.adapter(FileDto::c\u2026ySet(), \"colorThumbnail\")");
      this.nullableFileDtoAdapter = fileAdapter;
      JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "description");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"description\")");
      this.nullableStringAdapter = stringAdapter;
      // Built as the parameterized type List<FileDto> so Moshi resolves a list adapter that
      // decodes each element as a FileDto rather than as an untyped value.
      JsonAdapter fileListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FileDto.class), SetsKt.emptySet(), "images");
      Intrinsics.checkNotNullExpressionValue(fileListAdapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"images\")");
      this.nullableListOfFileDtoAdapter = fileListAdapter;
      JsonAdapter intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "numberOfUnitSales");
      Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026t(), \"numberOfUnitSales\")");
      this.nullableIntAdapter = intAdapter;
      JsonAdapter optionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductOptionDto.class), SetsKt.emptySet(), "options");
      Intrinsics.checkNotNullExpressionValue(optionListAdapter, "moshi.adapter(Types.newP\u2026   emptySet(), \"options\")");
      this.nullableListOfProductOptionDtoAdapter = optionListAdapter;
      JsonAdapter doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "price");
      Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::cl\u2026ype, emptySet(), \"price\")");
      this.nullableDoubleAdapter = doubleAdapter;
      JsonAdapter attributeListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductAttributeDto.class), SetsKt.emptySet(), "productAttributes");
      Intrinsics.checkNotNullExpressionValue(attributeListAdapter, "moshi.adapter(Types.newP\u2026t(), \"productAttributes\")");
      this.nullableListOfProductAttributeDtoAdapter = attributeListAdapter;
      JsonAdapter siblingListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductDetailDto.class), SetsKt.emptySet(), "siblings");
      Intrinsics.checkNotNullExpressionValue(siblingListAdapter, "moshi.adapter(Types.newP\u2026  emptySet(), \"siblings\")");
      this.nullableListOfProductDetailDtoAdapter = siblingListAdapter;
      JsonAdapter tenantAdapter = moshi.adapter(TenantDto.class, SetsKt.emptySet(), "tenant");
      Intrinsics.checkNotNullExpressionValue(tenantAdapter, "moshi.adapter(TenantDto:\u2026va, emptySet(), \"tenant\")");
      this.nullableTenantDtoAdapter = tenantAdapter;
   }

   /**
    * Expects the reader to sit on a JSON object; beginObject fails on any other token, including a
    * JSON null. Absent keys leave their local at null, and a key given twice keeps the later
    * value. Example: {"id":"p1","price":9.5,"extra":1} yields id "p1" and price 9.5, leaves the
    * other 28 properties null, and skips extra.
    */
   @Override
   public ProductDetailDto fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Boolean allowSelection = null;
      ProductCategoryDto category = null;
      FileDto colorThumbnail = null;
      String description = null;
      Boolean enabled = null;
      String id = null;
      List<FileDto> images = null;
      Boolean isFavourite = null;
      Boolean isInCart = null;
      String name = null;
      Integer numberOfUnitSales = null;
      List<ProductOptionDto> options = null;
      Double price = null;
      List<ProductAttributeDto> productAttributes = null;
      Boolean published = null;
      Double rating = null;
      Double salePrice = null;
      String shippingOrReturnPolicy = null;
      List<ProductDetailDto> siblings = null;
      String sku = null;
      String slug = null;
      List<FileDto> specsImages = null;
      String stock = null;
      Integer stockQuantity = null;
      TenantDto tenant = null;
      FileDto thumbnail = null;
      String type = null;
      String url = null;
      Double discount = null;
      String discountType = null;

      // The loop ends only through the return below once the object has no more names; an
      // exception thrown by a delegate propagates out unchanged.
      while (true) {
         if (!reader.hasNext()) {
            // Consumes the closing brace so the reader is left just after this object, for example
            // ready for the next element when this object sits inside a siblings array.
            reader.endObject();
            // Arguments are positional, so this order must match the ProductDetailDto
            // constructor's parameter order exactly, not the JSON key order.
            return new ProductDetailDto(allowSelection, category, colorThumbnail, description, enabled, id, images, isFavourite, isInCart, name, numberOfUnitSales, options, price, productAttributes, published, rating, salePrice, shippingOrReturnPolicy, siblings, sku, slug, specsImages, stock, stockQuantity, tenant, thumbnail, type, url, discount, discountType);
         }

         switch(reader.selectName(this.options)) {
         case -1:
            // Both the unknown name and its whole value, nested objects included, must be
            // consumed; otherwise the next selectName would land on the unread value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // No null check follows any delegate read, so whatever the delegate returns, null
            // included, is stored as is.
            allowSelection = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 1:
            category = this.nullableProductCategoryDtoAdapter.fromJson(reader);
            break;
         case 2:
            colorThumbnail = this.nullableFileDtoAdapter.fromJson(reader);
            break;
         case 3:
            description = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            enabled = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 5:
            id = this.nullableStringAdapter.fromJson(reader);
            break;
         case 6:
            images = this.nullableListOfFileDtoAdapter.fromJson(reader);
            break;
         case 7:
            isFavourite = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 8:
            isInCart = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 9:
            name = this.nullableStringAdapter.fromJson(reader);
            break;
         case 10:
            numberOfUnitSales = this.nullableIntAdapter.fromJson(reader);
            break;
         case 11:
            options = this.nullableListOfProductOptionDtoAdapter.fromJson(reader);
            break;
         case 12:
            price = this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 13:
            productAttributes = this.nullableListOfProductAttributeDtoAdapter.fromJson(reader);
            break;
         case 14:
            published = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 15:
            rating = this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 16:
            salePrice = this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 17:
            shippingOrReturnPolicy = this.nullableStringAdapter.fromJson(reader);
            break;
         case 18:
            // Each nested product in the array is read completely by the list delegate before this
            // loop moves on to the next key.
            siblings = this.nullableListOfProductDetailDtoAdapter.fromJson(reader);
            break;
         case 19:
            sku = this.nullableStringAdapter.fromJson(reader);
            break;
         case 20:
            slug = this.nullableStringAdapter.fromJson(reader);
            break;
         case 21:
            specsImages = this.nullableListOfFileDtoAdapter.fromJson(reader);
            break;
         case 22:
            stock = this.nullableStringAdapter.fromJson(reader);
            break;
         case 23:
            stockQuantity = this.nullableIntAdapter.fromJson(reader);
            break;
         case 24:
            tenant = this.nullableTenantDtoAdapter.fromJson(reader);
            break;
         case 25:
            thumbnail = this.nullableFileDtoAdapter.fromJson(reader);
            break;
         case 26:
            type = this.nullableStringAdapter.fromJson(reader);
            break;
         case 27:
            url = this.nullableStringAdapter.fromJson(reader);
            break;
         case 28:
            discount = this.nullableDoubleAdapter.fromJson(reader);
            break;
         case 29:
            // Being the last case, it needs no break to leave the switch.
            discountType = this.nullableStringAdapter.fromJson(reader);
         }
      }
   }

   /**
    * Writes the thirty names in the same order as the options table, each followed by the
    * delegate's output for the matching getter. Because the name is emitted before every value,
    * whether a null property appears as null or is left out depends on the writer's serializeNulls
    * setting.
    */
   @Override
   public void toJson(JsonWriter writer, ProductDetailDto value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ != null) {
         writer.beginObject();
         writer.name("allowSelection");
         this.nullableBooleanAdapter.toJson(writer, value_.getAllowSelection());
         writer.name("category");
         this.nullableProductCategoryDtoAdapter.toJson(writer, value_.getCategory());
         writer.name("colorThumbnail");
         this.nullableFileDtoAdapter.toJson(writer, value_.getColorThumbnail());
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value_.getDescription());
         writer.name("enabled");
         this.nullableBooleanAdapter.toJson(writer, value_.getEnabled());
         writer.name("id");
         this.nullableStringAdapter.toJson(writer, value_.getId());
         writer.name("images");
         this.nullableListOfFileDtoAdapter.toJson(writer, value_.getImages());
         writer.name("isFavourite");
         // The getters for isFavourite and isInCart drop the get prefix, but the JSON names
         // written stay the same as the keys read.
         this.nullableBooleanAdapter.toJson(writer, value_.isFavourite());
         writer.name("isInCart");
         this.nullableBooleanAdapter.toJson(writer, value_.isInCart());
         writer.name("name");
         this.nullableStringAdapter.toJson(writer, value_.getName());
         writer.name("numberOfUnitSales");
         this.nullableIntAdapter.toJson(writer, value_.getNumberOfUnitSales());
         writer.name("options");
         this.nullableListOfProductOptionDtoAdapter.toJson(writer, value_.getOptions());
         writer.name("price");
         this.nullableDoubleAdapter.toJson(writer, value_.getPrice());
         writer.name("productAttributes");
         this.nullableListOfProductAttributeDtoAdapter.toJson(writer, value_.getProductAttributes());
         writer.name("published");
         this.nullableBooleanAdapter.toJson(writer, value_.getPublished());
         writer.name("rating");
         this.nullableDoubleAdapter.toJson(writer, value_.getRating());
         writer.name("salePrice");
         this.nullableDoubleAdapter.toJson(writer, value_.getSalePrice());
         writer.name("shippingOrReturnPolicy");
         this.nullableStringAdapter.toJson(writer, value_.getShippingOrReturnPolicy());
         writer.name("siblings");
         this.nullableListOfProductDetailDtoAdapter.toJson(writer, value_.getSiblings());
         writer.name("sku");
         this.nullableStringAdapter.toJson(writer, value_.getSku());
         writer.name("slug");
         this.nullableStringAdapter.toJson(writer, value_.getSlug());
         writer.name("specsImages");
         this.nullableListOfFileDtoAdapter.toJson(writer, value_.getSpecsImages());
         writer.name("stock");
         this.nullableStringAdapter.toJson(writer, value_.getStock());
         writer.name("stockQuantity");
         this.nullableIntAdapter.toJson(writer, value_.getStockQuantity());
         writer.name("tenant");
         this.nullableTenantDtoAdapter.toJson(writer, value_.getTenant());
         writer.name("thumbnail");
         this.nullableFileDtoAdapter.toJson(writer, value_.getThumbnail());
         writer.name("type");
         this.nullableStringAdapter.toJson(writer, value_.getType());
         writer.name("url");
         this.nullableStringAdapter.toJson(writer, value_.getUrl());
         writer.name("discount");
         this.nullableDoubleAdapter.toJson(writer, value_.getDiscount());
         writer.name("discountType");
         this.nullableStringAdapter.toJson(writer, value_.getDiscountType());
         writer.endObject();
      } else {
         // A null top-level value is rejected rather than written as JSON null; callers needing
         // that wrap this adapter with nullSafe(), as the message says.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      // Capacity 38 is 21 characters for "GeneratedJsonAdapter(", 16 for "ProductDetailDto" and 1
      // for ")", so the builder never grows and the result is
      // GeneratedJsonAdapter(ProductDetailDto).
      StringBuilder builder = (new StringBuilder(38)).append("GeneratedJsonAdapter");
      builder.append('(');
      builder.append("ProductDetailDto");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
