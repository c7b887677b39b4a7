/*
 * Drives a SavedStateRegistry for a SavedStateRegistryOwner. performAttach adds a Recreator
 * observer and attaches the registry to the owner's lifecycle, performRestore feeds a saved Bundle
 * in, and performSave writes state out. Attaching requires the INITIALIZED state, and restoring
 * must happen before STARTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateController private constructor(private val owner: SavedStateRegistryOwner) {

    private var isRestored = false
    val registry: SavedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        owner.lifecycle.run {
            if (currentState != Lifecycle.State.INITIALIZED)
                throw IllegalStateException("Restarter must be created only during owner's initialization stage")
            addObserver(Recreator(owner))
            registry.performAttach(this)
        }
        isRestored = true
    }

    fun performRestore(savedState: Bundle?) {
        // Restoring attaches first if that has not happened yet. That attach still throws unless
        // the lifecycle is INITIALIZED.
        if (!isRestored) performAttach()
        owner.lifecycle.run {
            if (currentState.isAtLeast(Lifecycle.State.STARTED))
                throw IllegalStateException("performRestore cannot be called when owner is $currentState")
            registry.performRestore(savedState)
        }
    }

    fun performSave(outBundle: Bundle) {
        registry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
