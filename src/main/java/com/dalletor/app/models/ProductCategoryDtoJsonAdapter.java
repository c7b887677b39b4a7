/*
 * Converts product-category trees between JSON and ProductCategoryDto. All nine keys are optional:
 * three text keys, two images, a specifications object, a hasChildren flag, a level number and a
 * list of child categories. The constructor gets one adapter per value type from the given Moshi
 * instance, and fromJson and toJson share them. The child list's elements are ProductCategoryDto
 * again, so nesting follows the JSON to any depth. hasChildren, level and children are read
 * independently, and nothing here checks that they agree.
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

public final class ProductCategoryDtoJsonAdapter extends JsonAdapter<ProductCategoryDto> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<FileDto> nullableFileDtoAdapter;
    private final JsonAdapter<ProductOptionDto> nullableProductOptionDtoAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<List<ProductCategoryDto>> nullableListOfProductCategoryDtoAdapter;

    public ProductCategoryDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here set both the case numbers in fromJson and the argument order of the
        // ProductCategoryDto constructor: 0 description, 1 id, 2 image, 3 mobileImage, 4 name, 5
        // specifications, 6 hasChildren, 7 level, 8 children.
        JsonReader.Options of = JsonReader.Options.of("description", "id", "image", "mobileImage", "name", "specifications", "hasChildren", "level", "children");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"description\", \"id\", \u2026en\", \"level\", \"children\")");
        this.options = of;
        // id, description and name all share this String adapter, so id may be absent or null
        // here.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "description");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(), \"description\")");
        this.nullableStringAdapter = adapter;
        JsonAdapter<FileDto> adapter2 = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
        this.nullableFileDtoAdapter = adapter2;
        JsonAdapter<ProductOptionDto> adapter3 = moshi.adapter(ProductOptionDto.class, SetsKt.emptySet(), "specifications");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(ProductOpt\u2026ySet(), \"specifications\")");
        this.nullableProductOptionDtoAdapter = adapter3;
        // Boxed Boolean and Integer keep hasChildren and level nullable, so a missing or null
        // value stays null instead of becoming false or 0.
        JsonAdapter<Boolean> adapter4 = moshi.adapter(Boolean.class, SetsKt.emptySet(), "hasChildren");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Boolean::c\u2026mptySet(), \"hasChildren\")");
        this.nullableBooleanAdapter = adapter4;
        JsonAdapter<Integer> adapter5 = moshi.adapter(Integer.class, SetsKt.emptySet(), "level");
        Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Int::class\u2026     emptySet(), \"level\")");
        this.nullableIntAdapter = adapter5;
        // Types.newParameterizedType builds the List<ProductCategoryDto> type, so Moshi returns a
        // list adapter that decodes each element as a ProductCategoryDto; this is how child
        // categories nest. toJson uses the same adapter to write them back.
        JsonAdapter<List<ProductCategoryDto>> adapter6 = moshi.adapter(Types.newParameterizedType(List.class, ProductCategoryDto.class), SetsKt.emptySet(), "children");
        Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(Types.newP\u2026  emptySet(), \"children\")");
        this.nullableListOfProductCategoryDtoAdapter = adapter6;
    }

    public String toString() {
        // 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for ')'.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ProductCategoryDto");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    public ProductCategoryDto fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        // fileDto holds "image" and fileDto2 holds "mobileImage"; str2 is "id" and str3 is "name",
        // matching the table positions.
        FileDto fileDto = null;
        FileDto fileDto2 = null;
        String str3 = null;
        ProductOptionDto productOptionDto = null;
        Boolean bool = null;
        Integer num = null;
        List<ProductCategoryDto> list = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unlisted keys are skipped along with their whole value, nested objects included.
                // selectName returns nothing outside -1 to 8, so there is no default branch.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    str = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    str2 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    fileDto = this.nullableFileDtoAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    fileDto2 = this.nullableFileDtoAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    str3 = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    productOptionDto = this.nullableProductOptionDtoAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    bool = this.nullableBooleanAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    num = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    // A missing or null "children" leaves list null, which differs from an empty
                    // array, which yields an empty list.
                    list = this.nullableListOfProductCategoryDtoAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // No presence check runs, so even {} builds a DTO with all nine fields null.
        return new ProductCategoryDto(str, str2, fileDto, fileDto2, str3, productOptionDto, bool, num, list);
    }

    public void toJson(JsonWriter jsonWriter, ProductCategoryDto productCategoryDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (productCategoryDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Every key is written, in table order. Null values are kept or dropped according to the
        // writer's serializeNulls setting.
        jsonWriter.name("description");
        this.nullableStringAdapter.toJson(jsonWriter, productCategoryDto.getDescription());
        jsonWriter.name("id");
        this.nullableStringAdapter.toJson(jsonWriter, productCategoryDto.getId());
        jsonWriter.name("image");
        this.nullableFileDtoAdapter.toJson(jsonWriter, productCategoryDto.getImage());
        jsonWriter.name("mobileImage");
        this.nullableFileDtoAdapter.toJson(jsonWriter, productCategoryDto.getMobileImage());
        jsonWriter.name("name");
        this.nullableStringAdapter.toJson(jsonWriter, productCategoryDto.getName());
        jsonWriter.name("specifications");
        this.nullableProductOptionDtoAdapter.toJson(jsonWriter, productCategoryDto.getSpecifications());
        jsonWriter.name("hasChildren");
        this.nullableBooleanAdapter.toJson(jsonWriter, productCategoryDto.getHasChildren());
        jsonWriter.name("level");
        this.nullableIntAdapter.toJson(jsonWriter, productCategoryDto.getLevel());
        jsonWriter.name("children");
        this.nullableListOfProductCategoryDtoAdapter.toJson(jsonWriter, productCategoryDto.getChildren());
        jsonWriter.endObject();
    }
}
