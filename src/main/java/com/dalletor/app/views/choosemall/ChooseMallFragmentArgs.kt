/*
 * Holds the two Boolean navigation arguments of the mall chooser, rebuilt from a Bundle by
 * fromBundle, with value equality over both flags.
 */
package com.dalletor.app.views.choosemall

import android.os.Bundle
import androidx.navigation.NavArgs

class ChooseMallFragmentArgs(
    private val isSelectedMallEmpty:Boolean = false,
    private val shouldShowCloseBtn:Boolean = false,
) : NavArgs {

    fun getIsSelectedMallEmpty(): Boolean {
        return isSelectedMallEmpty
    }
    fun getShouldShowCloseBtn(): Boolean {
        return shouldShowCloseBtn
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseMallFragmentArgs {
            bundle.classLoader = ChooseMallFragmentArgs::class.java.classLoader
            // A missing key falls back to false, matching the constructor defaults, so an empty
            // Bundle gives both flags false.
            val __mallDetail = if (bundle.containsKey("isSelectedMallEmpty")) {
                val __isSelectedMallEmpty: Boolean = bundle.getBoolean("isSelectedMallEmpty")
                __isSelectedMallEmpty
            } else {
                false
            }
            val __shouldShowBtn = if (bundle.containsKey("shouldShowCloseBtn")) {
                val mShouldShowBtn : Boolean = bundle.getBoolean("shouldShowCloseBtn")
                mShouldShowBtn
            }  else {
                false
            }
            return ChooseMallFragmentArgs(__mallDetail,__shouldShowBtn)
        }
    }

    /**
     * Two instances are equal only when both flags match; the identity check returns early for the
     * same object.
     */
    override fun equals(from_other: Any?): Boolean {
        if (this === from_other) return true
        if (from_other !is ChooseMallFragmentArgs) return false
        if (this.isSelectedMallEmpty !=from_other.isSelectedMallEmpty)
            return false
        if (this.shouldShowCloseBtn !=from_other.shouldShowCloseBtn)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Each flag counts as 0 or 1 and the two are mixed with 31: both false gives 0, only
        // shouldShowCloseBtn gives 1, only isSelectedMallEmpty gives 31, both true gives 32, so
        // all four combinations hash differently.
        var result = if (this.isSelectedMallEmpty) 1 else 0
        result =31 * result + if (this.shouldShowCloseBtn) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ChooseMallFragmentArgs(" +
            "isSelectedMallEmpty=" + isSelectedMallEmpty + ", " +
            "shouldShowCloseBtn=" + shouldShowCloseBtn + ")"
    }
}
