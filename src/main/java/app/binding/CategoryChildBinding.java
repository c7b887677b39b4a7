/*
 * Looks up the three views a category child layout needs under a given root and keeps them in
 * final fields, so callers reach them without repeated lookups. bind is the only way to build an
 * instance because the constructor is private, and it either returns a fully populated object or
 * throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class CategoryChildBinding {
  private final ConstraintLayout rootView;

  public final CardView cardCategory;

  public final ImageView imageCategoryChildren;

  public final TextView nameCategoriesChildren;

  private CategoryChildBinding(ConstraintLayout rootView, CardView cardCategory,
      ImageView imageCategoryChildren, TextView nameCategoriesChildren) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imageCategoryChildren = imageCategoryChildren;
    this.nameCategoriesChildren = nameCategoriesChildren;
  }

  @NonNull
  public static CategoryChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and any later lookups are skipped.
    missingId: {
      id = R.id.card_category;
      CardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.image_category_children;
      ImageView imageCategoryChildren = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryChildren == null) {
        break missingId;
      }

      id = R.id.name_categories_children;
      TextView nameCategoriesChildren = ViewBindings.findChildViewById(rootView, id);
      if (nameCategoriesChildren == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new CategoryChildBinding((ConstraintLayout) rootView, cardCategory,
          imageCategoryChildren, nameCategoriesChildren);
    }
    // getResourceName returns the full package:id/entry form, so a missing image_category_children
    // produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
