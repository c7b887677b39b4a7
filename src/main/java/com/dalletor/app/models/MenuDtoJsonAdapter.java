/*
 * Converts MenuDto objects to and from JSON objects with seven optional members: five strings and
 * two FileDto values. fromJson never throws over a missing or null member, so {} yields a MenuDto
 * with every field null. toJson writes the seven names in the options order, which here is
 * alphabetical.
 */
package com.dalletor.app.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDtoJsonAdapter extends JsonAdapter<MenuDto> {
    /**
     * Index order gives the case numbers in fromJson, badgeBgColor 0 through title 6.
     */
    private final JsonReader.Options options;

    /**
     * Shared by all five string members; id is among them and, unlike the id of the voucher and
     * order adapters, nothing here rejects it being null.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Shared by image and mobileImage.
     */
    private final JsonAdapter<FileDto> nullableFileDtoAdapter;

    /**
     * Both adapters are resolved once here and reused for every call.
     */
    public MenuDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("badgeBgColor", "badgeTitle", "id", "image", "link", "mobileImage", "title");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"badgeBgColor\", \"badg\u2026, \"mobileImage\", \"title\")");
        this.options = options;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "badgeBgColor");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026ptySet(), \"badgeBgColor\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<FileDto> nullableFileDtoAdapter = moshi.adapter(FileDto.class, SetsKt.emptySet(), "image");
        Intrinsics.checkNotNullExpressionValue(nullableFileDtoAdapter, "moshi.adapter(FileDto::c\u2026     emptySet(), \"image\")");
        this.nullableFileDtoAdapter = nullableFileDtoAdapter;
    }

    @Override
    public String toString() {
        // Capacity 29 is 21 for the prefix, 7 for "MenuDto" and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MenuDto");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public MenuDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String badgeBgColor = null;
        String badgeTitle = null;
        String id = null;
        FileDto image = null;
        String link = null;
        FileDto mobileImage = null;
        String title = null;
        // Unknown names are skipped with their values; for a repeated name the last value wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    badgeBgColor = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    badgeTitle = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    id = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    image = this.nullableFileDtoAdapter.fromJson(reader);
                    break;
                case 4:
                    link = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    mobileImage = this.nullableFileDtoAdapter.fromJson(reader);
                    break;
                case 6:
                    title = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Built after endObject, so the reader is already past this object when the DTO is
        // returned.
        return new MenuDto(badgeBgColor, badgeTitle, id, image, link, mobileImage, title);
    }

    @Override
    public void toJson(JsonWriter writer, MenuDto menuDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null MenuDto throws a NullPointerException with the nullSafe hint; wrap the adapter
        // with nullSafe() to write null menus.
        Objects.requireNonNull(menuDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("badgeBgColor");
        this.nullableStringAdapter.toJson(writer, menuDto.getBadgeBgColor());
        writer.name("badgeTitle");
        this.nullableStringAdapter.toJson(writer, menuDto.getBadgeTitle());
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, menuDto.getId());
        writer.name("image");
        this.nullableFileDtoAdapter.toJson(writer, menuDto.getImage());
        writer.name("link");
        this.nullableStringAdapter.toJson(writer, menuDto.getLink());
        writer.name("mobileImage");
        this.nullableFileDtoAdapter.toJson(writer, menuDto.getMobileImage());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, menuDto.getTitle());
        writer.endObject();
    }
}
