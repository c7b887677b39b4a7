/*
 * Binds an already inflated voucher item view to typed fields for its containers, labels,
 * checkbox, card views and divider. bind looks up each of the seventeen children in alphabetical
 * id order, which differs from the field and constructor order. It throws a NullPointerException
 * naming the first id it cannot find. Only after every child is found does it cast the root to
 * ConstraintLayout and build the binding, which getRoot exposes through its root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for a voucher item layout.
 */
public final class VoucherItemBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout root;

    /**
     * Found by its own id lookup under rootView, separately from the root field.
     */
    public final ConstraintLayout contentView;
    public final ConstraintLayout btnContainer;
    public final ConstraintLayout left;
    public final ConstraintLayout middle;
    public final ConstraintLayout right;

    public final TextView voucherTitle;
    public final TextView voucherDescription;
    public final TextView validText;
    /**
     * These four are plain TextViews. They are bound like any other label, and no click handling
     * is attached to them here.
     */
    public final TextView usedBtn;
    public final TextView expireBtn;
    public final TextView ranOutBtn;
    public final TextView notValidBtn;
    public final CheckBox voucherCheckbox;

    public final CardView topCutOut;
    public final CardView bottomCutOut;
    /**
     * Plain View, so bind only checks that left_outline exists and applies no cast.
     */
    public final View leftOutline;
    public final ImageView verticalDivider;

    /**
     * Private; only bind calls it. The parameters follow the field grouping, not bind's lookup
     * order. With five ConstraintLayout children, seven TextViews and two CardViews sharing types,
     * a swapped argument would still compile.
     */
    private VoucherItemBinding(
            ConstraintLayout root,
            ConstraintLayout contentView,
            ConstraintLayout btnContainer,
            ConstraintLayout left,
            ConstraintLayout middle,
            ConstraintLayout right,
            TextView voucherTitle,
            TextView voucherDescription,
            TextView validText,
            TextView usedBtn,
            TextView expireBtn,
            TextView ranOutBtn,
            TextView notValidBtn,
            CheckBox voucherCheckbox,
            CardView topCutOut,
            CardView bottomCutOut,
            View leftOutline,
            ImageView verticalDivider
    ) {
        this.root = root;
        this.contentView = contentView;
        this.btnContainer = btnContainer;
        this.left = left;
        this.middle = middle;
        this.right = right;
        this.voucherTitle = voucherTitle;
        this.voucherDescription = voucherDescription;
        this.validText = validText;
        this.usedBtn = usedBtn;
        this.expireBtn = expireBtn;
        this.ranOutBtn = ranOutBtn;
        this.notValidBtn = notValidBtn;
        this.voucherCheckbox = voucherCheckbox;
        this.topCutOut = topCutOut;
        this.bottomCutOut = bottomCutOut;
        this.leftOutline = leftOutline;
        this.verticalDivider = verticalDivider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Precondition: rootView is the root of the voucher item layout. Each
     * ViewBindings.findChildViewById call returns null when no view with the id is found under
     * rootView. A view of a different class fails its cast with ClassCastException instead.
     */
    public static VoucherItemBinding bind(View rootView) {
        // id follows the current lookup so the message can name it via getResourceName, for
        // example package:id/bottom_cut_out.
        int id = R.id.bottom_cut_out;
        CardView bottomCutOut = (CardView) ViewBindings.findChildViewById(rootView, R.id.bottom_cut_out);
        // Example: if both bottom_cut_out and voucher_title are missing, this first check throws
        // and the message names only bottom_cut_out, because lookups stop at the first failure.
        if (bottomCutOut == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_container;
        ConstraintLayout btnContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btn_container);
        if (btnContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.content_view;
        ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_view);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.expire_btn;
        TextView expireBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.expire_btn);
        if (expireBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.left;
        ConstraintLayout left = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.left);
        if (left == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.left_outline;
        View leftOutline = ViewBindings.findChildViewById(rootView, R.id.left_outline);
        if (leftOutline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.middle;
        ConstraintLayout middle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.middle);
        if (middle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.not_valid_btn;
        TextView notValidBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.not_valid_btn);
        if (notValidBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ran_out_btn;
        TextView ranOutBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.ran_out_btn);
        if (ranOutBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.right;
        ConstraintLayout right = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.right);
        if (right == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_cut_out;
        CardView topCutOut = (CardView) ViewBindings.findChildViewById(rootView, R.id.top_cut_out);
        if (topCutOut == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.used_btn;
        TextView usedBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.used_btn);
        if (usedBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.valid_text;
        TextView validText = (TextView) ViewBindings.findChildViewById(rootView, R.id.valid_text);
        if (validText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vertical_divider;
        // Cast to ImageView, so vertical_divider must be an ImageView or a subclass of it in the
        // layout, unlike left_outline, which accepts any view.
        ImageView verticalDivider = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vertical_divider);
        if (verticalDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.voucher_checkbox;
        CheckBox voucherCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.voucher_checkbox);
        if (voucherCheckbox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.voucher_description;
        TextView voucherDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.voucher_description);
        if (voucherDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.voucher_title;
        TextView voucherTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.voucher_title);
        if (voucherTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs only after all seventeen children are found. The arguments are listed
        // here in constructor order, not in the lookup order used above.
        return new VoucherItemBinding(
                (ConstraintLayout) rootView,
                contentView,
                btnContainer,
                left,
                middle,
                right,
                voucherTitle,
                voucherDescription,
                validText,
                usedBtn,
                expireBtn,
                ranOutBtn,
                notValidBtn,
                voucherCheckbox,
                topCutOut,
                bottomCutOut,
                leftOutline,
                verticalDivider
        );
    }
}
