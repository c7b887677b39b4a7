/*
 * Supplies the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.dalletor.app.views.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val args: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return args.arguments ?: throw IllegalStateException("Fragment $args has null arguments")
    }

}
