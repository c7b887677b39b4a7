/*
 * Binds one drawer row layout, whose root must be a LinearLayout, to its drawer view, trailing
 * icon, label text and button. Only bind is offered, so callers inflate the row themselves and
 * pass its root. bind looks up four children in order and throws, naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class DrawerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a view of any type with R.id.drawer is accepted.
   */
  @NonNull
  public final View drawer;

  @NonNull
  public final ImageView iconSettingsMore;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageButton viewButton;

  private DrawerItemBinding(@NonNull LinearLayout rootView, @NonNull View drawer,
      @NonNull ImageView iconSettingsMore, @NonNull TextView iconText,
      @NonNull ImageButton viewButton) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.iconSettingsMore = iconSettingsMore;
    this.iconText = iconText;
    this.viewButton = viewButton;
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's ID for the message
    // below.
    missingId: {
      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.icon_settings_more;
      ImageView iconSettingsMore = ViewBindings.findChildViewById(rootView, id);
      if (iconSettingsMore == null) {
        break missingId;
      }

      id = R.id.icon_txt;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ImageButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new DrawerItemBinding((LinearLayout) rootView, drawer, iconSettingsMore, iconText,
          viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
