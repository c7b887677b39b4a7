/*
 * Shows the detail screen for one tenant, identified by the `tenantSlug` navigation argument.
 * Before the context is attached, it applies the saved language to the configuration. `onCreate`
 * then does the following in order: it records the slug as the screen name, loads the nested
 * navigation graph with the slug and binds the bottom navigation to it. After that it observes the
 * tenant detail, sends a view-tracking call and observes the cart count. Opening other activities,
 * finishing and going back all go through overrides that choose an enter or exit animation from
 * the `navigateFromBelow` intent extra.
 */
package com.dalletor.app.views.branddetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import androidx.navigation.ui.setupWithNavController
import com.dalletor.app.utils.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class BrandDetailActivity : BrandDetailActivityBase(), CoroutineScope {

    /**
     * Coroutines started with `launch` run on the main dispatcher, so they can set view model
     * fields and LiveData directly.
     */
    override val coroutineContext = MainScope().coroutineContext
    private val viewModel: BrandDetailViewModel by viewModels()
    private lateinit var navController: NavController
    private val argsLazy: BrandDetailActivityArgs by navArgs()

    override fun attachBaseContext(newBase: Context?) {
        val context: Context? =
            newBase?.let {
                // A null saved language falls back to "en". When `newBase` is null, null is passed
                // on to the superclass.
                val language =
                    AppPreferences.getInstance(newBase).language ?: "en"
                val res = it.resources
                val config = res.configuration
                config.setLocale(Locale(language))
                newBase.createConfigurationContext(config)
            }
        super.attachBaseContext(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before `super.onCreate` so that content is laid out behind the system bars from
        // the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_brand_detail)

        // Must be set before `postTrackTenantView`, which reads it at the end of `onCreate`.
        viewModel.screenName = argsLazy.tenantSlug

        navController =
            Navigation.findNavController(this, R.id.brand_detail_nav_host)

        // The slug is given as the start destination's argument. The graph has to be set before
        // the bottom navigation is bound to the controller.
        navController.setGraph(
            R.navigation.brand_detail_nav_graph,
            bundleOf(
                "tenantSlug" to argsLazy.tenantSlug
            )
        )

        val navView = findViewById<BottomNavigationView>(R.id.brand_bottom_nav)!!

        navView.setupWithNavController(navController)

        // A null tint list lets the menu icons keep their own colours instead of a
        // selected/unselected tint.
        navView.itemIconTintList = null

        navController.addOnDestinationChangedListener { controller, nd, args ->
            onNavDestinationChanged(
                this@BrandDetailActivity,
                controller,
                nd,
                args
            )
        }

        observeTenantDetail()

        // Clear the initial-load flag after a short delay
        launch {
            // `isInitialLoad` stays true for the first 2000 ms after creation and is then switched
            // to false.
            delay(2000L)
            if (viewModel.isInitialLoad) {
                viewModel.isInitialLoad = false
            }
        }

        postTrackTenantView(viewModel.screenName)

        observeCartCount()
    }

    private fun observeTenantDetail() {
        viewModel.loadTenantDetail(argsLazy.tenantSlug).observe(this) {
            // Each emitted detail is copied into `tenantDetailLiveData`, where other observers of
            // the view model read it.
            viewModel.tenantDetailLiveData.value = it
        }
    }

    private fun applyEnterAnimation() {
        // With no extra, this defaults to false, so the horizontal enter animation is used.
        val fromBelow = intent.getBooleanExtra("navigateFromBelow", false)

        val enterAnim = if (fromBelow) R.anim.slide_in_up else R.anim.enter_horizontal
        val exitAnim = if (fromBelow) R.anim.no_animation else R.anim.exit_horizontal

        overridePendingTransition(enterAnim, exitAnim)
    }

    private fun applyExitAnimation() {
        // With no extra, this defaults to true here, so the exit uses `slide_out_down`.
        val fromBelow = intent.getBooleanExtra("navigateFromBelow", true)

        val enterAnim = if (fromBelow) R.anim.no_animation else R.anim.pop_enter_horizontal
        val exitAnim = if (fromBelow) R.anim.slide_out_down else R.anim.pop_exit_horizontal

        overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * `overridePendingTransition` must follow the `startActivity` or `finish` call it applies to,
     * which is why it comes after the super call.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        applyEnterAnimation()
    }

    override fun finish() {
        super.finish()
        applyExitAnimation()
    }

    /**
     * Back is sent through `finish` so that the exit animation is applied.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        // Passes the tenant slug on to every destination of the nav graph
        private fun onNavDestinationChanged(
            context: BrandDetailActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // When the destination has no arguments bundle, nothing is added.
            arguments?.putString("tenantSlug", context.argsLazy.tenantSlug)
            Log.i(
                ">> Brand Detail Destination Change: ",
                destination.id.toString()
            )
        }
    }

    private fun observeCartCount() {
        // The cart count is only requested when an access token is stored. Otherwise
        // `app.cartCount` is left as it is.
        if (viewModel.prefs.accessToken != null) {
            viewModel.getNumOfCartItems().observe(this@BrandDetailActivity) {
                viewModel.app.cartCount.value = it
            }
        }
    }

    private fun postTrackTenantView(extraData: String) {
        launch {
            val res = viewModel.trackView(extraData)
            // The result is only logged. A failure does not change any screen state.
            if (res.success) {
                res.data as Boolean
                Log.d(">> Track view success", "Track view in Brand Home")
            }
            if (!res.success) {
                Log.e(
                    ">> Track view error",
                    res.message ?: "error track view in Brand Home"
                )
            }
        }
    }
}
