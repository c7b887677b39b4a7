/*
 * Binds the date_time_picker_bottom_sheet layout so a bottom sheet can read its picker and wire
 * its two buttons through fields. inflate creates the tree and hands it to bind, which looks up
 * cancel_btn, picker and save_date_btn in that order and wraps them with the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the date_time_picker_bottom_sheet layout: the date picker with save and
 * cancel buttons.
 */
public final class DateTimePickerBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final Button saveDateBtn;

  private DateTimePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull SingleDateAndTimePicker picker,
      @NonNull Button saveDateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.picker = picker;
    this.saveDateBtn = saveDateBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.date_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place that checks the children, so freshly inflated views and views
    // passed in directly go through the same checks.
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.picker;
      // SingleDateAndTimePicker is a library widget; a view of another class under picker makes
      // this assignment throw ClassCastException.
      SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.save_date_btn;
      Button saveDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDateBtn == null) {
        break missingId;
      }

      return new DateTimePickerBottomSheetBinding((ConstraintLayout) rootView, cancelBtn, picker,
          saveDateBtn);
    }
    // A missing child surfaces here as a NullPointerException naming the id, rather than as a null
    // field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
