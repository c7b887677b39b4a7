/*
 * Collects the eighteen child views of the fragment_shipping_address layout into final typed
 * fields for one inflated tree. inflate creates the tree from the layout and optionally adds it to
 * a parent before delegating to bind; bind alone can wrap a tree inflated elsewhere. bind checks
 * the eighteen lookups in a fixed order and stops at the first absent id with a
 * NullPointerException, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentShippingAddressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustPinBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final View centerPoint;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final ConstraintLayout confirmBtnContainer;

  @NonNull
  public final CheckedTextView homeLabelType;

  @NonNull
  public final EditText houseEdit;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final TextView locationShippingTxt;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final CheckedTextView otherLabelType;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneNumberHintText;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind casts the toolbar id to MaterialToolbar, so the layout must declare that Material
   * component under that id.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CheckedTextView workLabelType;

  /**
   * Argument order mirrors the field order and the bind lookups. This matters because many
   * parameters share a type, so swapping two would still compile.
   */
  private FragmentShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustPinBtn, @NonNull ImageButton backBtn, @NonNull View centerPoint,
      @NonNull MaterialButton confirmBtn, @NonNull ConstraintLayout confirmBtnContainer,
      @NonNull CheckedTextView homeLabelType, @NonNull EditText houseEdit,
      @NonNull TextView infoTxt, @NonNull TextView labelTxt,
      @NonNull TextView locationShippingTxt, @NonNull ConstraintLayout mapContainer,
      @NonNull CheckedTextView otherLabelType, @NonNull EditText phoneEditText,
      @NonNull TextView phoneNumberHintText, @NonNull ImageView pin,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull CheckedTextView workLabelType) {
    this.rootView = rootView;
    this.adjustPinBtn = adjustPinBtn;
    this.backBtn = backBtn;
    this.centerPoint = centerPoint;
    this.confirmBtn = confirmBtn;
    this.confirmBtnContainer = confirmBtnContainer;
    this.homeLabelType = homeLabelType;
    this.houseEdit = houseEdit;
    this.infoTxt = infoTxt;
    this.labelTxt = labelTxt;
    this.locationShippingTxt = locationShippingTxt;
    this.mapContainer = mapContainer;
    this.otherLabelType = otherLabelType;
    this.phoneEditText = phoneEditText;
    this.phoneNumberHintText = phoneNumberHintText;
    this.pin = pin;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.workLabelType = workLabelType;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false as the last argument returns the layout's own root. If attachToParent
    // is true, the caller must supply a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If any lookup below returns null, control leaves this block and id names that lookup. For
    // instance, if home_label_type is absent, the five views before it were found but discarded,
    // and the thrown message names home_label_type.
    missingId: {
      id = R.id.adjust_pin_btn;
      TextView adjustPinBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adjustPinBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.center_point;
      // No cast is applied, so a view of any class under center_point passes this check; only its
      // presence is required.
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn_container;
      ConstraintLayout confirmBtnContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnContainer == null) {
        break missingId;
      }

      id = R.id.home_label_type;
      // CheckedTextView lookups such as this one throw ClassCastException, not
      // NullPointerException, when the id exists but names a view of another class.
      CheckedTextView homeLabelType = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeLabelType == null) {
        break missingId;
      }

      id = R.id.house_edit;
      EditText houseEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (houseEdit == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.location_shipping_txt;
      TextView locationShippingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationShippingTxt == null) {
        break missingId;
      }

      id = R.id.map_container;
      // The cast requires map_container to be a ConstraintLayout. findChildViewById searches below
      // rootView, so the root itself never matches.
      ConstraintLayout mapContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.other_label_type;
      CheckedTextView otherLabelType = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (otherLabelType == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      // Filled from the phone_edit id rather than an id matching the field name; the login phone
      // binding resolves the same id name into its phoneEdit field.
      EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_hint_text;
      TextView phoneNumberHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHintText == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_label_type;
      CheckedTextView workLabelType = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (workLabelType == null) {
        break missingId;
      }

      // The root is cast last, after all eighteen children have resolved, so a root of the wrong
      // class fails with ClassCastException only when every child is present.
      return new FragmentShippingAddressBinding((ConstraintLayout) rootView, adjustPinBtn, backBtn,
          centerPoint, confirmBtn, confirmBtnContainer, homeLabelType, houseEdit, infoTxt, labelTxt,
          locationShippingTxt, mapContainer, otherLabelType, phoneEditText, phoneNumberHintText, pin,
          progressBar, toolbar, workLabelType);
    }
    // id still holds the value from the lookup that broke out of the block, so the message reports
    // exactly one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
