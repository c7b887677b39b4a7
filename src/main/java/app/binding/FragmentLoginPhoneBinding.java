/*
 * Exposes the views of the fragment_login_phone layout as final typed fields, filled once by bind.
 * inflate builds the view tree from the layout and hands its root to bind, so both entry points
 * end in the same lookup sequence. bind requires all eleven child views to exist. A missing one
 * stops the lookup and raises a NullPointerException carrying the resource name of that id, and no
 * partly filled binding is ever returned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentLoginPhoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acknowledgeText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final ImageButton phoneIcon;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final TextView privacyAndPolicy;

  @NonNull
  public final TextView termOfService;

  /**
   * Only bind calls this private constructor, after checking every argument for null, so the
   * NonNull fields hold for the life of the binding.
   */
  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acknowledgeText, @NonNull TextView agreementText,
      @NonNull ImageButton backButton, @NonNull MaterialButton continueBtn,
      @NonNull LinearLayout loadingOverlay, @NonNull TextView loginText,
      @NonNull TextInputEditText phoneEdit, @NonNull ImageButton phoneIcon,
      @NonNull TextInputLayout phoneTil, @NonNull TextView privacyAndPolicy,
      @NonNull TextView termOfService) {
    this.rootView = rootView;
    this.acknowledgeText = acknowledgeText;
    this.agreementText = agreementText;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.loadingOverlay = loadingOverlay;
    this.loginText = loginText;
    this.phoneEdit = phoneEdit;
    this.phoneIcon = phoneIcon;
    this.phoneTil = phoneTil;
    this.privacyAndPolicy = privacyAndPolicy;
    this.termOfService = termOfService;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own root rather than parent;
    // a null parent is accepted here.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing the exception is thrown only after
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every lookup failure breaks out of this block with id still set to the failing lookup.
    // Falling off the end cannot happen because the block ends in a return.
    missingId: {
      id = R.id.acknowledge_text;
      TextView acknowledgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LinearLayout loadingOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      // The TextInputEditText is taken straight from phone_edit. The phone_til TextInputLayout
      // below is looked up separately, not derived from this view.
      TextInputEditText phoneEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageButton phoneIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_til;
      TextInputLayout phoneTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.privacy_and_policy;
      TextView privacyAndPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyAndPolicy == null) {
        break missingId;
      }

      id = R.id.term_of_service;
      TextView termOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, acknowledgeText,
          agreementText, backButton, continueBtn, loadingOverlay, loginText, phoneEdit, phoneIcon,
          phoneTil, privacyAndPolicy, termOfService);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing back button yields a message ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
