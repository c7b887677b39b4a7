/*
 * Holds typed references to the views of the change-language bottom sheet, so callers can reach
 * the back button, the two language buttons and the toolbar without repeating ID lookups. inflate
 * builds the view tree from R.layout.change_language_bottom_sheet, optionally adds it to a parent,
 * then passes the root to bind. bind looks up each required child by ID and either returns a fully
 * filled instance or throws, so a half-filled binding is never created. getRoot returns the view
 * that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class ChangeLanguageSheetBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; bind fails with a ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton englishLanguageButton;

  @NonNull
  public final ImageButton khmerLanguageButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ChangeLanguageSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton englishLanguageButton,
      @NonNull ImageButton khmerLanguageButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.englishLanguageButton = englishLanguageButton;
    this.khmerLanguageButton = khmerLanguageButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets parent supply layout params without adding the
    // view. When attachToParent is true the view is added below, so parent must then be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.change_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view in this order. For example, if back_button is found
    // but english_language_btn is not, the error reports english_language_btn.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.english_language_btn;
      ImageButton englishLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguageButton == null) {
        break missingId;
      }

      id = R.id.khmer_language_btn;
      ImageButton khmerLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (khmerLanguageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ChangeLanguageSheetBinding((ConstraintLayout) rootView, backButton,
          englishLanguageButton, khmerLanguageButton, toolbar, toolbarTitle);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
