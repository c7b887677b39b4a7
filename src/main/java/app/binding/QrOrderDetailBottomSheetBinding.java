/*
 * Binds a bottom-sheet layout of twelve child views under a ConstraintLayout root: four corner
 * border images, a QR image, title and subtitle texts, two order id texts, a logo, a background
 * button and a close button. inflate builds the layout from its resource and hands it to bind.
 * bind looks up each child in a fixed order and builds the binding only if all twelve are found.
 * So every public field of an instance is non-null, and getRoot returns the root passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class QrOrderDetailBottomSheetBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view with id bg_qr must be an ImageButton or a subclass. The
   * generic lookup casts on assignment, and a view of another type fails with ClassCastException;
   * the same holds for logo.
   */
  public final ImageButton bgQr;

  public final ImageView borderLeftBottom;

  public final ImageView borderRightBottom;

  public final ImageView borderTopLeft;

  public final ImageView borderTopRight;

  public final ImageButton closeButton;

  public final TextView idOrder;

  public final ImageButton logo;

  public final TextView orderIdText;

  public final ImageView qr;

  public final TextView subTitle;

  public final TextView title;

  /**
   * Private, with bind as its only caller. bind passes the views in the same order as the fields,
   * so the argument order must change along with any change to the field list.
   */
  private QrOrderDetailBottomSheetBinding(ConstraintLayout rootView,
      ImageButton bgQr, ImageView borderLeftBottom,
      ImageView borderRightBottom, ImageView borderTopLeft,
      ImageView borderTopRight, ImageButton closeButton,
      TextView idOrder, ImageButton logo, TextView orderIdText,
      ImageView qr, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.bgQr = bgQr;
    this.borderLeftBottom = borderLeftBottom;
    this.borderRightBottom = borderRightBottom;
    this.borderTopLeft = borderTopLeft;
    this.borderTopRight = borderTopRight;
    this.closeButton = closeButton;
    this.idOrder = idOrder;
    this.logo = logo;
    this.orderIdText = orderIdText;
    this.qr = qr;
    this.subTitle = subTitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QrOrderDetailBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so bind always gets the inflated layout;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qr_order_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, from bg_qr to title. id is set again before each one,
   * so if every view up to logo is found but order_id_text is not, the thrown message names
   * order_id_text.
   */
  public static QrOrderDetailBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_qr;
      ImageButton bgQr = ViewBindings.findChildViewById(rootView, id);
      if (bgQr == null) {
        break missingId;
      }

      id = R.id.border_left_bottom;
      ImageView borderLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderLeftBottom == null) {
        break missingId;
      }

      id = R.id.border_right_bottom;
      ImageView borderRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderRightBottom == null) {
        break missingId;
      }

      id = R.id.border_top_left;
      ImageView borderTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (borderTopLeft == null) {
        break missingId;
      }

      id = R.id.border_top_right;
      ImageView borderTopRight = ViewBindings.findChildViewById(rootView, id);
      if (borderTopRight == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.id_order;
      TextView idOrder = ViewBindings.findChildViewById(rootView, id);
      if (idOrder == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageButton logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QrOrderDetailBottomSheetBinding((ConstraintLayout) rootView, bgQr, borderLeftBottom,
          borderRightBottom, borderTopLeft, borderTopRight, closeButton, idOrder, logo,
          orderIdText, qr, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
