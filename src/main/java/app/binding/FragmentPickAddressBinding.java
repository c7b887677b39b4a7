/*
 * Binds fragment_pick_address. inflate builds the tree and hands it to bind, which checks
 * back_btn, confirm_btn and location_txt in that order and wraps them with the ConstraintLayout
 * root. Only these three views become fields; every other element of the layout is reached through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binding for the map pin picker: back, the picked place's name and confirm. The map itself is a
 * child fragment looked up by id.
 */
public final class FragmentPickAddressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The field is typed as MaterialButton, so callers can use its extra styling methods without a
   * cast.
   */
  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView locationTxt;

  private FragmentPickAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull MaterialButton confirmBtn,
      @NonNull TextView locationTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.locationTxt = locationTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached yet, so the inflater returns the layout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_pick_address, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // A confirm_btn that is a plain Button rather than a MaterialButton throws
      // ClassCastException at this assignment.
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      return new FragmentPickAddressBinding((ConstraintLayout) rootView, backBtn, confirmBtn,
          locationTxt);
    }
    // Builds the readable resource name of whichever lookup failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
