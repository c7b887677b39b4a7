/*
 * Binds the login screen layout: a banner image pager with a page indicator, welcome text, phone
 * and social sign-in buttons, a skip button, terms and privacy text, and progress views. inflate
 * creates the layout from its resource and passes it to bind. bind fetches twenty children by ID
 * and gives them, with the root, to the private constructor. One field, coordinatorLayout, is not
 * looked up but is the root view itself, so it and getRoot() return the same object. Every field
 * is non-null once a binding exists, because bind throws rather than return a partial one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acknowledgeText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageButton appleBtn;

  @NonNull
  public final ImageButton backButton;

  /**
   * Despite its name, this field is a ConstraintLayout and is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageButton facebookBtn;

  @NonNull
  public final ImageButton googleBtn;

  @NonNull
  public final PageIndicatorView imageBannerIndicator;

  @NonNull
  public final RecyclerView imagePager;

  @NonNull
  public final CardView indicatorContainer;

  /**
   * loginProgressBar is a ConstraintLayout, separate from the ProgressBar in progressBar; the two
   * are bound under different IDs.
   */
  @NonNull
  public final ConstraintLayout loginProgressBar;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final ImageView placeholderWelcome;

  @NonNull
  public final TextView privacyAndPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final LinearLayout socialMediaContainer;

  @NonNull
  public final TextView termOfService;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView welcomeText;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acknowledgeText, @NonNull TextView agreementText,
      @NonNull ImageButton appleBtn, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageButton facebookBtn,
      @NonNull ImageButton googleBtn, @NonNull PageIndicatorView imageBannerIndicator,
      @NonNull RecyclerView imagePager, @NonNull CardView indicatorContainer,
      @NonNull ConstraintLayout loginProgressBar, @NonNull Button phoneLoginBtn,
      @NonNull ImageView placeholderWelcome, @NonNull TextView privacyAndPolicy,
      @NonNull ProgressBar progressBar, @NonNull TextView skipBtn,
      @NonNull LinearLayout socialMediaContainer, @NonNull TextView termOfService,
      @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout toolbar,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.acknowledgeText = acknowledgeText;
    this.agreementText = agreementText;
    this.appleBtn = appleBtn;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.imageBannerIndicator = imageBannerIndicator;
    this.imagePager = imagePager;
    this.indicatorContainer = indicatorContainer;
    this.loginProgressBar = loginProgressBar;
    this.phoneLoginBtn = phoneLoginBtn;
    this.placeholderWelcome = placeholderWelcome;
    this.privacyAndPolicy = privacyAndPolicy;
    this.progressBar = progressBar;
    this.skipBtn = skipBtn;
    this.socialMediaContainer = socialMediaContainer;
    this.termOfService = termOfService;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the root ConstraintLayout, which is also stored in coordinatorLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the view itself
   * when attachToParent is true. parent must be non-null in that case, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order of the constructor's parameters, and the first absent one
   * ends the search. For example, if google_btn were missing, acknowledge_text through
   * facebook_btn would already be found and id would hold R.id.google_btn. That ID's name is then
   * put in the exception message.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.acknowledge_text;
      TextView acknowledgeText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.apple_btn;
      ImageButton appleBtn = ViewBindings.findChildViewById(rootView, id);
      if (appleBtn == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only below the root, so the root
      // itself is cast and used. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining lookups. id is not changed and still holds
      // R.id.back_button, and the next lookup overwrites it before any break can use it.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.facebook_btn;
      ImageButton facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      ImageButton googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      // The banner indicator is a PageIndicatorView, found the same way as the platform views. Its
      // type comes from the variable it is assigned to, so a view of another class under this ID
      // throws ClassCastException here.
      id = R.id.image_banner_indicator;
      PageIndicatorView imageBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerIndicator == null) {
        break missingId;
      }

      id = R.id.image_pager;
      RecyclerView imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      CardView indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ConstraintLayout loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.phone_login_btn;
      Button phoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.placeholder_welcome;
      ImageView placeholderWelcome = ViewBindings.findChildViewById(rootView, id);
      if (placeholderWelcome == null) {
        break missingId;
      }

      id = R.id.privacy_and_policy;
      TextView privacyAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.social_media_container;
      LinearLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.term_of_service;
      TextView termOfService = ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root is cast again here; this second cast already succeeded once, for
      // coordinatorLayout, on the same view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, acknowledgeText, agreementText,
          appleBtn, backButton, coordinatorLayout, facebookBtn, googleBtn, imageBannerIndicator,
          imagePager, indicatorContainer, loginProgressBar, phoneLoginBtn, placeholderWelcome,
          privacyAndPolicy, progressBar, skipBtn, socialMediaContainer, termOfService,
          textContainer, toolbar, welcomeText);
    }
    // Runs only after a break; getResourceName gives the missing ID in package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
