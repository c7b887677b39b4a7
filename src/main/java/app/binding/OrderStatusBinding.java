/*
 * Binds an order status layout. bind finds 26 child views by ID and stops at the first one that is
 * missing; otherwise it builds a holder with them and the ConstraintLayout root. The fields cover
 * the order number, the status text and image, the address and phone lines, two cards, info
 * containers and buttons, and a four-step row of icons, texts and dash lines. Callers read the
 * public final fields directly. Each field keeps the same view instance for as long as the holder
 * lives.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class OrderStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressInfoContainer;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final CardView cancelRejectCard;

  @NonNull
  public final TextView counterInfoBtn;

  /**
   * The dash lines are CheckedTextView, like the four step icons, so each has a checked state that
   * can be set together with the icons.
   */
  @NonNull
  public final CheckedTextView dashLineFirstSecond;

  @NonNull
  public final CheckedTextView dashLineSecondThird;

  @NonNull
  public final CheckedTextView dashLineThirdFourth;

  /**
   * firstIcon to fourthIcon and firstText to fourthText match by their ordinal names only; bind
   * looks each one up on its own ID, and nothing here connects an icon to its text.
   */
  @NonNull
  public final CheckedTextView firstIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final CheckedTextView fourthIcon;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView mallOrderNumber;

  @NonNull
  public final CardView orderPlacedCard;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ConstraintLayout progressionContainer;

  @NonNull
  public final CheckedTextView secondIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CheckedTextView thirdIcon;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView viewTrackingBtn;

  /**
   * Only stores the references. bind is the only caller, and it passes views that are already
   * checked for null, in the same order as the fields.
   */
  private OrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIcon,
      @NonNull ConstraintLayout addressInfoContainer, @NonNull TextView addressTxt,
      @NonNull CardView cancelRejectCard, @NonNull TextView counterInfoBtn,
      @NonNull CheckedTextView dashLineFirstSecond, @NonNull CheckedTextView dashLineSecondThird,
      @NonNull CheckedTextView dashLineThirdFourth, @NonNull CheckedTextView firstIcon,
      @NonNull TextView firstText, @NonNull CheckedTextView fourthIcon,
      @NonNull TextView fourthText, @NonNull LinearLayout infoContainer,
      @NonNull TextView labelTxt, @NonNull TextView mallOrderNumber,
      @NonNull CardView orderPlacedCard, @NonNull TextView phoneTxt,
      @NonNull ConstraintLayout progressionContainer, @NonNull CheckedTextView secondIcon,
      @NonNull TextView secondText, @NonNull TextView status,
      @NonNull ConstraintLayout statusContainer, @NonNull ImageView statusImage,
      @NonNull CheckedTextView thirdIcon, @NonNull TextView thirdText,
      @NonNull ImageView viewTrackingBtn) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressInfoContainer = addressInfoContainer;
    this.addressTxt = addressTxt;
    this.cancelRejectCard = cancelRejectCard;
    this.counterInfoBtn = counterInfoBtn;
    this.dashLineFirstSecond = dashLineFirstSecond;
    this.dashLineSecondThird = dashLineSecondThird;
    this.dashLineThirdFourth = dashLineThirdFourth;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.fourthIcon = fourthIcon;
    this.fourthText = fourthText;
    this.infoContainer = infoContainer;
    this.labelTxt = labelTxt;
    this.mallOrderNumber = mallOrderNumber;
    this.orderPlacedCard = orderPlacedCard;
    this.phoneTxt = phoneTxt;
    this.progressionContainer = progressionContainer;
    this.secondIcon = secondIcon;
    this.secondText = secondText;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusImage = statusImage;
    this.thirdIcon = thirdIcon;
    this.thirdText = thirdText;
    this.viewTrackingBtn = viewTrackingBtn;
  }

  @NonNull
  public static OrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of ID name, not in layout order. When several views
    // are missing, the exception names the first one in that order. For example, if both status
    // and address_txt are absent, the break happens at address_txt and status is never searched.
    missingId: {
      id = R.id.address_icon;
      // findChildViewById searches below rootView at any depth, not rootView itself. Views nested
      // inside the containers bound later in this method are still found on their own ID.
      ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_info_container;
      // Containers are cast to their exact class. If the layout puts a different ViewGroup under
      // this ID, the result is a ClassCastException instead of the missing-view message.
      ConstraintLayout addressInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.cancel_reject_card;
      CardView cancelRejectCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cancelRejectCard == null) {
        break missingId;
      }

      id = R.id.counter_info_btn;
      TextView counterInfoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterInfoBtn == null) {
        break missingId;
      }

      id = R.id.dash_line_first_second;
      // All three dash lines and all four step icons must be CheckedTextView or a subclass in the
      // layout. A plain TextView under one of these IDs passes the null check and then fails the
      // cast.
      CheckedTextView dashLineFirstSecond = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashLineFirstSecond == null) {
        break missingId;
      }

      id = R.id.dash_line_second_third;
      CheckedTextView dashLineSecondThird = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashLineSecondThird == null) {
        break missingId;
      }

      id = R.id.dash_line_third_fourth;
      CheckedTextView dashLineThirdFourth = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashLineThirdFourth == null) {
        break missingId;
      }

      id = R.id.first_icon;
      CheckedTextView firstIcon = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      CheckedTextView fourthIcon = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.mall_order_number;
      TextView mallOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_placed_card;
      CardView orderPlacedCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedCard == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.progression_container;
      ConstraintLayout progressionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressionContainer == null) {
        break missingId;
      }

      id = R.id.second_icon;
      CheckedTextView secondIcon = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.status;
      // status is looked up before status_container and status_image because of the alphabetical
      // order. If all three are missing, the message names status.
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.third_icon;
      CheckedTextView thirdIcon = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.view_tracking_btn;
      ImageView viewTrackingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTrackingBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many neighbours share a type, for
      // example firstText and fourthText are both TextView, so only this order keeps each view in
      // its matching field.
      return new OrderStatusBinding((ConstraintLayout) rootView, addressIcon, addressInfoContainer,
          addressTxt, cancelRejectCard, counterInfoBtn, dashLineFirstSecond, dashLineSecondThird,
          dashLineThirdFourth, firstIcon, firstText, fourthIcon, fourthText, infoContainer,
          labelTxt, mallOrderNumber, orderPlacedCard, phoneTxt, progressionContainer, secondIcon,
          secondText, status, statusContainer, statusImage, thirdIcon, thirdText, viewTrackingBtn);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only the
    // last lookup fails, the message ends in id/view_tracking_btn. An ID unknown to the resources
    // makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
