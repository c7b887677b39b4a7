/*
 * Inflates or binds the profile settings screen and keeps typed references to its header, section
 * labels, dividers, settings list, language controls and sign-out button. inflate builds the tree
 * from fragment_profile_setting without attaching it, attaches it to parent only on request, and
 * hands the new root to bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. It then casts the root to
 * CoordinatorLayout and builds the binding, whose getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for the {@code fragment_profile_setting} layout, whose root is a
 * {@link CoordinatorLayout}.
 */
public final class ProfileSettingFragmentBinding {
    private final CoordinatorLayout root;

    public final ImageButton backBtn;
    /**
     * The dividers are typed as plain View, so any view class at general_divider, more_divider or
     * toolbar_divider satisfies bind.
     */
    public final View generalDivider;
    public final TextView generalLanguageTxt;
    public final LinearLayout generalLayout;
    public final TextView generalTxt;
    public final ImageButton goLanguageBtn;
    public final ImageView languageBtn;
    public final TextView languageTxt;
    public final View moreDivider;
    public final TextView moreTxt;
    public final TextView profileTxt;
    public final RecyclerView settingRow;
    public final MaterialButton signOutBtn;
    /**
     * Despite the name, this field is typed as AppBarLayout, so only AppBarLayout methods are
     * available on it without a further cast.
     */
    public final AppBarLayout toolbar;
    public final View toolbarDivider;

    /**
     * Private, reached only through bind. The argument order must match the call in bind because
     * many parameters share types: five TextView, three View and two ImageButton. Swapping two of
     * the same type would compile.
     */
    private ProfileSettingFragmentBinding(
            CoordinatorLayout root,
            ImageButton backBtn,
            View generalDivider,
            TextView generalLanguageTxt,
            LinearLayout generalLayout,
            TextView generalTxt,
            ImageButton goLanguageBtn,
            ImageView languageBtn,
            TextView languageTxt,
            View moreDivider,
            TextView moreTxt,
            TextView profileTxt,
            RecyclerView settingRow,
            MaterialButton signOutBtn,
            AppBarLayout toolbar,
            View toolbarDivider
    ) {
        this.root = root;
        this.backBtn = backBtn;
        this.generalDivider = generalDivider;
        this.generalLanguageTxt = generalLanguageTxt;
        this.generalLayout = generalLayout;
        this.generalTxt = generalTxt;
        this.goLanguageBtn = goLanguageBtn;
        this.languageBtn = languageBtn;
        this.languageTxt = languageTxt;
        this.moreDivider = moreDivider;
        this.moreTxt = moreTxt;
        this.profileTxt = profileTxt;
        this.settingRow = settingRow;
        this.signOutBtn = signOutBtn;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * parent can provide layout parameters during inflation. It must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    public static ProfileSettingFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Setting attachToRoot to false makes inflate return the new layout root rather than
        // parent, so bind gets the view it expects.
        View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so if a child is missing, the exception is thrown after
            // the view is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is a fragment_profile_setting root. A lookup that finds no view with
     * the id yields null, which leads to a NullPointerException with a name like
     * package:id/back_btn. A view of another class fails its cast with ClassCastException.
     */
    public static ProfileSettingFragmentBinding bind(View rootView) {
        // id is set before each lookup only so the error message can name the missing view.
        int id = R.id.back_btn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (backBtn == null) {
            // Stops at the first missing id; the lookups after it are never reached, so only one
            // missing view is reported per call.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.general_divider;
        // No cast is needed because the field is a plain View; only presence is checked.
        View generalDivider = ViewBindings.findChildViewById(rootView, R.id.general_divider);
        if (generalDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.general_language_txt;
        TextView generalLanguageTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.general_language_txt);
        if (generalLanguageTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.general_layout;
        LinearLayout generalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.general_layout);
        if (generalLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.general_txt;
        TextView generalTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.general_txt);
        if (generalTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.go_language_btn;
        ImageButton goLanguageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.go_language_btn);
        if (goLanguageBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.language_btn;
        ImageView languageBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.language_btn);
        if (languageBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.language_txt;
        TextView languageTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.language_txt);
        if (languageTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.more_divider;
        View moreDivider = ViewBindings.findChildViewById(rootView, R.id.more_divider);
        if (moreDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.more_txt;
        TextView moreTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_txt);
        if (moreTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.profile_txt;
        TextView profileTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.profile_txt);
        if (profileTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.setting_row;
        RecyclerView settingRow = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.setting_row);
        if (settingRow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sign_out_btn;
        MaterialButton signOutBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.sign_out_btn);
        if (signOutBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        // Cast to AppBarLayout, so the view with id toolbar must be an AppBarLayout or a subclass
        // of it.
        AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar_divider;
        View toolbarDivider = ViewBindings.findChildViewById(rootView, R.id.toolbar_divider);
        if (toolbarDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast is the last step, so missing children are reported before a wrong root
        // type.
        return new ProfileSettingFragmentBinding(
                (CoordinatorLayout) rootView,
                backBtn,
                generalDivider,
                generalLanguageTxt,
                generalLayout,
                generalTxt,
                goLanguageBtn,
                languageBtn,
                languageTxt,
                moreDivider,
                moreTxt,
                profileTxt,
                settingRow,
                signOutBtn,
                toolbar,
                toolbarDivider
        );
    }
}
