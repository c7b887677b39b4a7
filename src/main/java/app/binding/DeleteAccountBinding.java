/*
 * Gives typed references to the views of a delete-account screen so callers need no repeated id
 * lookups. The constructor is private, so the static bind method is the only way to build an
 * instance. It searches the given root for thirteen child ids in a fixed order and either returns
 * a fully filled object or throws. The content group, the success group and the loading overlay
 * sit side by side in one binding, so a caller reaches all of them through one object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class DeleteAccountBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. If the root is any other type, bind throws
   * ClassCastException before this constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ConstraintLayout deleteAccountContentView;

  @NonNull
  public final TextView deleteAccountSubtitle;

  @NonNull
  public final ConstraintLayout deleteAccountSuccessContentView;

  @NonNull
  public final TextView deleteAccountSuccessSubtitle;

  @NonNull
  public final TextView deleteAccountSuccessTitle;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneTil;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private DeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull ConstraintLayout deleteAccountContentView,
      @NonNull TextView deleteAccountSubtitle,
      @NonNull ConstraintLayout deleteAccountSuccessContentView,
      @NonNull TextView deleteAccountSuccessSubtitle,
      @NonNull TextView deleteAccountSuccessTitle, @NonNull TextView deleteAccountTitle,
      @NonNull Button deleteBtn, @NonNull Button gotItBtn, @NonNull TextView inputTitle,
      @NonNull LinearLayout loadingOverlay, @NonNull TextInputEditText phoneEdit,
      @NonNull TextInputLayout phoneTil) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteAccountContentView = deleteAccountContentView;
    this.deleteAccountSubtitle = deleteAccountSubtitle;
    this.deleteAccountSuccessContentView = deleteAccountSuccessContentView;
    this.deleteAccountSuccessSubtitle = deleteAccountSuccessSubtitle;
    this.deleteAccountSuccessTitle = deleteAccountSuccessTitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.deleteBtn = deleteBtn;
    this.gotItBtn = gotItBtn;
    this.inputTitle = inputTitle;
    this.loadingOverlay = loadingOverlay;
    this.phoneEdit = phoneEdit;
    this.phoneTil = phoneTil;
  }

  /**
   * Looks up each required child id of rootView in turn with ViewBindings.findChildViewById, which
   * returns null when no descendant has that id. The first null ends the search and the remaining
   * ids are never checked. For example, if cancel_btn and delete_account_content_view are found
   * but delete_account_subtitle is not, the exception names delete_account_subtitle and nothing
   * after it.
   */
  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_account_content_view;
      ConstraintLayout deleteAccountContentView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContentView == null) {
        break missingId;
      }

      id = R.id.delete_account_subtitle;
      TextView deleteAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_account_success_content_view;
      ConstraintLayout deleteAccountSuccessContentView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessContentView == null) {
        break missingId;
      }

      id = R.id.delete_account_success_subtitle;
      TextView deleteAccountSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_account_success_title;
      TextView deleteAccountSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // even though every child was found.
      return new DeleteAccountBinding((ConstraintLayout) rootView, cancelBtn,
          deleteAccountContentView, deleteAccountSubtitle, deleteAccountSuccessContentView,
          deleteAccountSuccessSubtitle, deleteAccountSuccessTitle, deleteAccountTitle, deleteBtn,
          gotItBtn, inputTitle, loadingOverlay, phoneEdit, phoneTil);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
