/*
 * Moves the user between screens, either through navigation-graph routes or by starting activities
 * directly. Most in-app targets are a shell activity that gets a fragment id, an optional nested
 * bundle and a navigateFromBelow flag; that flag picks a vertical slide instead of a horizontal
 * one. handleDeeplink is the central router: followMenuLink feeds it links, and it dispatches to
 * navigateToShell, openBrandDetail, openWebUrl (through openWebPage into navigateToShell) or an
 * outside ACTION_VIEW intent. A screen opened this way can hand data back with finishWithResult.
 */
@file:JvmName("NavigationKt")

package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dalletor.app.MainActivity
import com.dalletor.app.models.MenuDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.views.ShellActivity
import com.dalletor.app.views.branddetail.BrandDetailActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kh.com.aeonmalllogiplus.app.R

/**
 * The nested bundle is stored whole under "bundle", so the target fragment's arguments sit one
 * level down, not among the top-level extras; a null bundle is stored as a null entry.
 */
fun createShellIntent(
    context: Context,
    fragmentId: Int, bundle: Bundle? = null, navigateFromBelow: Boolean = false
): Intent {
    val shellIntent = Intent(context, ShellActivity::class.java)
    val shellBundle = bundleOf(
        "fragment" to fragmentId, "bundle" to bundle, "navigateFromBelow" to navigateFromBelow
    )
    shellIntent.putExtras(shellBundle)
    return shellIntent
}

fun ActivityResultLauncher<Intent>.startShellForResult(
    context: Context,
    fragmentId: Int, bundle: Bundle? = null, navigateFromBelow: Boolean = false
) {
    // The launch comes first because overridePendingTransition only affects the transition that
    // has just been started.
    launch(createShellIntent(context, fragmentId, bundle, navigateFromBelow))
    // Hilt wraps fragment contexts; the activity is the base context
    val activityContext = if (context is FragmentContextWrapper) context.baseContext else context
    (activityContext as Activity).apply {
        if (navigateFromBelow)
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
        else
            overridePendingTransition(R.anim.enter_horizontal, R.anim.exit_horizontal)
    }
}

/**
 * Builds the same extras as createShellIntent plus "graph" (0 is passed through as is), and sets
 * pop animations so going back reverses the entry motion.
 */
fun NavController.navigateToShell(
    context:Context,
    fragmentId: Int, bundle: Bundle? = null, navigateFromBelow: Boolean = false,
    graphId: Int = 0
) {
    val shellBundle = bundleOf(
        "fragment" to fragmentId, "bundle" to bundle, "graph" to graphId,
        "navigateFromBelow" to navigateFromBelow
    )
    val builder =
        if (navigateFromBelow) NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_up)
            .setExitAnim(R.anim.no_animation)
            .setPopEnterAnim(R.anim.slide_out_down)
            .setPopExitAnim(R.anim.no_animation)
        else NavOptions.Builder()
            .setEnterAnim(R.anim.enter_horizontal)
            .setExitAnim(R.anim.exit_horizontal)
            .setPopEnterAnim(R.anim.pop_enter_horizontal)
            .setPopExitAnim(R.anim.pop_exit_horizontal)
    val navOptions = builder.build()
    // If graph navigation throws, for example because the current graph has no shellActivity
    // destination, the same bundle starts ShellActivity directly; the NavOptions animations are
    // then replaced by the matching overridePendingTransition pair.
    try {
        navigate(R.id.shellActivity, shellBundle, navOptions)
    } catch (e: Exception) {
        e.printStackTrace()
        val shellIntent = Intent(
            context,
            ShellActivity::class.java
        )
        shellIntent.putExtras(shellBundle)
        context.startActivity(shellIntent)
        val activityContext = if (context is FragmentContextWrapper) context.baseContext else context
        (activityContext as Activity).apply {
            if (navigateFromBelow)
                overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
            else
                overridePendingTransition(R.anim.enter_horizontal, R.anim.exit_horizontal)
        }
    }
}

/**
 * Only a slug is passed, under "tenantSlug": a non-null tenantDto's slug wins over slug, and with
 * both null the extra holds null.
 */
fun openBrandDetail(context: Context, tenantDto: TenantDto? = null, slug: String? = null, navigateFromBelow: Boolean = false) {
    val intent = Intent(context, BrandDetailActivity::class.java)
    val brandBundle = bundleOf(
        "tenantSlug" to (if (tenantDto != null) tenantDto.slug else slug)
        , "navigateFromBelow" to navigateFromBelow
    )
    intent.putExtras(brandBundle)
    context.startActivity(intent)
    val activityContext = if (context is FragmentContextWrapper) context.baseContext else context
    (activityContext as Activity).apply {
        if (navigateFromBelow)
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
        else
            overridePendingTransition(R.anim.enter_horizontal, R.anim.exit_horizontal)
    }
}

fun openMain(context: Context) {
    val intent = Intent(context, MainActivity::class.java)
    // If MainActivity is already in the task, every activity above it is closed instead of another
    // copy being stacked on top.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
}

// Hands the bundle back as result extras (RESULT_OK) to the screen that opened this one, and closes it
fun Fragment.finishWithResult(bundle: Bundle? = null) {
    val activity = requireActivity()
    // With no bundle, RESULT_OK is returned with no data Intent.
    activity.setResult(Activity.RESULT_OK, bundle?.let { Intent().putExtras(it) })
    activity.finish()
}

fun NavController.openWebPage(context: Context, title: String?, url: String) {
    // Title and url go into the fragment's nested bundle under "title" and "url"; a null title is
    // stored as null.
    navigateToShell(context, R.id.webPageFragment, bundleOf("title" to title, "url" to url))
}

