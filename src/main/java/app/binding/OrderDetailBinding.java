/*
 * Binds the order detail layout to typed references. inflate builds the tree from
 * fragment_order_detail and hands its root to bind, which finds twelve child views by id. Four of
 * them (errorView, infoCard, orderDetailBottomSheet and statusCard) are found as plain Views and
 * passed to RootLinearBinding, OrderInfoBinding, OrderSummaryBinding and OrderStatusBinding. Their
 * fields therefore expose those nested bindings rather than raw views. A missing id stops the
 * lookups and throws with the resource name of the first id absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class OrderDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Holds a nested binding built over the view under R.id.error_view, not that view itself.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final OrderInfoBinding infoCard;

  @NonNull
  public final OrderSummaryBinding orderDetailBottomSheet;

  /**
   * The CardView under order_detail_bottom_sheet_container is held directly, while the view under
   * order_detail_bottom_sheet is wrapped in OrderSummaryBinding.
   */
  @NonNull
  public final CardView orderDetailBottomSheetContainer;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton qrBtn;

  @NonNull
  public final OrderStatusBinding statusCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this private constructor, passing nested bindings already built for the four
   * wrapped views.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull NestedScrollView contentView, @NonNull RootLinearBinding errorView,
      @NonNull OrderInfoBinding infoCard, @NonNull OrderSummaryBinding orderDetailBottomSheet,
      @NonNull CardView orderDetailBottomSheetContainer, @NonNull RecyclerView orderList,
      @NonNull ProgressBar progressBar, @NonNull ImageButton qrBtn,
      @NonNull OrderStatusBinding statusCard, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.errorView = errorView;
    this.infoCard = infoCard;
    this.orderDetailBottomSheet = orderDetailBottomSheet;
    this.orderDetailBottomSheetContainer = orderDetailBottomSheetContainer;
    this.orderList = orderList;
    this.progressBar = progressBar;
    this.qrBtn = qrBtn;
    this.statusCard = statusCard;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added only after inflation,
   * so bind always receives the inflated root rather than the parent.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing id, so the order of the lookups below
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the nested binding needs a concrete type.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id is searched, so this part is bound even
      // if a later lookup then fails and the whole result is discarded.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.info_card;
      View infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      OrderInfoBinding binding_infoCard = OrderInfoBinding.bind(infoCard);

      id = R.id.order_detail_bottom_sheet;
      View orderDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomSheet == null) {
        break missingId;
      }
      OrderSummaryBinding binding_orderDetailBottomSheet = OrderSummaryBinding.bind(orderDetailBottomSheet);

      id = R.id.order_detail_bottom_sheet_container;
      CardView orderDetailBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBottomSheetContainer == null) {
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

      id = R.id.qr_btn;
      ImageButton qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.status_card;
      View statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }
      OrderStatusBinding binding_statusCard = OrderStatusBinding.bind(statusCard);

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

      // Reached only after all twelve lookups pass. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new OrderDetailBinding((ConstraintLayout) rootView, backBtn, contentView,
          binding_errorView, binding_infoCard, binding_orderDetailBottomSheet,
          orderDetailBottomSheetContainer, orderList, progressBar, qrBtn, binding_statusCard,
          title, toolbar);
    }
    // Resolved only after a break. It gives a message such as Missing required view with ID:
    // <package>:id/qr_btn when qr_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
