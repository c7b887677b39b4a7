/*
 * A linear layout that keeps a checked flag and adds the standard checked state to its drawable
 * state, so a state-list background can show whether it is checked.
 */
package com.dalletor.app.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.LinearLayoutCompat

class CheckableLinerLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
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
        // The extra slot leaves room for the checked state that may be merged in next.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (this.isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        return drawableState
    }

    /**
     * Changing the flag alone does nothing visible; refreshDrawableState makes Android rebuild the
     * state through onCreateDrawableState.
     */
    override fun setChecked(checked: Boolean) {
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
