/*
 * Holds typed references to the nineteen required views of the fragment_rating_detail layout. Two
 * of them are kept as nested bindings: EmptyStateBinding wraps the empty_view view and
 * RootLinearBinding wraps the error_view view. inflate creates the tree and passes it to bind.
 * bind looks each id up in a fixed order and throws NullPointerException at the first one not
 * found. A successful bind therefore returns an object whose fields are all set, and the root it
 * stores is the same view that was passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kh.com.aeonmalllogiplus.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentRatingDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * A nested binding whose root is the view found under empty_view.
   */
  @NonNull
  public final EmptyStateBinding emptyView;

  /**
   * A nested binding built by RootLinearBinding.bind from the view found under error_view, not
   * that view itself.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A rating bar view from an external library; the class declared in the layout must be this one
   * or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final MaterialRatingBar ratingStar;

  @NonNull
  public final TextView ratingSubText;

  /**
   * Typed as EditText, so getText returns an Editable rather than a String; callers convert it
   * themselves.
   */
  @NonNull
  public final EditText ratingText;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView reviewTitle;

  /**
   * MaterialButton from Material Components, a Button subclass; the layout must declare this class
   * or a subclass of it.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final ConstraintLayout submitBtnContainer;

  @NonNull
  public final TextView title;

  /**
   * This is the same R.id.toolbar that FragmentGlobalSearchBinding uses, but here it is bound as a
   * MaterialToolbar; the type follows this layout, not the id.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRatingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull NestedScrollView contentView,
      @NonNull EmptyStateBinding emptyView, @NonNull RootLinearBinding errorView,
      @NonNull LinearLayout loadingOverlay, @NonNull RecyclerView photoList,
      @NonNull TextView photoTitle, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull ProgressBar progressBar, @NonNull MaterialRatingBar ratingStar,
      @NonNull TextView ratingSubText, @NonNull EditText ratingText, @NonNull TextView ratingTitle,
      @NonNull TextView reviewTitle, @NonNull MaterialButton submitBtn,
      @NonNull ConstraintLayout submitBtnContainer, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
    this.photoList = photoList;
    this.photoTitle = photoTitle;
    this.productImage = productImage;
    this.productName = productName;
    this.progressBar = progressBar;
    this.ratingStar = ratingStar;
    this.ratingSubText = ratingSubText;
    this.ratingText = ratingText;
    this.ratingTitle = ratingTitle;
    this.reviewTitle = reviewTitle;
    this.submitBtn = submitBtn;
    this.submitBtnContainer = submitBtnContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root's layout parameters here. Attaching is done below with addView,
    // so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_rating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run top to bottom, so when several views are missing the error names back_btn
      // before any later id.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Only existence is checked here; the cast inside EmptyStateBinding.bind decides whether
      // this view has the right root type.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

      id = R.id.error_view;
      // This follows the same pattern as empty_view: it is looked up as a plain View and handed to
      // RootLinearBinding.bind, and the result of that call, not this view, is stored.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.loading_overlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photo_title;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // R.id.progress_bar is the same constant that FragmentGlobalSearchBinding looks up. Only
      // views inside this rootView are searched, so the two layouts do not collide.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_star;
      MaterialRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rating_sub_text;
      TextView ratingSubText = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      EditText ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_container;
      ConstraintLayout submitBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding is built only after all nineteen lookups succeed, and the root must be a
      // ConstraintLayout for this cast.
      return new FragmentRatingDetailBinding((ConstraintLayout) rootView, backBtn, contentView,
          binding_emptyView, binding_errorView, loadingOverlay, photoList, photoTitle, productImage,
          productName, progressBar, ratingStar, ratingSubText, ratingText, ratingTitle, reviewTitle,
          submitBtn, submitBtnContainer, title, toolbar);
    }
    // getResourceName turns the stored int into its package:type/name form. For example, a missing
    // submit_btn yields a message ending in :id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
