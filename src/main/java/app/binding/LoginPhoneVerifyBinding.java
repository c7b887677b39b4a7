/*
 * Binds seven views of the phone verification layout, plus its ConstraintLayout root, into final
 * fields. inflate creates the tree from R.layout.fragment_login_phone_verify and passes it to
 * bind. bind looks the seven ids up in order, throws on the first missing one, and otherwise
 * builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.aeonmalllogiplus.app.R;

public final class LoginPhoneVerifyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView codeExpireText;

  /**
   * phoneEdit and phoneTil are found by separate lookups on the root. bind does not check whether
   * one sits inside the other.
   */
  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneTil;

  /**
   * progressBar is held as a LinearLayout, not a ProgressBar, so only LinearLayout and View
   * methods can be called on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final TextView verifyCodeText;

  private LoginPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView codeExpireText,
      @NonNull TextInputEditText phoneEdit, @NonNull TextInputLayout phoneTil,
      @NonNull LinearLayout progressBar, @NonNull TextView resendBtn,
      @NonNull TextView verifyCodeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeExpireText = codeExpireText;
    this.phoneEdit = phoneEdit;
    this.phoneTil = phoneTil;
    this.progressBar = progressBar;
    this.resendBtn = resendBtn;
    this.verifyCodeText = verifyCodeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters. The root is added to parent
    // only by the branch below.
    View root = inflater.inflate(R.layout.fragment_login_phone_verify, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneVerifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that was not found, so
    // the message after the block names that view.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.code_expire_text;
      TextView codeExpireText = ViewBindings.findChildViewById(rootView, id);
      if (codeExpireText == null) {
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

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_btn;
      TextView resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.verify_code_text;
      TextView verifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeText == null) {
        break missingId;
      }

      // The layout's outermost view must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LoginPhoneVerifyBinding((ConstraintLayout) rootView, backButton, codeExpireText,
          phoneEdit, phoneTil, progressBar, resendBtn, verifyCodeText);
    }
    // For example, a missing resend_btn is reported under its resource name ending in
    // id/resend_btn, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
