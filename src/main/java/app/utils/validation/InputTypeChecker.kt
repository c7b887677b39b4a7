/*
 * Decides whether a view holds sensitive input: isSensitiveInput accepts only TextViews and
 * returns true on the first of six checks that matches, in the written order. Some checks read the
 * declared input type or transformation, while the card and email checks read the text itself
 * through TextViewReader.
 */
package app.utils.validation

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView

object InputTypeChecker {

    // Luhn checksum over the digits, starting from the rightmost one
    private fun isCardNumber(view: TextView): Boolean {
        val text = TextViewReader.read(view).replace("\\s".toRegex(), "")
        // Whitespace is stripped first, so a spaced 16-digit number passes; fewer than 12 or more
        // than 19 characters fail.
        if (text.length !in 12..19) return false
        var sum = 0
        var toggle = false
        for (i in text.length - 1 downTo 0) {
            val c = text[i]
            if (!c.isDigit()) return false
            var n = c.digitToInt()
            if (toggle) {
                n *= 2
                // A doubled digit above 9 is replaced by its digit sum, e.g. 8 doubles to 16,
                // giving 6 + 1 = 7.
                if (n > 9) n = n % 10 + 1
            }
            sum += n
            toggle = !toggle
        }

        return sum % 10 == 0
    }

    private fun isEmailInput(view: TextView): Boolean {
        // The input type is compared with ==, not masked, so only this exact value matches; any
        // other field passes only if its non-empty text matches the email pattern.
        return view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
                TextViewReader.read(view).let {
                    !it.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches()
                }
    }

    private fun isPasswordInput(view: TextView): Boolean {
        return view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                view.transformationMethod is PasswordTransformationMethod
    }

    private fun isNumberPasswordInput(view: TextView): Boolean {
        return view.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }

    private fun isWebPasswordInput(view: TextView): Boolean {
        return view.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
    }

    private fun isPhoneInput(view: TextView): Boolean {
        return view.inputType == InputType.TYPE_CLASS_PHONE
    }

    @JvmStatic
    fun isSensitiveInput(view: View): Boolean {
        return view is TextView && (
                isPasswordInput(view) ||
                        isCardNumber(view) ||
                        isNumberPasswordInput(view) ||
                        isWebPasswordInput(view) ||
                        isPhoneInput(view) ||
                        isEmailInput(view)
                )
    }
}
