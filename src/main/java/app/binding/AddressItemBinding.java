/*
 * Binds an already inflated address row view to typed references for its children, so callers use
 * fields instead of repeated id lookups. The only entry point, bind, looks up each required child
 * by id in a fixed order and stops with a NullPointerException that names the first id it cannot
 * find. Only after every child is found does it cast the root to SwipeLayout and build the
 * binding. The root ends up in two fields, the private root and the public swipeLayout, and both
 * hold the same object. Nothing here inflates a layout; the caller supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for an address item whose root is a {@link SwipeLayout}.
 */
public final class AddressItemBinding {
    /**
     * Holds the same object as swipeLayout, since bind passes the one cast rootView for both
     * constructor parameters.
     */
    private final SwipeLayout root;

    public final ConstraintLayout addressInfoContainer;
    public final TextView addressTxt;
    public final CheckBox checkbox;
    public final TextView defaultLabel;
    public final LinearLayout deleteContainer;
    public final MaterialDivider divider;
    public final TextView editTxt;
    public final ImageView icon;
    public final TextView labelTxt;
    public final TextView notDefaultLabel;
    public final TextView phoneTxt;
    /**
     * Public handle on the root view itself, already typed as SwipeLayout, so callers need no cast
     * of their own.
     */
    public final SwipeLayout swipeLayout;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The argument order must match the call in bind: several parameters share the type TextView,
     * and a swapped pair would still compile while labelling the wrong views.
     */
    private AddressItemBinding(
            SwipeLayout root,
            ConstraintLayout addressInfoContainer,
            TextView addressTxt,
            CheckBox checkbox,
            TextView defaultLabel,
            LinearLayout deleteContainer,
            MaterialDivider divider,
            TextView editTxt,
            ImageView icon,
            TextView labelTxt,
            TextView notDefaultLabel,
            TextView phoneTxt,
            SwipeLayout swipeLayout
    ) {
        this.root = root;
        this.addressInfoContainer = addressInfoContainer;
        this.addressTxt = addressTxt;
        this.checkbox = checkbox;
        this.defaultLabel = defaultLabel;
        this.deleteContainer = deleteContainer;
        this.divider = divider;
        this.editTxt = editTxt;
        this.icon = icon;
        this.labelTxt = labelTxt;
        this.notDefaultLabel = notDefaultLabel;
        this.phoneTxt = phoneTxt;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Precondition: rootView is the root of the address item layout. Each lookup goes through
     * ViewBindings.findChildViewById, which returns null when no view with that id is found under
     * rootView. A found view of a different class fails its cast with ClassCastException instead.
     */
    public static AddressItemBinding bind(View rootView) {
        // id always holds the lookup in progress so the shared error message can name it.
        // getResourceName turns the int into a readable name such as
        // package:id/address_info_container.
        int id = R.id.address_info_container;
        ConstraintLayout addressInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.address_info_container);
        if (addressInfoContainer == null) {
            // Fails fast: the first missing id ends the method, so later ids are not checked and
            // the message names only this one.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.address_txt;
        TextView addressTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_txt);
        if (addressTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.checkbox;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.default_label;
        TextView defaultLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.default_label);
        if (defaultLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.delete_container;
        LinearLayout deleteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.delete_container);
        if (deleteContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.divider;
        MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edit_txt;
        TextView editTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_txt);
        if (editTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.label_txt;
        TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt);
        if (labelTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.not_default_label;
        TextView notDefaultLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.not_default_label);
        if (notDefaultLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Example: if the layout lacks phone_txt, every earlier lookup succeeds and this check
        // throws, naming phone_txt.
        id = R.id.phone_txt;
        TextView phoneTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_txt);
        if (phoneTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This cast comes after all children are found, so a missing child is reported before a
        // wrong root type. A root that is not a SwipeLayout throws ClassCastException here.
        SwipeLayout swipeLayout = (SwipeLayout) rootView;

        // swipeLayout fills both the root slot and the swipeLayout slot of the constructor.
        return new AddressItemBinding(
                swipeLayout,
                addressInfoContainer,
                addressTxt,
                checkbox,
                defaultLabel,
                deleteContainer,
                divider,
                editTxt,
                icon,
                labelTxt,
                notDefaultLabel,
                phoneTxt,
                swipeLayout
        );
    }
}
