package deleteaccount;

import com.dalletor.app.MainApp;
import com.dalletor.app.views.delete_account.DeleteAccountDialog;

/**
 * Sets DeleteAccountDialog's injected field directly, so the field must not be private.
 */
public final class DeleteAccountDialogMembersInjector {
  /**
   * Must run before the dialog first reads app.
   */
  public static void injectApp(DeleteAccountDialog instance, MainApp app) {
    instance.app = app;
  }
}