// Opens the link in the in-app web page with a trailing slash removed and the mobile view requested
fun NavController.openWebUrl(uri: Uri, customParams: String? = null) {
    val uriString = uri.toString()
    // Only one trailing slash is removed, and only when the whole string ends with it: ".../page/"
    // becomes ".../page", but ".../page/?q=1" keeps its slash.
    val baseUrl =
        if (uriString.endsWith("/")) uriString.removeRange(uriString.length - 1, uriString.length) else uriString
    val link = Uri.parse(baseUrl)
    // The mobile view joins the link's own query, ahead of any fragment; customParams is added after
    // it with no separator, so it must begin with "&" itself.
    val query = listOfNotNull(link.encodedQuery, "view_type=mobile").joinToString("&") + customParams.orEmpty()
    // Uses the NavController's own context, so the page opens through navigateToShell with no
    // title.
    openWebPage(context, null, link.buildUpon().encodedQuery(query).build().toString())
}

// Returns whether the link was handled, and an error message when it was not
fun NavController.handleDeeplink(context:Context,uri: Uri): Pair<Boolean, String?> {
    try {

        // Only links on the host from the app's host string are routed in-app; any other host, and
        // the two listed ones, go to the system through ACTION_VIEW and count as handled.
        val isBaseUrl = uri.authority == context.getString(R.string.host)
        val isNonSupportUrl = uri.authority == "www.youtube.com" ||
                uri.authority == "www.facebook.com"
        // Routing is keyed on the path segment at index 2; index 3 carries an id or slug and index
        // 4 a product's tenant slug, e.g. "/a/b/promotion/x" gives "promotion" with slug "x".
        val lastPath = uri.pathSegments.getOrNull(2)
        Log.i(">> Navigation with Deeplink", lastPath ?: "Link is null")
        if (isNonSupportUrl || !isBaseUrl)
            // If no app can open the link, startActivity throws and the catch below turns that
            // into false plus the exception's message.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        else {
            if (lastPath == null)
                return false to context.getString(R.string.unsupported_link)
            // Tenant and order links with no segment at index 3 navigate nowhere, but still fall
            // through to return true.
            when (lastPath) {
                "promotion" -> {
                    val slugId = uri.pathSegments.getOrNull(3)
                    if (slugId != null)
                        navigateToShell(context,R.id.promotionDetailFragment, bundleOf("promotionId" to slugId))
                    else
                        navigateToShell(context,R.id.promotionFragment)
                }
                "page" -> openWebUrl(uri)
                "floor-map" -> navigateToShell(context,R.id.floorMapFragment)
                "discount" -> navigateToShell(context,R.id.discountFragment)
                "tenant" -> {
                    val slugId = uri.pathSegments.getOrNull(3)
                    if (slugId != null)
                        openBrandDetail(context, slug = slugId)
                }
                "product" -> {
                    val productSlug = uri.pathSegments.getOrNull(3)
                    if (productSlug != null) {
                        // A product link that has a product slug but no tenant slug returns false
                        // with this fixed message instead of navigating.
                        val tenantSlug =
                            uri.pathSegments.getOrNull(4) ?: return false to "Product link is missing tenant info"
                        navigateToShell(context,R.id.productDetailFragment,
                            bundleOf("productSlug" to productSlug, "tenantSlug" to tenantSlug)
                        )
                    } else
                        navigateToShell(context,R.id.shopNowFragment)
                }
                "voucher" -> {
                    navigateToShell(context, R.id.myVoucherFragment)
                }
                "mall-services" -> navigateToShell(context,R.id.mallServicesFragment)
                "category" -> navigateToShell(context,R.id.categoryFragment)
                "customer-inquiry" -> {
                    // Customer-inquiry and inquiry links both open as web pages, with this
                    // parameter appended after view_type=mobile.
                    openWebUrl(uri, "&success_url=abc")
                }
                "inquiry" -> {
                    openWebUrl(uri, "&success_url=abc")

                }
                "contact-us" -> openWebUrl(uri)
                "order" -> {
                    val orderId = uri.pathSegments.getOrNull(3)
                    if (orderId != null)
                        navigateToShell(context,R.id.orderDetailFragment, bundleOf("mallOrderNum" to orderId))
                }
                "galleries" -> {
                    val id = uri.pathSegments.getOrNull(3)
                    if (id != null) {
                        println(">> url: $uri")
                        println(">> id: $id")
                    } else
                        navigateToShell(context,R.id.galleryFragment)
                }
                else -> return false to context.getString(R.string.unsupported_link)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false to e.message
    }
    // Reached after an outside intent and after every in-app branch that did not return early.
    return true to null
}

/**
 * Follows a home or mall-services menu entry's link as a deep link; an entry with no link, or one
 * the app cannot handle, shows an error message.
 */
fun Fragment.followMenuLink(menu: MenuDto, languageCode: String?) {
    if (menu.link == null) {
        showMessage(getString(R.string.common_error_message))
        return
    }
    // For links on the app's own host, any languageCode other than "en" (null included) turns
    // every "/en/" in the link into "/kh/"; links to other hosts are used unchanged.
    val url = if (Uri.parse(menu.link).authority == context?.getString(R.string.host)
        && languageCode != "en"
    ) {
        Uri.parse(menu.link?.replace("/en/", "/kh/"))
    } else {
        Uri.parse(menu.link)
    }
    // Uses this fragment's NavController, so the fragment must be hosted in a NavHost or
    // findNavController throws.
    val (success, message) = findNavController().handleDeeplink(requireContext(), url)
    if (!success) {
        showMessage(message ?: getString(R.string.common_error_message))
    }
}
