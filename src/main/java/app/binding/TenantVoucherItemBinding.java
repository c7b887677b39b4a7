/*
 * Wraps a voucher card layout in twenty-two typed child views under a ConstraintLayout root.
 * bind() is the only path to an instance. It looks up every id in a fixed order inside a labeled
 * block, leaves the block on the first null, and throws a NullPointerException carrying that id's
 * resource name. Only when all twenty-two views are found does it cast the root and call the
 * private constructor, whose result getRoot() later hands back. Because every field comes from a
 * non-null lookup, callers can use any view without checks.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds typed views for one voucher item layout. Fields are non-null, because bind() throws
 * instead of leaving any view unset.
 */
public final class TenantVoucherItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomCutOut and topCutOut must both be CardViews. A view of another class under either id
   * throws ClassCastException during bind() rather than being reported as missing.
   */
  @NonNull
  public final CardView bottomCutOut;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final CardView brandIconContainer;

  /**
   * The collect, collected, expire, not-valid, ran-out and used views are all required. Removing
   * any of them from the layout makes bind() fail, even if that state is never shown.
   */
  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView collectedBtn;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView expireBtn;

  /**
   * left, middle and right are each required as a ConstraintLayout under their own ids; they are
   * looked up separately, so any one of them can be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout left;

  /**
   * The only field typed as a plain View, so any view class under left_outline satisfies bind().
   */
  @NonNull
  public final View leftOutline;

  @NonNull
  public final ImageView mallIcon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final TextView notValidBtn;

  @NonNull
  public final TextView ranOutBtn;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final CardView topCutOut;

  @NonNull
  public final TextView usedBtn;

  @NonNull
  public final TextView validText;

  @NonNull
  public final ImageView verticalDivider;

  /**
   * The only CheckBox in this binding. A view under voucher_checkbox that is not a CheckBox fails
   * the cast implied by the assignment in bind().
   */
  @NonNull
  public final CheckBox voucherCheckbox;

  @NonNull
  public final TextView voucherDescription;

  @NonNull
  public final TextView voucherTitle;

  /**
   * Private, so bind() is the only caller and every argument has already passed its null check.
   */
  private TenantVoucherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCutOut, @NonNull ImageView brandIcon,
      @NonNull CardView brandIconContainer, @NonNull ConstraintLayout btnContainer,
      @NonNull TextView collectBtn, @NonNull TextView collectedBtn,
      @NonNull ConstraintLayout contentView, @NonNull TextView expireBtn,
      @NonNull ConstraintLayout left, @NonNull View leftOutline, @NonNull ImageView mallIcon,
      @NonNull ConstraintLayout middle, @NonNull TextView notValidBtn, @NonNull TextView ranOutBtn,
      @NonNull ConstraintLayout right, @NonNull CardView topCutOut, @NonNull TextView usedBtn,
      @NonNull TextView validText, @NonNull ImageView verticalDivider,
      @NonNull CheckBox voucherCheckbox, @NonNull TextView voucherDescription,
      @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.bottomCutOut = bottomCutOut;
    this.brandIcon = brandIcon;
    this.brandIconContainer = brandIconContainer;
    this.btnContainer = btnContainer;
    this.collectBtn = collectBtn;
    this.collectedBtn = collectedBtn;
    this.contentView = contentView;
    this.expireBtn = expireBtn;
    this.left = left;
    this.leftOutline = leftOutline;
    this.mallIcon = mallIcon;
    this.middle = middle;
    this.notValidBtn = notValidBtn;
    this.ranOutBtn = ranOutBtn;
    this.right = right;
    this.topCutOut = topCutOut;
    this.usedBtn = usedBtn;
    this.validText = validText;
    this.verticalDivider = verticalDivider;
    this.voucherCheckbox = voucherCheckbox;
    this.voucherDescription = voucherDescription;
    this.voucherTitle = voucherTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind(), so it can be attached or returned as the item's
   * view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an already-inflated voucher view. It fails fast with a NullPointerException naming the
   * first required id not found under rootView.
   */
  @NonNull
  public static TenantVoucherItemBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. When several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.bottom_cut_out;
      // findChildViewById searches only the root's descendants. Its generic result is cast to
      // CardView on assignment, so a view of another class under bottom_cut_out throws
      // ClassCastException instead of reaching the null check.
      CardView bottomCutOut = ViewBindings.findChildViewById(rootView, id);
      if (bottomCutOut == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_icon_container;
      CardView brandIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandIconContainer == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      // btn_container, content_view, left, middle and right are all required as ConstraintLayouts.
      // A different layout class under any of these ids fails the cast here even when the view
      // exists.
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      // Worked case: if collected_btn were absent, the five lookups above succeed and id becomes
      // R.id.collected_btn. The null check breaks out, the message names collected_btn, and the
      // sixteen later lookups never run.
      id = R.id.collected_btn;
      TextView collectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectedBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.expire_btn;
      TextView expireBtn = ViewBindings.findChildViewById(rootView, id);
      if (expireBtn == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_outline;
      View leftOutline = ViewBindings.findChildViewById(rootView, id);
      if (leftOutline == null) {
        break missingId;
      }

      id = R.id.mall_icon;
      ImageView mallIcon = ViewBindings.findChildViewById(rootView, id);
      if (mallIcon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.not_valid_btn;
      TextView notValidBtn = ViewBindings.findChildViewById(rootView, id);
      if (notValidBtn == null) {
        break missingId;
      }

      id = R.id.ran_out_btn;
      TextView ranOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (ranOutBtn == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top_cut_out;
      CardView topCutOut = ViewBindings.findChildViewById(rootView, id);
      if (topCutOut == null) {
        break missingId;
      }

      id = R.id.used_btn;
      TextView usedBtn = ViewBindings.findChildViewById(rootView, id);
      if (usedBtn == null) {
        break missingId;
      }

      id = R.id.valid_text;
      TextView validText = ViewBindings.findChildViewById(rootView, id);
      if (validText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      ImageView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.voucher_checkbox;
      CheckBox voucherCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (voucherCheckbox == null) {
        break missingId;
      }

      id = R.id.voucher_description;
      TextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescription == null) {
        break missingId;
      }

      // voucher_title is the last of the twenty-two lookups, so reaching the return below means
      // every view was found.
      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new TenantVoucherItemBinding((ConstraintLayout) rootView, bottomCutOut, brandIcon,
          brandIconContainer, btnContainer, collectBtn, collectedBtn, contentView, expireBtn, left,
          leftOutline, mallIcon, middle, notValidBtn, ranOutBtn, right, topCutOut, usedBtn,
          validText, verticalDivider, voucherCheckbox, voucherDescription, voucherTitle);
    }
    // id still holds the id whose lookup failed, because the break left the block right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
