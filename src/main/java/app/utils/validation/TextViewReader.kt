package app.utils.validation

import android.widget.TextView

/** Reads a field's current text as InputTypeChecker checks it. */
object TextViewReader {
    /**
     * Never null: a view with null text reads as an empty string.
     */
    fun read(view: TextView): String = view.text?.toString().orEmpty()
}
