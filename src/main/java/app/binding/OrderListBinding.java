/*
 * Gives the order-list screen typed access to its nine required child views plus the root. inflate
 * creates the fragment_order_list tree and passes it to bind. bind looks the views up one by one
 * and either returns a fully filled holder or throws, so a returned binding never has a null
 * field. The holder keeps no other state, and getRoot returns the root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the order-list screen by id: the orders with their count, and the empty view
 * that carries the discounted products.
 */
public final class OrderListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeOrderCount;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final LinearLayout emptyViewWithDiscount;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressBar;

  private OrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeOrderCount,
      @NonNull ImageButton backButton, @NonNull LinearLayout contentView,
      @NonNull LinearLayout discountContainer, @NonNull RecyclerView discountList,
      @NonNull LinearLayout emptyViewWithDiscount, @NonNull TextView orderAmountText,
      @NonNull RecyclerView orderList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activeOrderCount = activeOrderCount;
    this.backButton = backButton;
    this.contentView = contentView;
    this.discountContainer = discountContainer;
    this.discountList = discountList;
    this.emptyViewWithDiscount = emptyViewWithDiscount;
    this.orderAmountText = orderAmountText;
    this.orderList = orderList;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. false stops the
    // inflater from attaching, and the explicit addView below does that instead when asked.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // The signature allows a null parent, but then attachToParent must be false or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labelled block is the single failure path: every miss jumps to the
    // message code after it, with id still set.
    missingId: {
      // Order matters only for which missing view is reported. If back_button and order_list were
      // both absent, the message would name back_button because it is checked first.
      id = R.id.active_order_count;
      TextView activeOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderCount == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.empty_view_with_discount;
      LinearLayout emptyViewWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewWithDiscount == null) {
        break missingId;
      }

      id = R.id.order_amount_text;
      TextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new OrderListBinding((ConstraintLayout) rootView, activeOrderCount, backButton,
          contentView, discountContainer, discountList, emptyViewWithDiscount, orderAmountText,
          orderList, progressBar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
