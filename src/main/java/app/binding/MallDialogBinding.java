/*
 * Binds an already inflated dialog layout. bind looks up six child views by ID in a fixed order
 * and stores them, with the ConstraintLayout root, in one object whose public final fields callers
 * use directly. The caller must inflate the layout and pass its root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class MallDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final TextView mall;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView text;

  private MallDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageButton closeBtn, @NonNull CardView dialog, @NonNull TextView mall,
      @NonNull View overlay, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.closeBtn = closeBtn;
    this.dialog = dialog;
    this.mall = mall;
    this.overlay = overlay;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first view that is not found breaks
    // out of the block, and the code after it turns that ID into a resource name for the
    // exception.
    missingId: {
      id = R.id.arrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialog = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.mall;
      TextView mall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mall == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is kept as a plain View, so a view of any class with this ID is accepted. Every
      // other lookup casts its result and throws ClassCastException when the type does not match.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new MallDialogBinding((ConstraintLayout) rootView, arrowIcon, closeBtn, dialog, mall,
          overlay, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
