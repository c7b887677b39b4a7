package app.navigation

import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] for a back stack entry id.
 */
public interface BackStackEntryViewModelStores {
    /**
     * Returns the ViewModelStore for the entry with the given id.
     */
    public fun getViewModelStore(backStackEntryId: String): ViewModelStore
}
