/*
 * An image button that keeps a checked flag and reports it to its drawables as the standard
 * checked state, so a state-list image or background can change look while it is checked.
 */
package com.dalletor.app.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageButton

class CheckableImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs),
    Checkable {

    companion object {
        private val CHECKED_STATE = intArrayOf(
            android.R.attr.state_checked
        )
    }

    private var checked = false

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so the checked state has room when it is merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Skips the drawable refresh when the state is unchanged.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

}
