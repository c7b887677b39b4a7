/*
 * Wraps the order-tracking screen's view tree and exposes the root plus twenty-four child views as
 * final fields. Among them are a nested RootLinearBinding for the error view, two info CardViews,
 * an AppBarLayout held under the toolbar id, and a RecyclerView for tracking entries. inflate
 * builds the tree from R.layout.fragment_tracking and passes its root to bind. bind looks up each
 * id in a fixed order and returns a complete instance, or throws naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.aeonmalllogiplus.app.R;

public final class TrackingBinding {
  /**
   * Root view given to bind, cast there to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address2Text;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton backButton;

  /**
   * Bound to the id card_estimate, while infoCard below is bound to card_info. Field names and ids
   * are paired only by bind, so renaming a field leaves its id unchanged.
   */
  @NonNull
  public final CardView estimateCard;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView dateEstimation;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final TextView deliveryLabelText;

  @NonNull
  public final TextView deliveryText;

  /**
   * Typed as plain View, so bind accepts a view of any class under the divider id without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  /**
   * Built by RootLinearBinding.bind from the error_view subtree instead of being stored as a raw
   * view.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final TextView estimation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView orderCode;

  /**
   * Bound to the id order_ID, which is spelled with capitals.
   */
  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView phone2Text;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final TextView pickupLabelText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Holds an AppBarLayout even though the id is toolbar; a view of another class under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final RecyclerView trackingList;

  /**
   * Private and called only from bind after all twenty-four lookups succeed, so each argument is
   * non-null here.
   */
  private TrackingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address2Text,
      @NonNull TextView addressText, @NonNull ImageButton backButton,
      @NonNull CardView estimateCard, @NonNull CardView infoCard,
      @NonNull NestedScrollView contentView, @NonNull TextView dateEstimation,
      @NonNull TextView deliveryInfo, @NonNull TextView deliveryLabelText,
      @NonNull TextView deliveryText, @NonNull View divider, @NonNull RootLinearBinding errorView,
      @NonNull TextView estimation, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull TextView orderCode, @NonNull TextView orderId, @NonNull TextView phone2Text,
      @NonNull TextView pickUpText, @NonNull TextView pickupLabelText,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull AppBarLayout toolbar,
      @NonNull RecyclerView trackingList) {
    this.rootView = rootView;
    this.address2Text = address2Text;
    this.addressText = addressText;
    this.backButton = backButton;
    this.estimateCard = estimateCard;
    this.infoCard = infoCard;
    this.contentView = contentView;
    this.dateEstimation = dateEstimation;
    this.deliveryInfo = deliveryInfo;
    this.deliveryLabelText = deliveryLabelText;
    this.deliveryText = deliveryText;
    this.divider = divider;
    this.errorView = errorView;
    this.estimation = estimation;
    this.icon = icon;
    this.icon2 = icon2;
    this.orderCode = orderCode;
    this.orderId = orderId;
    this.phone2Text = phone2Text;
    this.pickUpText = pickUpText;
    this.pickupLabelText = pickupLabelText;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.trackingList = trackingList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attachToRoot false keeps the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id left on the failing id, so only the first
    // missing one is named. For example, if icon2 and tracking_list are both absent, icon2 is
    // checked first and appears in the message.
    missingId: {
      id = R.id.address2_txt;
      TextView address2Text = ViewBindings.findChildViewById(rootView, id);
      if (address2Text == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_estimate;
      CardView estimateCard = ViewBindings.findChildViewById(rootView, id);
      if (estimateCard == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_estimation;
      TextView dateEstimation = ViewBindings.findChildViewById(rootView, id);
      if (dateEstimation == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.delivery_label_txt;
      TextView deliveryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelText == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Taken as a plain View because only its subtree is used, through the nested binding built
      // next.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // An exception from this nested bind leaves this method directly rather than through the
      // missing-id message.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.estimation;
      TextView estimation = ViewBindings.findChildViewById(rootView, id);
      if (estimation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_ID;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.phone2_txt;
      TextView phone2Text = ViewBindings.findChildViewById(rootView, id);
      if (phone2Text == null) {
        break missingId;
      }

      id = R.id.pick_up_txt;
      TextView pickUpText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpText == null) {
        break missingId;
      }

      id = R.id.pickup_label_txt;
      TextView pickupLabelText = ViewBindings.findChildViewById(rootView, id);
      if (pickupLabelText == null) {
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
      // The class comes from the assignment target, so a view under this id that is not an
      // AppBarLayout throws ClassCastException here.
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracking_list;
      RecyclerView trackingList = ViewBindings.findChildViewById(rootView, id);
      if (trackingList == null) {
        break missingId;
      }

      // Runs only after every lookup has found a view; it throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new TrackingBinding((ConstraintLayout) rootView, address2Text, addressText, backButton,
          estimateCard, infoCard, contentView, dateEstimation, deliveryInfo, deliveryLabelText,
          deliveryText, divider, binding_errorView, estimation, icon, icon2, orderCode, orderId,
          phone2Text, pickUpText, pickupLabelText, progressBar, title, toolbar, trackingList);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
