/*
 * Hosts the main screen: it closes the app on a rooted device, and otherwise loads malls, settings
 * and home titles and wires the bottom navigation to the nav graph. It reacts to app-wide LiveData
 * events on the shared MainApp: it shows or dismisses the mall chooser, warns when the selected
 * mall is disabled or unavailable, and mirrors the badge and cart counts. Links from the intent
 * data or from push extras go through resolveLink. That method opens other hosts externally, asks
 * to switch mall when the link names another mall, and otherwise hands the link to the nav
 * controller. The locale is applied in attachBaseContext from the stored language.
 */
package com.dalletor.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.restartApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import dialog.MessageDialog
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import mall.MallSelectionDialog
import app.ui2.createShellIntent
import app.ui2.handleDeeplink
import app.ui2.openMain
import device.RootCheck

/**
 * MainActivity: hosts the navigation graph (nav_host_fragment) together with the BottomNavigationView (bottom_nav).
 *
 * - Mall selection: shows the mall selection dialog when the app signals that no mall is selected.
 * - Deep links: resolved from the intent data URI and from push notification extras.
 */
@AndroidEntryPoint
@Suppress("unused", "UNUSED_PARAMETER")
class MainActivity : HiltActivityBase(), CoroutineScope {
    // region Constants / Fields / Coroutine Scope


  private val scope = MainScope()
  /**
   * Backed by MainScope, so every launch below runs on the main thread and a failing child does
   * not cancel its siblings.
   */
  override val coroutineContext: CoroutineContext = scope.coroutineContext

    /**
     * Holds the shared LiveData (badgeCount, cartCount and the mall events) that other screens
     * write to and this activity observes.
     */
    @Inject
    lateinit var app: MainApp

    @Inject
    lateinit var prefs: AppPreferences


    /**
     * Set only in the non-rooted branch of onCreate, after setContentView, so resolveLink must not
     * run before that point.
     */
    private lateinit var navController: NavController
    private lateinit var bottomNav: BottomNavigationView
    /**
     * Kept so a second mall event neither stacks a second chooser nor loses the handle needed to
     * dismiss the first one.
     */
    private var mallSelectionDialog: MallSelectionDialog? = null

  // endregion

  private val viewModel: MainViewModel by viewModels()

  // region Methods

  // region Settings Result Launcher

