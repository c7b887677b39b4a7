/*
 * Converts InstallationDto to and from JSON. fromJson reads fields by name and records in a
 * bitmask which defaulted ones appeared. If all did, it calls the constructor directly; otherwise
 * it calls Kotlin's synthetic defaults constructor through reflection, caching it after the first
 * lookup. toJson writes all ten fields in a fixed order.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InstallationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallationDto>() {
    /**
     * Order matters: selectName returns the matched index, and fromJson relies on index i being
     * constructor parameter i for both its branches and its mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "registrationToken",
        "localeIdentifier", "badge", "apiVersion", "appIdentifier", "appName", "deviceType",
        "appVersion", "timeZone")

    /**
     * Used only for id, the one property that accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by the nine non-null String properties; callers turn a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "registrationToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "badge")

    /**
     * Lazily filled cache of the defaults constructor; if two threads race on the first lookup,
     * each simply stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InstallationDto>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("InstallationDto").append(')') }

    /**
     * Unknown names are skipped, and a repeated name keeps its last value; an explicit null for a
     * non-null property fails with unexpectedNull, while an absent registrationToken fails with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): InstallationDto {
        var id: String? = null
        var registrationToken: String? = null
        var localeIdentifier: String? = null
        // Starts at 0, not null, so the reflective path can pass a plain int even when badge was
        // omitted; the set mask bit then makes the constructor use the default.
        var badge: Int? = 0
        var apiVersion: String? = null
        var appIdentifier: String? = null
        var appName: String? = null
        var deviceType: String? = null
        var appVersion: String? = null
        var timeZone: String? = null
        // All bits start set, and reading parameter i clears bit i; a set bit tells the synthetic
        // constructor to use that parameter's default. Bit 1 is never cleared because
        // registrationToken has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // No mask bit here; the absence of registrationToken is checked only when the
                // object is built.
                1 -> registrationToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("registrationToken", "registrationToken", reader)
                2 -> {
                    localeIdentifier = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localeIdentifier", "localeIdentifier", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    badge = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("badge", "badge", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    apiVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    appIdentifier = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appIdentifier", "appIdentifier", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    appName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appName", "appName", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceType", "deviceType", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    appVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    timeZone = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timeZone", "timeZone", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc02 has bits 0 and 2 to 9 cleared, so equality means every defaulted parameter
        // was read. Example: JSON holding only registrationToken leaves mask0 at -1, so the
        // reflective branch runs and all nine defaults apply.
        return if (mask0 == 0xfffffc02.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InstallationDto(
                    id = id,
                    registrationToken = registrationToken ?: throw
                            Util.missingProperty("registrationToken", "registrationToken", reader),
                    localeIdentifier = localeIdentifier!!,
                    badge = badge!!,
                    apiVersion = apiVersion!!,
                    appIdentifier = appIdentifier!!,
                    appName = appName!!,
                    deviceType = deviceType!!,
                    appVersion = appVersion!!,
                    timeZone = timeZone!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten property types followed by the int mask and the
                // marker type, matching the synthetic defaults constructor's signature.
                localConstructor = InstallationDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Unread parameters go in as their null or 0 placeholders, which the constructor
            // ignores wherever mask0 has the bit set; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    id,
                    registrationToken ?: throw Util.missingProperty("registrationToken",
                            "registrationToken", reader),
                    localeIdentifier,
                    badge,
                    apiVersion,
                    appIdentifier,
                    appName,
                    deviceType,
                    appVersion,
                    timeZone,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property, including id when it is null, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: InstallationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("registrationToken")
        stringAdapter.toJson(writer, value.registrationToken)
        writer.name("localeIdentifier")
        stringAdapter.toJson(writer, value.localeIdentifier)
        writer.name("badge")
        intAdapter.toJson(writer, value.badge)
        writer.name("apiVersion")
        stringAdapter.toJson(writer, value.apiVersion)
        writer.name("appIdentifier")
        stringAdapter.toJson(writer, value.appIdentifier)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }
}
