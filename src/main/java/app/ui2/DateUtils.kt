/*
 * Turns server date strings into Dates by trying each pattern in turn, and formats Dates for
 * display. formatDate chains both, so a null or unparseable string gives null.
 */
package app.ui2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    // The server sends ISO 8601 times, with or without milliseconds, or plain dates.
    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd")

    @JvmStatic
    fun parseDate(value: String?): Date? {
        if (value == null) return null
        for (pattern in patterns) {
            try {
                // parse reads from the start and ignores trailing text, so the date-only pattern
                // must come last or it would also accept full timestamps.
                return SimpleDateFormat(pattern, Locale.US).parse(value)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    // e.g. "31 Jan 2024"; null gives null.
    @JvmStatic
    fun format(date: Date?): String? = date?.let { SimpleDateFormat("dd MMM yyyy", Locale.US).format(it) }

    @JvmStatic
    fun formatDate(value: String?): String? = format(parseDate(value))

    @JvmStatic
    fun isPast(date: Date): Boolean = date.before(Date())

    @JvmStatic
    fun isFuture(date: Date): Boolean = date.after(Date())
}
