/*
 * Holds typed references to the views of the R.layout.fragment_profile_detail layout, so callers
 * reach each widget through a field instead of looking it up by id each time. inflate builds the
 * view tree from that layout, can add it to a parent, and then hands the root to bind. bind looks
 * up every required view by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. When every lookup succeeds, bind passes the views to the private constructor.
 * The finished object never changes: each field is final and set once, and getRoot returns the
 * root layout that was bound.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So a caller holding an instance knows every public field refers to a view found under the same
 * root.
 */
public final class FragmentProfileDetailBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout there. It is private and reached
   * through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accApple;

  @NonNull
  public final TextView accFb;

  @NonNull
  public final TextView accGoogle;

  @NonNull
  public final TextView accTxt;

  @NonNull
  public final ConstraintLayout accountInfoContainer;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageButton addressView;

  @NonNull
  public final Button appleBtn;

  /**
   * Declared as plain View because bind does no cast for this id. Any view class placed in the
   * layout under apple_divider is therefore accepted, and only the View API is available here. The
   * other divider fields work the same way.
   */
  @NonNull
  public final View appleDivider;

  @NonNull
  public final ConstraintLayout appleLayout;

  @NonNull
  public final TextView appleTxt;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final View birthDivider;

  @NonNull
  public final LinearLayout birthLayout;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final ImageButton birthView;

  @NonNull
  public final ImageButton cameraIcon;

  @NonNull
  public final CardView cameraIconCard;

  /**
   * Cast to ScrollView in bind. If the layout declares content_view as a different class, bind
   * fails with a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final TextView editProfileTxt;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageButton emailView;

  @NonNull
  public final ConstraintLayout facebookLayout;

  @NonNull
  public final TextView facebookTxt;

  @NonNull
  public final Button fbBtn;

  @NonNull
  public final View fbDivider;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageButton genderView;

  @NonNull
  public final Button googleBtn;

  @NonNull
  public final ConstraintLayout googleLayout;

  @NonNull
  public final TextView googleTxt;

  @NonNull
  public final ConstraintLayout linkAccountsContainer;

  @NonNull
  public final TextView linkTxt;

  @NonNull
  public final ImageView logoApple;

  @NonNull
  public final ImageView logoFacebook;

  @NonNull
  public final ImageView logoGoogle;

  @NonNull
  public final TextView myAddressText;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ImageButton profileDetailImage;

  /**
   * Like every field, it is required. bind throws if progress_bar is absent, even though nothing
   * in this class changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout socialMediaLoading;

  @NonNull
  public final TextView title;

  /**
   * Typed as the Material library's AppBarLayout. The layout must declare toolbar_layout with that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final View txtDivider;

  private FragmentProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accApple, @NonNull TextView accFb, @NonNull TextView accGoogle,
      @NonNull TextView accTxt, @NonNull ConstraintLayout accountInfoContainer,
      @NonNull LinearLayout addressLayout, @NonNull ImageButton addressView,
      @NonNull Button appleBtn, @NonNull View appleDivider, @NonNull ConstraintLayout appleLayout,
      @NonNull TextView appleTxt, @NonNull ImageButton backBtn, @NonNull View birthDivider,
      @NonNull LinearLayout birthLayout, @NonNull TextView birthText,
      @NonNull ImageButton birthView, @NonNull ImageButton cameraIcon,
      @NonNull CardView cameraIconCard, @NonNull ScrollView contentView,
      @NonNull LinearLayout deleteAccountLayout, @NonNull TextView editProfileTxt,
      @NonNull View emailDivider, @NonNull LinearLayout emailLayout, @NonNull TextView emailText,
      @NonNull ImageButton emailView, @NonNull ConstraintLayout facebookLayout,
      @NonNull TextView facebookTxt, @NonNull Button fbBtn, @NonNull View fbDivider,
      @NonNull LinearLayout genderLayout, @NonNull TextView genderText,
      @NonNull ImageButton genderView, @NonNull Button googleBtn,
      @NonNull ConstraintLayout googleLayout, @NonNull TextView googleTxt,
      @NonNull ConstraintLayout linkAccountsContainer, @NonNull TextView linkTxt,
      @NonNull ImageView logoApple, @NonNull ImageView logoFacebook,
      @NonNull ImageView logoGoogle, @NonNull TextView myAddressText, @NonNull View phoneDivider,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneNumberText,
      @NonNull CardView profileCard, @NonNull ConstraintLayout profileContainer,
      @NonNull ImageButton profileDetailImage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout socialMediaLoading, @NonNull TextView title,
      @NonNull AppBarLayout toolbarLayout, @NonNull View txtDivider) {
    // Plain field assignments in parameter order. No step depends on another, so the order of
    // these lines does not matter.
    this.rootView = rootView;
    this.accApple = accApple;
    this.accFb = accFb;
    this.accGoogle = accGoogle;
    this.accTxt = accTxt;
    this.accountInfoContainer = accountInfoContainer;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.appleBtn = appleBtn;
    this.appleDivider = appleDivider;
    this.appleLayout = appleLayout;
    this.appleTxt = appleTxt;
    this.backBtn = backBtn;
    this.birthDivider = birthDivider;
    this.birthLayout = birthLayout;
    this.birthText = birthText;
    this.birthView = birthView;
    this.cameraIcon = cameraIcon;
    this.cameraIconCard = cameraIconCard;
    this.contentView = contentView;
    this.deleteAccountLayout = deleteAccountLayout;
    this.editProfileTxt = editProfileTxt;
    this.emailDivider = emailDivider;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.emailView = emailView;
    this.facebookLayout = facebookLayout;
    this.facebookTxt = facebookTxt;
    this.fbBtn = fbBtn;
    this.fbDivider = fbDivider;
    this.genderLayout = genderLayout;
    this.genderText = genderText;
    this.genderView = genderView;
    this.googleBtn = googleBtn;
    this.googleLayout = googleLayout;
    this.googleTxt = googleTxt;
    this.linkAccountsContainer = linkAccountsContainer;
    this.linkTxt = linkTxt;
    this.logoApple = logoApple;
    this.logoFacebook = logoFacebook;
    this.logoGoogle = logoGoogle;
    this.myAddressText = myAddressText;
    this.phoneDivider = phoneDivider;
    this.phoneLayout = phoneLayout;
    this.phoneNumberText = phoneNumberText;
    this.profileCard = profileCard;
    this.profileContainer = profileContainer;
    this.profileDetailImage = profileDetailImage;
    this.progressBar = progressBar;
    this.socialMediaLoading = socialMediaLoading;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.txtDivider = txtDivider;
  }

  /**
   * Returns the same ConstraintLayout object on every call. This is the top of the inflated tree,
   * and all public fields refer to views found under it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a fresh view tree on each call and returns a new binding for it. parent may be null
   * only when attachToParent is false, because the attach step calls parent.addView without a null
   * check.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. That way it returns the layout's own
    // root rather than parent, which bind needs because it casts the root to ConstraintLayout.
    // parent is still passed so the root's layout parameters are worked out against it.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    // Attaching happens here, after inflation, instead of inside the inflater. root therefore
    // stays the layout root whether or not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The missing-view check in bind runs on every inflate too. A layout that lacks any required
    // id fails here as soon as it is inflated.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView must
   * itself be a ConstraintLayout, because the final step casts it. Every child lookup must also
   * return a view of the declared class, or a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early id still holds the id that
    // failed. The code after the block reads it to build the error message.
    int id;
    // A labeled block gives one shared failure path. Any break missingId skips the return at the
    // end of the block and lands on the throw below. Code after the block runs only when a lookup
    // returned null.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first null. Example: if acc_apple is
      // found but acc_fb is missing, the second break fires while id equals R.id.acc_fb, and the
      // later ids are never searched.
      id = R.id.acc_apple;
      // findChildViewById searches under rootView for this id. A null result here means the view
      // is missing, because the cast itself passes null through unchanged.
      TextView accApple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accApple == null) {
        break missingId;
      }

      id = R.id.acc_fb;
      TextView accFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accFb == null) {
        break missingId;
      }

      id = R.id.acc_google;
      TextView accGoogle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accGoogle == null) {
        break missingId;
      }

      id = R.id.acc_txt;
      TextView accTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accTxt == null) {
        break missingId;
      }

      id = R.id.account_info_container;
      ConstraintLayout accountInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_view;
      ImageButton addressView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.apple_btn;
      Button appleBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (appleBtn == null) {
        break missingId;
      }

      id = R.id.apple_divider;
      // No cast here, which is why appleDivider is typed View. The same pattern repeats for the
      // birth, email, fb, phone and txt dividers.
      View appleDivider = ViewBindings.findChildViewById(rootView, id);
      if (appleDivider == null) {
        break missingId;
      }

      id = R.id.apple_layout;
      // The ConstraintLayout cast runs before the null check. A view with the right id but the
      // wrong class throws ClassCastException at once and never reaches the missingId path.
      ConstraintLayout appleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appleLayout == null) {
        break missingId;
      }

      id = R.id.apple_txt;
      TextView appleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appleTxt == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birth_divider;
      View birthDivider = ViewBindings.findChildViewById(rootView, id);
      if (birthDivider == null) {
        break missingId;
      }

      id = R.id.birth_layout;
      LinearLayout birthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.birth_text;
      TextView birthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birth_view;
      ImageButton birthView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (birthView == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageButton cameraIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_icon_card;
      CardView cameraIconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIconCard == null) {
        break missingId;
      }

      // The same lookup pattern applies to the scroll container. Because every required view must
      // be found, removing content_view from the layout breaks every caller of bind, not only code
      // that uses this field.
      id = R.id.content_view;
      ScrollView contentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_account_layout;
      LinearLayout deleteAccountLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_txt;
      TextView editProfileTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileTxt == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_view;
      ImageButton emailView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      ConstraintLayout facebookLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_txt;
      TextView facebookTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (facebookTxt == null) {
        break missingId;
      }

      id = R.id.fb_btn;
      Button fbBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fbBtn == null) {
        break missingId;
      }

      id = R.id.fb_divider;
      View fbDivider = ViewBindings.findChildViewById(rootView, id);
      if (fbDivider == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.gender_view;
      ImageButton genderView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.google_btn;
      Button googleBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.google_layout;
      ConstraintLayout googleLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.google_txt;
      TextView googleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googleTxt == null) {
        break missingId;
      }

      id = R.id.link_accounts_container;
      ConstraintLayout linkAccountsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsContainer == null) {
        break missingId;
      }

      id = R.id.link_txt;
      TextView linkTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTxt == null) {
        break missingId;
      }

      id = R.id.logo_apple;
      ImageView logoApple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoApple == null) {
        break missingId;
      }

      id = R.id.logo_facebook;
      ImageView logoFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoFacebook == null) {
        break missingId;
      }

      id = R.id.logo_google;
      ImageView logoGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoGoogle == null) {
        break missingId;
      }

      id = R.id.my_address_text;
      TextView myAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myAddressText == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_detail_image;
      ImageButton profileDetailImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.social_media_loading;
      // This check and the others follow the same three steps: set id, look up and cast, then
      // break on null. Adding a new required view means inserting these steps, a field, a
      // constructor parameter and an argument in matching positions.
      LinearLayout socialMediaLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLoading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // AppBarLayout comes from the Material components library. This cast ties the layout file to
      // that dependency.
      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 52 children were found and id
      // holds R.id.txt_divider, though id is not read on that path.
      id = R.id.txt_divider;
      View txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      // The arguments must line up with the constructor parameters one for one. Many of them share
      // a type, such as the TextViews, so swapping two would still compile but would bind the
      // wrong widgets. rootView is cast here, so a non-ConstraintLayout root fails only after all
      // lookups succeed.
      return new FragmentProfileDetailBinding((ConstraintLayout) rootView, accApple, accFb,
          accGoogle, accTxt, accountInfoContainer, addressLayout, addressView, appleBtn,
          appleDivider, appleLayout, appleTxt, backBtn, birthDivider, birthLayout, birthText,
          birthView, cameraIcon, cameraIconCard, contentView, deleteAccountLayout, editProfileTxt,
          emailDivider, emailLayout, emailText, emailView, facebookLayout, facebookTxt, fbBtn,
          fbDivider, genderLayout, genderText, genderView, googleBtn, googleLayout, googleTxt,
          linkAccountsContainer, linkTxt, logoApple, logoFacebook, logoGoogle, myAddressText,
          phoneDivider, phoneLayout, phoneNumberText, profileCard, profileContainer,
          profileDetailImage, progressBar, socialMediaLoading, title, toolbarLayout, txtDivider);
    }
    // Only reached through a break, so id is the first view that could not be found.
    // getResourceName turns the integer id into its full name in the form package:id/entry, which
    // makes the message readable. Example: a missing acc_fb gives a name ending in id/acc_fb.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException whose message reads "Missing required view with ID:
    // " followed by that resource name. Callers get no partial binding: either every field is set
    // or nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
