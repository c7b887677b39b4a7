/*
 * Reads and writes a SavedHomeTitle as a JSON object with one required key, homeTitles, which
 * holds a list of HomeTitleDto. The constructor builds the key table and gets the list adapter
 * from Moshi once, and both are reused on every read and write. Reading fails when the list is
 * missing or null, so it never returns an object without a list.
 */
package com.dalletor.app.models.others;

import com.dalletor.app.models.HomeTitleDto;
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

public final class SavedHomeTitleJsonAdapter extends JsonAdapter<SavedHomeTitle> {
    /**
     * Key table for selectName: homeTitles maps to index 0 and any other key maps to -1.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<List<HomeTitleDto>> listOfHomeTitleDtoAdapter;

    public SavedHomeTitleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("homeTitles");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"homeTitles\")");
        options = names;
        // The third argument names the field in Moshi's message if no adapter can be found for
        // List<HomeTitleDto>.
        JsonAdapter<List<HomeTitleDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, HomeTitleDto.class), SetsKt.emptySet(), "homeTitles");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…emptySet(), \"homeTitles\")");
        listOfHomeTitleDtoAdapter = adapter;
    }

    @Override
    public SavedHomeTitle fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until the key is read, so null after the loop means the key never appeared.
        java.util.List<HomeTitleDto> homeTitles = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped together with their whole value, so extra fields do not
                // stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // If homeTitles appears twice, the later value replaces the earlier one.
                case 0:
                    homeTitles = listOfHomeTitleDtoAdapter.fromJson(reader);
                    // An explicit JSON null fails here with an unexpected-null error that names
                    // the field.
                    if (homeTitles == null) {
                        JsonDataException exception = Util.unexpectedNull("homeTitles", "homeTitles", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"homeTitles\", \"homeTitles\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.endObject();
        // This check runs after endObject, so the whole object has been read before the key is
        // reported missing.
        if (homeTitles == null) {
            JsonDataException exception = Util.missingProperty("homeTitles", "homeTitles", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"homeTit…s\", \"homeTitles\", reader)");
            throw exception;
        }
        return new SavedHomeTitle(homeTitles);
    }

    @Override
    public void toJson(JsonWriter writer, SavedHomeTitle value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("homeTitles");
        listOfHomeTitleDtoAdapter.toJson(writer, value_.getHomeTitles());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 36 is the exact length of the result: 21 characters for the prefix, 14 for
        // SavedHomeTitle and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SavedHomeTitle");
        builder.append(')');
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }
}
