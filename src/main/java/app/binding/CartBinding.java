/*
 * Wraps the cart screen's view tree and exposes the root plus nineteen child views as final
 * fields. One of them, errorView, is a nested RootLinearBinding rather than a raw view. inflate
 * builds the tree from R.layout.fragment_cart and passes its root to bind. bind looks up each id
 * in turn, wraps the error_view subtree through RootLinearBinding.bind, and returns a complete
 * instance or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import kh.com.aeonmalllogiplus.app.R;

public final class CartBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final RecyclerView cartItemList;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView currentMall;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds the wrapper built from the error_view subtree, so callers reach its children through
   * that binding rather than through a plain View.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final ConstraintLayout overlayBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null whenever this runs.
   */
  private CartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox allCheckBox,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomAppBar,
      @NonNull RecyclerView cartItemList, @NonNull Button checkoutButton,
      @NonNull ConstraintLayout checkoutContainer, @NonNull NestedScrollView contentView,
      @NonNull TextView currentMall, @NonNull ImageButton deleteButton,
      @NonNull LinearLayout discountContainer, @NonNull RecyclerView discountList,
      @NonNull ImageView divider, @NonNull TextView emptyView,
      @NonNull RootLinearBinding errorView, @NonNull ConstraintLayout overlayBar,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.backButton = backButton;
    this.bottomAppBar = bottomAppBar;
    this.cartItemList = cartItemList;
    this.checkoutButton = checkoutButton;
    this.checkoutContainer = checkoutContainer;
    this.contentView = contentView;
    this.currentMall = currentMall;
    this.deleteButton = deleteButton;
    this.discountContainer = discountContainer;
    this.discountList = discountList;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.overlayBar = overlayBar;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // returns the inflated root itself; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below breaks out of this block on null, leaving id set to the id that failed.
    // For example, if both delete_btn and total_price are absent, delete_btn is checked first, so
    // it is the one named in the exception.
    missingId: {
      id = R.id.all_btn;
      // The view's class is taken from the assignment target, so a view with this id but of
      // another class throws ClassCastException here rather than taking the missing-id path.
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      LinearLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.cart_item_list;
      RecyclerView cartItemList = ViewBindings.findChildViewById(rootView, id);
      if (cartItemList == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_container;
      ConstraintLayout checkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.current_mall;
      TextView currentMall = ViewBindings.findChildViewById(rootView, id);
      if (currentMall == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_list;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View because only its subtree is used, through the nested binding
      // built next.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method; the
      // missing-id message below covers only the null lookups in this block.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.overlay_bar;
      ConstraintLayout overlayBar = ViewBindings.findChildViewById(rootView, id);
      if (overlayBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CartBinding((ConstraintLayout) rootView, allCheckBox, backButton, bottomAppBar,
          cartItemList, checkoutButton, checkoutContainer, contentView, currentMall, deleteButton,
          discountContainer, discountList, divider, emptyView, binding_errorView, overlayBar,
          progressBar, title, toolbar, totalPrice);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
