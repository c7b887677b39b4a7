/*
 * Gives the wishlist screen typed access to its seven required child views plus the root, with the
 * error panel held as a nested binding rather than a bare view. inflate creates fragment_wish_list
 * and passes it to bind. bind checks each id in order and hands the error panel's view to
 * RootLinearBinding.bind as soon as it is found. A holder is returned only when every lookup
 * succeeds; otherwise bind throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the wishlist screen by id; errorView is wrapped in its own
 * RootLinearBinding rather than held as a plain view.
 */
public final class WishListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private WishListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView emptyData, @NonNull RootLinearBinding errorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView productList, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.productList = productList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. Attaching
    // is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The backButton field is found under the back_btn id, so renaming either side must keep
      // that pairing.
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_data;
      TextView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // This nested bind runs before progress_bar and the later ids are checked, so anything it
      // throws surfaces ahead of a missing-view message for those ids.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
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

      // The root must be a ConstraintLayout. The nested binding, not the raw error view, is what
      // gets stored.
      return new WishListBinding((ConstraintLayout) rootView, backButton, emptyData,
          binding_errorView, progressBar, productList, title, toolbar);
    }
    // id still holds the failed lookup (for example, toolbar when it alone is absent), and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
