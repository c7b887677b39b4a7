/*
 * Converts between SavedMalls and a JSON object whose single required key, malls, holds a list of
 * MallDto. The list adapter and the key table are set up once in the constructor and shared by
 * every read and write. Reading throws a JsonDataException when malls is absent or null, so every
 * SavedMalls built here has a list.
 */
package com.dalletor.app.models.others;

import com.dalletor.app.models.MallDto;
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

public final class SavedMallsJsonAdapter extends JsonAdapter<SavedMalls> {
    /**
     * Lookup table for selectName: malls is index 0 and every other name is -1.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<List<MallDto>> listOfMallDtoAdapter;

    public SavedMallsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options names = JsonReader.Options.of("malls");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"malls\")");
        options = names;
        JsonAdapter<List<MallDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, MallDto.class), SetsKt.emptySet(), "malls");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…mptySet(),\n      \"malls\")");
        listOfMallDtoAdapter = adapter;
    }

    @Override
    public SavedMalls fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // If this is still null after the loop, no malls key was seen.
        java.util.List<MallDto> malls = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Any other key is dropped along with its value, whether that value is nested or
                // not.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    malls = listOfMallDtoAdapter.fromJson(reader);
                    // A literal null for malls fails at once instead of being treated as absent.
                    if (malls == null) {
                        JsonDataException exception = Util.unexpectedNull("malls", "malls", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"malls\",\n…         \"malls\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        // The object is closed before the missing check, so the reader has moved past the closing
        // brace when the error is built.
        reader.endObject();
        if (malls == null) {
            JsonDataException exception = Util.missingProperty("malls", "malls", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"malls\", \"malls\", reader)");
            throw exception;
        }
        return new SavedMalls(malls);
    }

    @Override
    public void toJson(JsonWriter writer, SavedMalls value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing needs a non-null SavedMalls, and the output always has exactly one key.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("malls");
        listOfMallDtoAdapter.toJson(writer, value_.getMalls());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 32 matches the result length: 21 characters of prefix, 10 for SavedMalls and 1 for the
        // parenthesis.
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SavedMalls");
        builder.append(')');
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }
}
