/*
 * Holds typed references to the views of the brand info layout, so callers do not repeat id
 * lookups. inflate builds the view tree from R.layout.fragment_brand_info and hands its root to
 * bind. bind finds every required child by id and builds an instance, or throws with the name of
 * the first id it could not find. The error area is not held as a view here but as its own nested
 * RootLinearBinding, so its children are reached through that object. Fields are set once in the
 * private constructor and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentBrandInfoBinding {
  /**
   * Private, so the root is reached only through getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView bannerShimmer;

  @NonNull
  public final CardView brandDescriptionShimmer;

  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final MaterialDivider contactInfoDivider;

  @NonNull
  public final TextView contactInfoValue;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final CardView dividerShimmer;

  /**
   * Not a view but the binding of the error area, built in bind from the view with id error_view.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final LinearLayout floorMapContainer;

  @NonNull
  public final TextView floorMapValue;

  @NonNull
  public final MaterialDivider imageDivider;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingContainer;

  @NonNull
  public final RecyclerView storeImages;

  @NonNull
  public final LinearLayout storyContainer;

  @NonNull
  public final TextView storyContent;

  @NonNull
  public final MaterialDivider storyDivider;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView titleShimmer;

  /**
   * Typed ConstraintLayout here, while FragmentMallServicesBinding reads the same R.id.toolbar as
   * a MaterialToolbar; each type must match its own layout or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * backs the NonNull annotation on each field.
   */
  private FragmentBrandInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CardView bannerShimmer,
      @NonNull CardView brandDescriptionShimmer, @NonNull ImageButton cartButton,
      @NonNull LinearLayout contactInfoContainer, @NonNull MaterialDivider contactInfoDivider,
      @NonNull TextView contactInfoValue, @NonNull NestedScrollView contentView,
      @NonNull CardView dividerShimmer, @NonNull RootLinearBinding errorView,
      @NonNull LinearLayout floorMapContainer, @NonNull TextView floorMapValue,
      @NonNull MaterialDivider imageDivider, @NonNull ImageButton shareButton,
      @NonNull ShimmerFrameLayout shimmerLoadingContainer, @NonNull RecyclerView storeImages,
      @NonNull LinearLayout storyContainer, @NonNull TextView storyContent,
      @NonNull MaterialDivider storyDivider, @NonNull TextView storyTitle, @NonNull TextView title,
      @NonNull CardView titleShimmer, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerShimmer = bannerShimmer;
    this.brandDescriptionShimmer = brandDescriptionShimmer;
    this.cartButton = cartButton;
    this.contactInfoContainer = contactInfoContainer;
    this.contactInfoDivider = contactInfoDivider;
    this.contactInfoValue = contactInfoValue;
    this.contentView = contentView;
    this.dividerShimmer = dividerShimmer;
    this.errorView = errorView;
    this.floorMapContainer = floorMapContainer;
    this.floorMapValue = floorMapValue;
    this.imageDivider = imageDivider;
    this.shareButton = shareButton;
    this.shimmerLoadingContainer = shimmerLoadingContainer;
    this.storeImages = storeImages;
    this.storyContainer = storyContainer;
    this.storyContent = storyContent;
    this.storyDivider = storyDivider;
    this.storyTitle = storyTitle;
    this.title = title;
    this.titleShimmer = titleShimmer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout parameters,
   * then adds the root by hand when asked. A true flag needs a non-null parent, because addView is
   * called on it directly. The result goes through bind, so a layout missing any required id
   * throws here too.
   */
  @NonNull
  public static FragmentBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up in a fixed order, and id is set before every lookup so that
   * after a break it still holds the id that failed. For example, if both cart_btn and title are
   * absent, cart_btn is looked up first and is the one reported.
   */
  @NonNull
  public static FragmentBrandInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      CardView bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.brand_description_shimmer;
      CardView brandDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (brandDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.contact_info_container;
      LinearLayout contactInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_divider;
      MaterialDivider contactInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoDivider == null) {
        break missingId;
      }

      id = R.id.contact_info_value;
      TextView contactInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_shimmer;
      CardView dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View, because its typed wrapper is the nested binding built just below.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing error_view is reported through missingId; any
      // failure inside the nested bind comes out of this call instead.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.floor_map_container;
      LinearLayout floorMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorMapContainer == null) {
        break missingId;
      }

      id = R.id.floor_map_value;
      TextView floorMapValue = ViewBindings.findChildViewById(rootView, id);
      if (floorMapValue == null) {
        break missingId;
      }

      id = R.id.image_divider;
      MaterialDivider imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_container;
      ShimmerFrameLayout shimmerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.store_images;
      RecyclerView storeImages = ViewBindings.findChildViewById(rootView, id);
      if (storeImages == null) {
        break missingId;
      }

      id = R.id.story_container;
      LinearLayout storyContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyContainer == null) {
        break missingId;
      }

      id = R.id.story_content;
      TextView storyContent = ViewBindings.findChildViewById(rootView, id);
      if (storyContent == null) {
        break missingId;
      }

      id = R.id.story_divider;
      MaterialDivider storyDivider = ViewBindings.findChildViewById(rootView, id);
      if (storyDivider == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_shimmer;
      CardView titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentBrandInfoBinding((ConstraintLayout) rootView, backButton, bannerShimmer,
          brandDescriptionShimmer, cartButton, contactInfoContainer, contactInfoDivider,
          contactInfoValue, contentView, dividerShimmer, binding_errorView, floorMapContainer,
          floorMapValue, imageDivider, shareButton, shimmerLoadingContainer, storeImages,
          storyContainer, storyContent, storyDivider, storyTitle, title, titleShimmer, toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into the full resource name,
    // ending in a type and entry such as id/back_btn, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never holds a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
