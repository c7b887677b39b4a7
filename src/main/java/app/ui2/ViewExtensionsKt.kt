/*
 * Helpers for views: adding and clearing badges, hiding and sensing the keyboard, reading system
 * bar sizes, simulating a delayed tap on a field, and setting margins. Badge work is posted to the
 * view's queue so it runs after layout, once the drawing rect has a real size. The bar-size
 * helpers read platform dimension resources by name and return 0 when one is missing.
 */
package app.ui2

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.badge.BadgeDrawable

fun View.addBadge(badgeDrawable: BadgeDrawable) {
    post { attachBadge(this@addBadge, badgeDrawable) }
}

private fun attachBadge(view: View, badgeDrawable: BadgeDrawable) {
    val rect = Rect()
    view.getDrawingRect(rect)
    // The badge bounds are the view's own drawing rect; updateBadgeCoordinates then places the
    // badge against the view before the fixed 10 px offsets are set.
    badgeDrawable.bounds = rect
    badgeDrawable.updateBadgeCoordinates(view)
    badgeDrawable.horizontalOffset = 10
    badgeDrawable.verticalOffset = 10
    view.overlay.add(badgeDrawable)
}

fun View.clearBadge() {
    post { clearBadgeOverlay(this@clearBadge) }
}

private fun clearBadgeOverlay(view: View) {
    // clear removes every drawable in the overlay, including any not added by addBadge.
    view.overlay.clear()
}

fun View.hideKeyboard() {
    // Flag 0 sets no hide conditions, so the keyboard is hidden however it was shown.
    val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun getStatusBarHeight(context: Context): Int {
    var result = 0
    // getIdentifier returns 0 when the platform has no such dimen, so the result stays 0.
    val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun getNavigationBarHeight(context: Context): Int {
    var result = 0
    val resourceId: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun View.isKeyboardVisible(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    // Example: a view 2000 px tall with a visible frame of 1300 px gives 700, which is over 500,
    // so the keyboard counts as visible.
    val screenHeight = height
    // This is the view height minus the visible frame height. A value over 500 px is reported as
    // true.
    val keyboardHeight = screenHeight - (rect.bottom - rect.top)
    return keyboardHeight > 500
}

fun View.hasLargeBottomInset(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val rootViewHeight = height
    // The subtraction is the reverse of isKeyboardVisible: visible frame height minus view height,
    // e.g. a 2400 px frame over a 500 px view gives 1900, which is over 1800, so the result is
    // true.
    val inset = (rect.bottom - rect.top) - rootViewHeight
    return inset > 1800
}

fun View.tapFieldDelayed(primaryTextField: EditText) {
    // Handler() binds to the calling thread's looper, so this must be called on a thread with one,
    // normally the main thread; the tap is sent after 100 ms.
    Handler().postDelayed(
        {
            sendTapEvents(primaryTextField)
        },
        100,
    )
}

// Simulates a tap on the field by sending a down and an up event
private fun sendTapEvents(primaryTextField: EditText) {
    // Both events use the same timestamp and the field's local point (0, 0), so the field sees a
    // zero-length tap at its top-left corner.
    primaryTextField.dispatchTouchEvent(
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0),
    )
    primaryTextField.dispatchTouchEvent(
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0),
    )
}

fun View.setMargins(top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) {
    // The cast throws unless the view's layout params are MarginLayoutParams; reassigning them
    // makes the view request a new layout so the margins take effect.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Arguments arrive as top, bottom, left, right but setMargins takes left, top, right, bottom,
    // hence the reordering.
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
