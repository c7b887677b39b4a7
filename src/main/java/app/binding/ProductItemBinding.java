/*
 * Holds typed references to the views of a product row, so code that shows a product can set its
 * price, image, name, variant and quantity directly. bind checks each child id in turn and throws
 * an exception naming the first one it can't find. It casts the given view to LinearLayout, so the
 * row's root must be one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Class for binding the UI views of a product item layout
 */
public final class ProductItemBinding {

    /**
     * Both this field and root receive the same rootView in bind; only root is public.
     */
    private final LinearLayout containerLayout;

    public final LinearLayout root;

    public final TextView price;

    public final ImageView productImage;

    public final TextView productName;

    public final TextView productVariant;

    public final TextView quantity;

    private ProductItemBinding(LinearLayout containerLayout, LinearLayout root, TextView price,
                               ImageView productImage, TextView productName, TextView productVariant,
                               TextView quantity) {
        this.containerLayout = containerLayout;
        this.root = root;
        this.price = price;
        this.productImage = productImage;
        this.productName = productName;
        this.productVariant = productVariant;
        this.quantity = quantity;
    }

    /**
     * The bind function returns an object of type ProductItemBinding, which is a container for all
     * the views in the product item layout
     *
     * @param rootView rootView is a view variable that contains all other views
     *
     * @return A ProductItemBinding object
     */
    public static ProductItemBinding bind(View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any missing child can be reported.
        LinearLayout root = (LinearLayout) rootView;
        id = R.id.price;
        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The nested checks return only when all five children are found; otherwise control falls
        // out of the ifs with id left at the first id that was not found.
        if (price != null) {
            id = R.id.product_image;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                id = R.id.product_name;
                TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (productName != null) {
                    id = R.id.product_variant;
                    TextView productVariant = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (productVariant != null) {
                        id = R.id.quantity;
                        TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (quantity != null) {
                            return new ProductItemBinding((LinearLayout) rootView, root, price,
                                    productImage, productName, productVariant, quantity);
                        }
                    }
                }
            }
        }
        // For example, if product_variant is absent, price, product_image and product_name are
        // found, quantity is never checked, and the message names product_variant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
