/*
 * Binds an item layout made of a checkable image container, a variant image, a CheckedTextView and
 * an option name text. bind finds these four children by ID, stops at the first one missing, and
 * keeps them beside the ConstraintLayout root. The caller supplies an already inflated view and
 * reads the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dalletor.app.common.CheckableLinerLayout;

import kh.com.aeonmalllogiplus.app.R;

public final class VariantItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableLinerLayout imageItem;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final CheckedTextView textItem;

  @NonNull
  public final ImageView variantImage;

  private VariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableLinerLayout imageItem, @NonNull TextView optionName,
      @NonNull CheckedTextView textItem, @NonNull ImageView variantImage) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.optionName = optionName;
    this.textItem = textItem;
    this.variantImage = variantImage;
  }

  @NonNull
  public static VariantItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID for the message. The three
    // lookups after this one follow the same rule.
    missingId: {
      id = R.id.image_item;
      // The view must be a CheckableLinerLayout from com.dalletor.app.common, or the cast
      // throws ClassCastException.
      CheckableLinerLayout imageItem = (CheckableLinerLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.text_item;
      // A plain TextView under text_item passes the null check but fails this cast.
      CheckedTextView textItem = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.variant_image;
      // For example, if only variant_image is absent, the first three lookups succeed, id ends as
      // R.id.variant_image, and the message ends in id/variant_image.
      ImageView variantImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (variantImage == null) {
        break missingId;
      }

      // The root cast runs after every child is found, so a wrong root type shows up only in a
      // layout that has all four IDs.
      return new VariantItemBinding((ConstraintLayout) rootView, imageItem, optionName, textItem,
          variantImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
