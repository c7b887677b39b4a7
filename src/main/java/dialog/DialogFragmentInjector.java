package dialog;

import com.dalletor.app.views.delete_account.DeleteAccountDialog;

/**
 * Implemented by the fragment component; HiltDeleteAccountFragment casts its component to this
 * type.
 */
public interface DialogFragmentInjector {
  /**
   * Named injectFragment, unlike the other injectors' inject; callers must use this name.
   */
  void injectFragment(DeleteAccountDialog fragment);
}
