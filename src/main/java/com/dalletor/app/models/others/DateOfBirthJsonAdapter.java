/*
 * Converts between JSON objects and DateOfBirth values with Moshi. All three fields are required
 * integers and share one delegate adapter. fromJson collects date, month and year in any order and
 * skips unknown keys. After the object closes it reports the first missing field, checking date,
 * then month, then year. Any failure leaves fromJson unchanged through sneakyRethrow, so callers
 * see the original exception type.
 */
package com.dalletor.app.models.others;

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

/**
 * DateOfBirthJsonAdapter - Auto-generated JSON adapter
 */
public final class DateOfBirthJsonAdapter extends JsonAdapter<DateOfBirth> {
    private final JsonReader.Options options;
    /**
     * One adapter for all three keys, since each is a plain int.
     */
    private final JsonAdapter<Integer> intAdapter;

    public DateOfBirthJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("date", "month", "year");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"date\", \"month\", \"year\")");
        this.options = of;
        JsonAdapter<Integer> adapter = moshi.adapter(int.class, SetsKt.emptySet(), "date");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"date\")");
        this.intAdapter = adapter;
    }

    /**
     * Declares no IOException, yet reader errors still propagate: the catch below rethrows them
     * unchanged.
     */
    @Override
    public DateOfBirth fromJson(JsonReader reader) {
        JsonDataException missingProperty;
        JsonDataException unexpectedNull;
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer date = null;
            Integer month = null;
            Integer year = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    date = this.intAdapter.fromJson(reader);
                    // A JSON null in any of the three fields fails at once, naming that field and
                    // the reader path.
                    if (date == null) {
                        unexpectedNull = Util.unexpectedNull("date", "date", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"date\", \"date\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1) {
                    month = this.intAdapter.fromJson(reader);
                    if (month == null) {
                        unexpectedNull = Util.unexpectedNull("month", "month", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"month\", …nth\",\n            reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 2) {
                    year = this.intAdapter.fromJson(reader);
                    if (year == null) {
                        unexpectedNull = Util.unexpectedNull("year", "year", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"year\", \"year\", reader)");
                        throw unexpectedNull;
                    }
                }
            }
            reader.endObject();
            // Date is checked first, then month, then year, and only the first missing field is
            // reported. For example, {"year":1990} fails on date, and {"date":5,"month":3} fails
            // on year.
            if (date == null) {
                missingProperty = Util.missingProperty("date", "date", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"date\", \"date\", reader)");
                throw missingProperty;
            }
            // No range check is made, so a value such as month 13 or a negative year passes
            // through to DateOfBirth.
            int dateValue = date.intValue();
            if (month != null) {
                int monthValue = month.intValue();
                if (year != null) {
                    return new DateOfBirth(dateValue, monthValue, year.intValue());
                }
                JsonDataException missingYear = Util.missingProperty("year", "year", reader);
                Intrinsics.checkNotNullExpressionValue(missingYear, "missingProperty(\"year\", \"year\", reader)");
                throw missingYear;
            }
            JsonDataException missingMonth = Util.missingProperty("month", "month", reader);
            Intrinsics.checkNotNullExpressionValue(missingMonth, "missingProperty(\"month\", \"month\", reader)");
            throw missingMonth;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, DateOfBirth value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("date");
        // Each int is boxed for the shared Integer adapter; all three keys are always written.
        this.intAdapter.toJson(writer, Integer.valueOf(value.getDate()));
        writer.name("month");
        this.intAdapter.toJson(writer, Integer.valueOf(value.getMonth()));
        writer.name("year");
        this.intAdapter.toJson(writer, Integer.valueOf(value.getYear()));
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(").append("DateOfBirth").append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
