/*
 * Top-level helpers for screens, compiled into a Java class named AddressTypeIcons. They cover
 * status bar appearance, cart badges, a paging flow over a page-loading function, Firebase
 * language tracking and Remote Config activation, phone prefixes, resource lookups for addresses,
 * order statuses and shipping methods, colour alpha, unit conversion and restarting the app. The
 * functions are independent and share no state.
 */
@file:JvmName("AddressTypeIcons")

package com.dalletor.app.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.models.others.ShippingMethod
import com.dalletor.app.ui.ListPagingSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.gms.tasks.Task
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.flow.Flow

fun setStatusBarLightMode(window: Window, enable: Boolean) {
    if (enable) {
        // SDK_INT above R means API 31 and later; API 30 and below take the systemUiVisibility
        // path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Clearing APPEARANCE_LIGHT_STATUS_BARS gives light status bar icons. This branch
            // leaves the status bar colour unchanged.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this also clears every other visibility flag on the
            // decor view.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    } else if (!enable) {
        // Only the disabled branch makes the bar transparent and then asks for dark icons.
        window.statusBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
}

fun createCartBadge(context: Context, count: Int): BadgeDrawable {
    return BadgeDrawable.create(context).apply {
        number = count
        backgroundColor = ContextCompat.getColor(context, R.color.primary)
        // Hidden for zero and for negative counts.
        setVisible(count > 0)
    }
}

fun <T : Any> flowOfPagingData(
    size: Int,
    block: suspend (page: Int) -> List<T>
): Flow<PagingData<T>> {
    // PagingConfig(size) sets the page size; block is called with the page key that
    // ListPagingSource passes in.
    return Pager(PagingConfig(size)) { ListPagingSource<T> { block(it) } }.flow
}

fun trackLanguageAndActivateConfig(ctx: Context, lang: String){
    val firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
    // Set before Remote Config is fetched.
    firebaseAnalytics.setUserProperty("app_language", lang)

    // Remote Config
    Firebase.remoteConfig
        .fetchAndActivate()
        .addOnCompleteListener { task -> logRemoteConfigActivation(task) }
        .addOnFailureListener { e -> printError(e) }
}

private fun logRemoteConfigActivation(task: Task<*>) {
    if (task.isSuccessful) {
        Log.i(">> Firebase RemoteConfig (Function)", "Activate config sucessful: ${task.result}s")
    } else {
        Log.e(">> Error Firebase RemoteConfig (Function)", "Error activating Firebase RemoteConfig")
    }
}

private fun printError(failed: Exception) = failed.printStackTrace()

fun String.applyCountryPrefix(pattern: String = "+855"): String {
    // Removes every leading '0', so "012345678" becomes "+85512345678". A number that already
    // starts with "+855" gets the prefix a second time.
    val s = "$pattern${this.trimStart { num -> "0".contains(num) }}"
    return s
}

@DrawableRes
fun getAddressIconRes(addressType: String?): Int {
    // Null and unknown types get the same icon as "other".
    return when (addressType) {
        "home" -> R.drawable.ic_address_home
        "work" -> R.drawable.ic_address_work
        "other" -> R.drawable.ic_place
        else -> R.drawable.ic_place
    }
}

fun Float.withAlpha(color: Int): Int {
    // The fraction is scaled to 0–255 and clamped, then placed in the top byte over the colour's
    // RGB. For example, 0.5f gives 127, and 0.5f.withAlpha(0xFF336699.toInt()) gives 0x7F336699.
    // Alphas of 128 and above make the Int negative, but the bits are still correct.
    return (minOf(255, maxOf(0, (this * 255).toInt())) shl 24) + (color and 0x00FFFFFF)
}

@StringRes
fun getOrderStatusText(status: OrderStatus): Int {
    // No else branch, so adding an OrderStatus value stops compilation until it is mapped here.
    // DropOff shows the packaging text and Completed shows the received text.
    return when (status) {
        OrderStatus.New -> R.string.orderStatus_new
        OrderStatus.Accepted -> R.string.orderStatus_accepted
        OrderStatus.Rejected -> R.string.orderStatus_rejected
        OrderStatus.ReadyForPickup -> R.string.orderStatus_ready_for_pickup
        OrderStatus.Shipping -> R.string.orderStatus_shipping
        OrderStatus.DropOff -> R.string.orderStatus_packaging
        OrderStatus.Completed -> R.string.orderStatus_received
        OrderStatus.Refund -> R.string.orderStatus_refund
        OrderStatus.Cancelled -> R.string.orderStatus_cancelled
        OrderStatus.Pending -> R.string.orderStatus_pending
    }
}

@StringRes
fun getShippingMethodText(type: ShippingMethod): Int {
    return when (type) {
        ShippingMethod.Delivery -> R.string.checkout_delivery_text
        ShippingMethod.Pickup -> R.string.common_pickup_text
    }
}

/**
 * Uses scaled density, so the result also follows the user's font size setting.
 */
fun spToPx(sp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

/**
 * Follows the screen density. For example, 12dp at a density of 2.0 gives 24px.
 */
fun dpToPx(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun restartApp(context: Context) {
    val packageManager = context.packageManager
    val intent = packageManager.getLaunchIntentForPackage(context.packageName)
    // Throws NullPointerException if the package has no launch activity.
    val componentName = intent!!.component
    // The restart intent clears the current task and starts the launch activity as a new task, so
    // a non-Activity context can start it.
    val restartIntent = Intent.makeRestartActivityTask(componentName)
    context.startActivity(restartIntent)
}