  private val settingsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == RESULT_OK) onSettingsResult(it) }
  // endregion

  private fun isDeviceRooted(): Boolean {
    return RootCheck.isRooted(this)
  }

  /** Load the home titles on startup. */
  private fun getHomeTitles() {
    launch {
      val result = viewModel.fetchHomeTitles()
      // A failure is only logged; the screen still opens without the titles.
      if (!result.success) Log.e(">> Get HomeTitles Error", result.message ?: "Error getting home title info")
    }
  }

  /** Fetch the malls list and store it in prefs. */
  private fun getMalls() {
    launch {
      val result = viewModel.fetchMalls()
      // The stored list is replaced only on success, so a failed fetch keeps whatever list prefs
      // already held.
      if (result.success) prefs.malls = result.data
      if (!result.success) Log.e(">> MainActivity GetMalls Error", result.message ?: "on getting mall error")
    }
  }

  /** Fetch app settings once a mall is selected. */
  private fun getSetting() {
    // Settings depend on the mall, so nothing is fetched before a mall is selected.
    if (prefs.selectedMallId != null) {
      launch {
        val result = viewModel.fetchSettings()
        // A null payload adds nothing; results are appended to the existing collection rather than
        // replacing it.
        if (result.success) app.settings.addAll(result.data.orEmpty())
        if (!result.success) Log.e(">> Get Setting Error", result.message ?: "Error getting setting info")
      }
    }
  }

  /**
   * Handles a deep link delivered directly as the intent data URI.
   */
  private fun handleDeepLinkIntent() {
    if (intent.data == null) return
    println(">> direct deep link: ${intent.data}")
    resolveLink(linkStr = intent.data.toString())
  }

  /**
   * Handles a push notification payload passed in the intent extras ("link" or "deeplink").
   */
  private fun handlePushPayload() {
    // With no extras there is nothing to resolve. When neither key is present, the empty string
    // makes resolveLink return at once.
    val pushIntent = intent.extras ?: return
    Log.i(">> Push Notification payload", pushIntent.toString())
    val linkStr = pushIntent.getString("link") ?: pushIntent.getString("deeplink") ?: ""
    resolveLink(linkStr = linkStr)
  }


  private fun logDestinationChange(controller: NavController, destination: NavDestination, args: Bundle?) {
    Log.i(">> Destination Change: ", "${destination.displayName} - ${destination.id}")
  }


  /** Observe the unseen notification count and publish it to the app. */
  private fun observeNotifications() {
    // Without a selected mall no observer is attached, and the badge keeps its current value.
    if (prefs.selectedMallId != null) viewModel.getUnseenCount().observe(this) { count -> app.badgeCount.value = count }
  }
  private fun observeCart() {
    // Both the mall name and the mall id must be stored to track the cart; otherwise the shared
    // count is reset to 0 so no stale number shows.
    if (prefs.selectedMallName != null && prefs.selectedMallId != null) viewModel.observeCartItemCount().observe(this) { count -> app.cartCount.value = count }
    else app.cartCount.value = 0
  }

  /** Request POST_NOTIFICATIONS when the device requires it; show rationale dialog if needed. */
  private fun requestNotificationPermission() {
    val hasPermission = checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    val deviceRequires = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

    // The rationale path is checked first and does not depend on the SDK check, so the explanation
    // dialog always comes before the request it wraps.
    if (showRationale) {
      val message = getString(R.string.notification_permission_message)
      MessageDialog.showMessage(message) {
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
      }.show(supportFragmentManager, MessageDialog::class.java.simpleName)
    } else if (deviceRequires && !hasPermission && !showRationale) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
  }
  private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    println(">> shouldRequest: ${shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)}")
  }

  private fun resolveLink(linkStr: String) {
    try {
      println(">> resolveLink: $linkStr")
      // Empty input, such as a push without a link, stops here without any dialog.
      if (linkStr.isEmpty()) return
      val link = linkStr.toUri() ?: return
      // The second path segment is read as the mall id. For a path of /promo/7/item the segments
      // are promo, 7 and item, so "7" is compared with the selected mall.
      val deeplinkMallId = link.pathSegments.getOrNull(1)
      // Any authority other than the app's own host string is handed to an external ACTION_VIEW
      // activity instead of the nav graph.
      if (link.authority != getString(R.string.host) || link.authority == "www.youtube.com" || link.authority == "www.facebook.com") startActivity(Intent(Intent.ACTION_VIEW, linkStr.toUri()))
      else {
        // A link on the app host with no path has no target, so it is ignored.
        if (link.pathSegments.isEmpty()) return
        // A missing second segment gives null, which differs from any selected id, so the confirm
        // dialog still appears. Confirming stores that mall and restarts main through openMain.
        if ((deeplinkMallId != prefs.selectedMallId)) {
          val message = getString(R.string.deeplink_change_mall_message)
          val confirmDialog = MessageDialog.showConfirm(
            message = message,
            title = getString(R.string.deeplink_change_mall_title),
            confirmText = getString(R.string.deeplink_change_mall_confirm_button),
            cancelText = getString(R.string.deeplink_change_mall_cancel_button),
            listener = {
              prefs.selectMall(deeplinkMallId)
              openMain(this)
            }
          )
          confirmDialog.show(supportFragmentManager, MessageDialog::class.java.simpleName)
        } else {
          // The link is routed only when it names the current mall; the helper returns a success
          // flag and an optional message for the error dialog.
          val (ok, message) = navController.handleDeeplink(this, linkStr.toUri())
          if (ok) return
          else MessageDialog.showMessage(message ?: getString(R.string.common_error_message), title = getString(R.string.unknow_link)).show(this.supportFragmentManager, MessageDialog::class.java.simpleName)
        }
      }
    } catch (e: Exception) {
      // Any exception raised while parsing or routing becomes an error dialog instead of a crash.
      MessageDialog.showError((e.message ?: getString(R.string.common_error_message)), getString(R.string.unknow_link)) {}
        .show(supportFragmentManager, MessageDialog::class.java.simpleName)
    }
  }

  private fun onSettingsResult(it: ActivityResult) {
    // The restart comes first; the unavailable flag is then cleared so the error dialog does not
    // fire again.
    restartApp(this)
    app.mallUnavailableEvent.value = false
  }
  private fun showMallDialog() {
    // The dialog is rebuilt only when none exists or the previous one is no longer attached.
    if (mallSelectionDialog != null && mallSelectionDialog?.isAdded == true) return
    mallSelectionDialog = MallSelectionDialog { }
    mallSelectionDialog?.show(supportFragmentManager, MallSelectionDialog::class.java.name)
  }
  private fun updateNotificationBadge(count: Int) {
    val badge = bottomNav.getOrCreateBadge(R.id.notificationFragment)
    badge.backgroundColor = ContextCompat.getColor(this, R.color.primary)
    // Only visibility follows the count; a count of 0 hides the badge.
    badge.isVisible = count > 0
  }
  override fun attachBaseContext(newBase: Context?) {
    val ctx = newBase?.let {
      // The language is read through the static preferences instance because field injection has
      // not happened yet at this point. It falls back to "en" when none is stored.
      val lang = AppPreferences.getInstance(it).language ?: "en"
      val config = it.resources.configuration
      val locale = Locale(lang)
      config.setLocale(locale)
      it.createConfigurationContext(config)
    }
    // A null base context gives a null ctx, which is passed on unchanged.
    super.attachBaseContext(ctx)
  }
  // endregion

  // region OnCreate / OnResume
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On a rooted device the layout is never set and nothing is loaded; the only way out is the
    // dialog's finishAndRemoveTask.
    if (isDeviceRooted()) {
      val message = "Your device is rooted, sorry we need to close"
      MessageDialog.showMessage(message) { finishAndRemoveTask() }
        .show(supportFragmentManager, MessageDialog::class.java.simpleName)
        .also { Log.i(">> OnCheckRoot", "Root detected") }
    } else {
      Log.i(">> OnCheckRoot", "No Root detected")

      // These requests start before the layout exists; their results land later through the
      // main-thread coroutines.
      requestNotificationPermission()
      getMalls()
      getSetting()
      getHomeTitles()

      setContentView(R.layout.activity_main)
      // This must follow setContentView, because the nav host fragment has to be inflated before
      // the controller can be found.
      navController = findNavController(R.id.nav_host_fragment)
      bottomNav = ActivityCompat.requireViewById(this, R.id.bottom_nav)
      bottomNav.setupWithNavController(navController)
      bottomNav.itemIconTintList = null


      // Log destination changes
      navController.addOnDestinationChangedListener { controller, destination, args ->
        logDestinationChange(controller, destination, args)
      }

      // Update the notification badge from the app-wide unseen-notification count
      app.badgeCount.observe(this) { updateNotificationBadge(it) }

      // Handle mall selection dialog
      app.mallSelectionEvent.observe(this) {
        // Any value other than false means a mall is now chosen: an open chooser is dismissed and
        // the view model is asked to refresh.
        if (it != false) {
          if (mallSelectionDialog != null) {
            mallSelectionDialog?.dismiss()
            viewModel.refreshEvent.value = Unit
          }
        } else showMallDialog()
      }

      // Each refresh attaches the cart and unseen-count observers again, which picks up a newly
      // selected mall.
      app.refreshEvent.observe(this) {
        observeCart()
        observeNotifications()
      }

      // mall is disabled
      app.mallDisabled.observe(this) {
        // Confirming returns to main and clears the flag, so the warning is not shown again for
        // the same event.
        if (it) {
          val message = getString(R.string.error_disable_message)
          MessageDialog.showConfirm(
            message = message,
            title = getString(R.string.error),
            listener = {
              openMain(this)
              app.mallDisabled.value = false
            }
          ).show(supportFragmentManager, MessageDialog::class.java.simpleName)
        }
      }

      // mall error: reload the malls and ask to choose a mall
      app.mallUnavailableEvent.observe(this) {
        if (it) {
          // The mall list is reloaded while the error is shown. Dismissing the error opens the
          // chooser screen with close enabled, and its OK result triggers onSettingsResult.
          getMalls()
          val message = getString(R.string.common_mall_disabled)
          val args = bundleOf("isSelectedMallEmpty" to true, "shouldShowCloseBtn" to true)
          MessageDialog.showError(
            message = message,
            title = getString(R.string.error)
          ) { settingsLauncher.launch(createShellIntent(this, R.id.chooseMallFragment, args)) }
            .show(supportFragmentManager, MessageDialog::class.java.simpleName)
        }
      }
      // Handle deep links or notification payloads
      handleDeepLinkIntent()
      // Both sources are checked, so a launch that carries both a data URI and a link extra
      // resolves twice.
      handlePushPayload()
    }

  }


  override fun onResume() {
    super.onResume()
    // These run on every resume, so the counts are attached again after returning from other
    // screens.
    observeCart()
    observeNotifications()
    // Signed in but no mall chosen yet (phone login ends without the mall chooser): the mall dialog asks for one.
    if (prefs.sessionToken != null && prefs.selectedMallId == null) app.mallSelectionEvent.value = false
  }
  // endregion

  // endregion
}
