/*
 * Binds a cart brand group view, whose root is a LinearLayout, to typed fields for its brand
 * header, price texts, product list and voucher button. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. It then casts the
 * root and builds the binding, and getRoot hands that root back to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for a cart brand group whose root is a {@link LinearLayout}.
 */
public final class CartBrandBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout root;

    public final ImageView brandIcon;
    public final TextView brandName;
    public final TextView priceAfterDiscount;
    public final TextView priceBeforeDiscount;
    public final RecyclerView productList;
    public final TextView subTotalText;
    public final TextView voucherBtn;

    /**
     * Private, so the only way in is bind. The argument order matters because five parameters
     * share the type TextView, and a swap would compile and silently attach the wrong views to the
     * wrong fields.
     */
    private CartBrandBinding(
            LinearLayout root,
            ImageView brandIcon,
            TextView brandName,
            TextView priceAfterDiscount,
            TextView priceBeforeDiscount,
            RecyclerView productList,
            TextView subTotalText,
            TextView voucherBtn
    ) {
        this.root = root;
        this.brandIcon = brandIcon;
        this.brandName = brandName;
        this.priceAfterDiscount = priceAfterDiscount;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.productList = productList;
        this.subTotalText = subTotalText;
        this.voucherBtn = voucherBtn;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Precondition: rootView is the root of the cart brand layout. A missing child raises
     * NullPointerException with a name such as package:id/brand_icon. A child whose class differs
     * from its cast raises ClassCastException.
     */
    public static CartBrandBinding bind(View rootView) {
        // id is updated before each lookup only so the error message can name the view being
        // sought.
        int id = R.id.brand_icon;
        ImageView brandIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.brand_icon);
        if (brandIcon == null) {
            // The first failure ends bind, so ids later in the order are not checked until this
            // one is present.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.brand_name;
        TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, R.id.brand_name);
        if (brandName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.price_after_discount;
        TextView priceAfterDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_after_discount);
        if (priceAfterDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.price_before_discount;
        TextView priceBeforeDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_before_discount);
        if (priceBeforeDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.product_list;
        // productList is only found and stored here; no adapter or layout manager is set on it in
        // this class.
        RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_list);
        if (productList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sub_total_text;
        TextView subTotalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_total_text);
        if (subTotalText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.voucher_btn;
        TextView voucherBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.voucher_btn);
        if (voucherBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs last, so a missing child is reported before a wrong root type.
        return new CartBrandBinding(
                (LinearLayout) rootView,
                brandIcon,
                brandName,
                priceAfterDiscount,
                priceBeforeDiscount,
                productList,
                subTotalText,
                voucherBtn
        );
    }
}
