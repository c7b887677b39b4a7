package deleteaccount;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for DeleteAccountViewModel: its fully qualified class name.
 */
public final class DeleteAccountViewModelKeyProvider {
  /**
   * Must match DeleteAccountViewModel's fully qualified name if the class moves.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.delete_account.DeleteAccountViewModel");
  }
}
