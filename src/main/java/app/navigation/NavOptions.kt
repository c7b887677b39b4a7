package app.navigation

import androidx.navigation.NavDestination

/**
 * NavOptions stores special options for navigate actions
 */
public class NavOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    /**
     * Return the id of the destination to pop up to before navigating
     */
    public val popUpToId: Int,
    popUpToInclusive: Boolean,
    @get:JvmName("shouldPopUpToSaveState")
    public val popUpToSaveState: Boolean,
    /**
     * Return an animation resource to play for the enter transition of the new destination
     * @see [Builder.setEnterAnim]
     */
    public val enterAnim: Int,
    /**
     * Return an animation resource to play for the exit transition of the current destination
     * @see [Builder.setExitAnim]
     */
    public val exitAnim: Int,
    /**
     * Return an animation resource to play for the enter transition of the destination
     * being popped off the back stack
     * @see [Builder.setPopEnterAnim]
     */
    public val popEnterAnim: Int,
    /**
     * Return an animation resource to play for the exit transition of the destination
     * being popped off the back stack
     * @see [Builder.setPopExitAnim]
     */
    public val popExitAnim: Int,
) {
    /**
     * Return whether to launch the destination as single top or not
     */
    @get:JvmName("shouldLaunchSingleTop")
    public val isSingleTop: Boolean = singleTop

    /**
     * JvmName fixes the getter name Java callers see, so renaming the Kotlin property does not
     * change it for them.
     */
    @get:JvmName("shouldRestoreState")
    public val shouldRestoreState: Boolean = restoreState

    @get:JvmName("isPopUpToInclusive")
    public val shouldPopUpToInclusive: Boolean = popUpToInclusive

    /**
     * Only the route constructor sets this. Options built through the primary constructor keep
     * null here, even when popUpToId equals a route's hash.
     */
    private var popUpToRoute: String? = null

    /**
     * Route-based constructor. popUpToId becomes the hash of
     * NavDestination.createRoute(popUpToRoute), and the raw route is also stored below.
     */
    public constructor(
        singleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(
        singleTop = singleTop,
        restoreState = restoreState,
        // the pop up id is derived from the route
        popUpToId = NavDestination.createRoute(popUpToRoute).hashCode(),
        popUpToInclusive = popUpToInclusive,
        popUpToSaveState = popUpToSaveState,
        enterAnim = enterAnim,
        exitAnim = exitAnim,
        popEnterAnim = popEnterAnim,
        popExitAnim = popExitAnim
    ) {
        // Assigned after delegation because the primary constructor has no route parameter.
        this.popUpToRoute = popUpToRoute
    }


    /**
     * Compares popUpToRoute as well as popUpToId, so an instance built from a route never equals
     * one built from the matching id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NavOptions) {
            return false
        }
        return isSingleTop == other.isSingleTop &&
                shouldRestoreState == other.shouldRestoreState &&
                popUpToId == other.popUpToId &&
                popUpToRoute == other.popUpToRoute &&
                shouldPopUpToInclusive == other.shouldPopUpToInclusive &&
                popUpToSaveState == other.popUpToSaveState &&
                enterAnim == other.enterAnim &&
                exitAnim == other.exitAnim &&
                popEnterAnim == other.popEnterAnim &&
                popExitAnim == other.popExitAnim
    }

    /**
     * Uses exactly the fields compared in equals, so equal options hash alike. Booleans count as 1
     * or 0, and each step multiplies by 31, wrapping on Int overflow. For example, singleTop true
     * and restoreState false give 31 * 1 + 0 = 31 after two steps.
     */
    override fun hashCode(): Int {
        var result = if (isSingleTop) 1 else 0
        result = 31 * result + if (shouldRestoreState) 1 else 0
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + if (shouldPopUpToInclusive) 1 else 0
        result = 31 * result + if (popUpToSaveState) 1 else 0
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    /**
     * NavOptions Builder class
     */
    public class Builder {
        private var singleTop = false
        /**
         * -1 stays here when no pop-up target is set; the animation fields below use the same
         * default.
         */
        private var popUpToId: Int = -1
        private var popUpToRoute: String? = null
        private var restoreState = false
        private var popUpToInclusive = false
        private var popUpToSaveState = false

        private var enterAnim: Int = -1

        private var exitAnim: Int = -1

        private var popEnterAnim: Int = -1

        private var popExitAnim: Int = -1

        /**
         * Set whether to launch the destination as single top or not
         */
        public fun setSingleTop(singleTop: Boolean): Builder {
            this.singleTop = singleTop
            return this
        }

        /**
         * Set whether the state of the destination should be restored or not
         */
        public fun setRestoreState(restoreState: Boolean): Builder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Pop up to a given destination before navigating.
         *
         * @param destinationId The destination that should be popped up to
         * @param inclusive true if the given destination should also be popped
         * @param saveState true if the given destination state should be saved
         *                         (default: false)
         *
         * @see setRestoreState
         */
        public fun setPopUpTo(
            destinationId: Int,
            inclusive: Boolean,
            saveState: Boolean = false
        ): Builder {
            this.popUpToId = destinationId
            // Clears any route so the id is the pop-up target. Whichever of setPopUpTo or
            // setPopUpToRoute ran last decides.
            this.popUpToRoute = null
            this.popUpToInclusive = inclusive
            this.popUpToSaveState = saveState
            return this
        }

        /**
         * Pop up to a given route before navigating.
         *
         * @param route The route of the destination that should be popped up to
         * @param inclusive true if the given destination should also be popped
         * @param saveState true if the given destination state should be saved
         *
         * @see setRestoreState
         */
        public fun setPopUpToRoute(
            route: String,
            inclusive: Boolean,
            saveState: Boolean
        ): Builder {
            this.popUpToRoute = route
            // Resets the id; build() picks the route whenever it is non-null.
            this.popUpToId = -1
            this.popUpToInclusive = inclusive
            this.popUpToSaveState = saveState
            return this
        }

        /**
         * Set a custom animation to be run when navigating to the destination.
         *
         * @param enterAnim Animation resource ID
         */
        public fun setEnterAnim(enterAnim: Int): Builder {
            this.enterAnim = enterAnim
            return this
        }

        /**
         * Set a custom animation to be run when navigating from the destination.
         *
         * @param exitAnim Animation resource ID
         */
        public fun setExitAnim(exitAnim: Int): Builder {
            this.exitAnim = exitAnim
            return this
        }

        /**
         * Set a custom animation to be run when popping to the destination.
         *
         * @param popEnterAnim Animation resource ID
         */
        public fun setPopEnterAnim(popEnterAnim: Int): Builder {
            this.popEnterAnim = popEnterAnim
            return this
        }

        /**
         * Set a custom animation to be run when popping from the destination.
         *
         * @param popExitAnim Animation resource ID
         */
        public fun setPopExitAnim(popExitAnim: Int): Builder {
            this.popExitAnim = popExitAnim
            return this
        }


        /**
         * Construct the [NavOptions] instance that has been described by this builder.
         *
         * @return The valid NavOptions instance
         */
        public fun build(): NavOptions {
            // The local copy lets the nullable var be smart-cast to String for the route
            // constructor.
            val popUpToRoute = popUpToRoute
            // A route, when set, wins over popUpToId.
            return if (popUpToRoute != null) {
                NavOptions(
                    singleTop = singleTop,
                    restoreState = restoreState,
                    popUpToRoute = popUpToRoute,
                    popUpToInclusive = popUpToInclusive,
                    popUpToSaveState = popUpToSaveState,
                    enterAnim = enterAnim,
                    exitAnim = exitAnim,
                    popEnterAnim = popEnterAnim,
                    popExitAnim = popExitAnim
                )
            } else {
                NavOptions(
                    singleTop = singleTop,
                    restoreState = restoreState,
                    popUpToId = popUpToId,
                    popUpToInclusive = popUpToInclusive,
                    popUpToSaveState = popUpToSaveState,
                    enterAnim = enterAnim,
                    exitAnim = exitAnim,
                    popEnterAnim = popEnterAnim,
                    popExitAnim = popExitAnim
                )
            }
        }

    }
}
