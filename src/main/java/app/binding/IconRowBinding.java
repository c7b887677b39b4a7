/*
 * Binds a row layout with a ConstraintLayout root to its two divider views, an icon button and a
 * label. Callers inflate the row and pass its root to bind. bind checks the four IDs in order and
 * either returns the binding or throws, naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class IconRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and txtDivider are plain Views found under R.id.divider and R.id.txt_divider, so no
   * type beyond View is required of them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final View txtDivider;

  private IconRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageButton icon, @NonNull TextView iconText, @NonNull View txtDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.iconText = iconText;
    this.txtDivider = txtDivider;
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, so the exception is the only outcome when any
    // lookup returns null.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      View txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      return new IconRowBinding((ConstraintLayout) rootView, divider, icon, iconText, txtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
