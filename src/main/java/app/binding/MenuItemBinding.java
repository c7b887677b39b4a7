/*
 * Binds an inflated home_menu_item view. bind checks badge, icon and menu_text in that order and
 * keeps them, with the ConstraintLayout root, in final fields. The class has no inflate and no
 * getRoot, so callers keep their own reference to the row view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds a home menu entry of the home_menu_item layout: icon button, title and badge.
 */
public final class MenuItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView menuText;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ImageButton icon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.menuText = menuText;
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit, and id tells which child was missing when the block is
    // left early.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      // icon must be an ImageButton in the layout; a plain ImageView under that id fails this
      // assignment with ClassCastException.
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new MenuItemBinding((ConstraintLayout) rootView, badge, icon, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
