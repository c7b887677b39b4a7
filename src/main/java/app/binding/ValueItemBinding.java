/*
 * Binds a single-value row whose ConstraintLayout root holds a CheckedTextView under
 * R.id.value_text. bind returns the binding or throws, naming that ID, when the view is missing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class ValueItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckedTextView implements Checkable, so a checked state can be set and read on this single
   * view.
   */
  @NonNull
  public final CheckedTextView valueText;

  private ValueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @NonNull
  public static ValueItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value_text;
      CheckedTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ValueItemBinding((ConstraintLayout) rootView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
