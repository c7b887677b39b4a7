package app.navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

/**
 * DSL for constructing a new [NavOptions]
 */
class NavOptionsBuilder {
    /**
     * Whether to launch the destination as single top or not.
     */
    var singleTop = false

    private var popUpToRoute: String? = null

    /**
     * Pop up to a given route before navigating. A blank route is rejected.
     */
    private fun setPopUpToRoute(route: String?) {
        // Null leaves earlier pop-up settings untouched, and a blank route throws
        // IllegalArgumentException. Setting a route also resets popUpToInclusive.
        if (route != null) {
            require(route.isNotBlank()) { "Cannot pop up to an empty route" }
            popUpToRoute = route
            popUpToInclusive = false
        }
        // else ignore setting popUpTo since its a no-op
    }

    /**
     * Whether the state of the destination should be restored.
     */
    var restoreState = false

    /**
     * Pop up to a given destination before navigating.
     *
     * @see PopUpToBuilder for details of what can be set using the [popUpToBuilder] lambda.
     */
    fun popUpTo(destinationId: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        // setPopUpToId resets inclusive first, so the lambda's values, copied after it, are the
        // ones kept.
        setPopUpToId(destinationId)
        setPopUpToRoute(null)
        val builder = PopUpToBuilder().apply(popUpToBuilder)
        popUpToInclusive = builder.inclusive
        popUpToSaveState = builder.saveState
    }

    /**
     * Pop up to the destination with the given id; resets the inclusive flag.
     */
    fun setPopUpToId(value: Int) {
        popUpToId = value
        popUpToInclusive = false
    }

    private var popUpToId = -1

    var popUpToInclusive = false
    private var popUpToSaveState = false

    /**
     * Shared across build() calls. anim() writes into it at once; the other settings are written
     * only when build() runs.
     */
    private val builder = NavOptions.Builder()

    /**
     * Sets the animations described by [animBuilder].
     */
    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        val builder = AnimBuilder().apply(animBuilder)
        this.builder
            .setEnterAnim(builder.enter)
            .setExitAnim(builder.exit)
            .setPopEnterAnim(builder.popEnter)
            .setPopExitAnim(builder.popExit)
    }

    fun build(): NavOptions {
        builder.setSingleTop(singleTop)
            .setRestoreState(restoreState)

        val route = popUpToRoute
        // A non-null route takes precedence; otherwise popUpToId is passed, which is -1 unless
        // set.
        if (route != null) {
            builder.setPopUpToRoute(route, popUpToInclusive, popUpToSaveState)
        } else {
            builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        }

        return builder.build()
    }
}
