/*
 * Binds the views of a list row that shows a brand's icon and name above a nested product
 * RecyclerView. The static bind method looks up the three children by ID in order. It then passes
 * them, with the root cast to LinearLayout, to the private constructor, so every instance holds
 * non-null views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class BrandListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final RecyclerView productList;

  private BrandListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandIcon,
      @NonNull TextView brandName, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.productList = productList;
  }

  @NonNull
  public static BrandListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException, even after all three children were found.
      return new BrandListItemBinding((LinearLayout) rootView, brandIcon, brandName, productList);
    }
    // getResourceName turns the saved ID into its package:type/entry name, so a missing
    // product_list is reported as id/product_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
