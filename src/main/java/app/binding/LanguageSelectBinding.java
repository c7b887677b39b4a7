/*
 * Binds the language-choice screen's two card buttons and two text views to fields, either by
 * inflating its layout or from an existing root. inflate builds the view tree, optionally adds it
 * to the parent, then hands it to bind. bind finds each required view in turn and throws if any is
 * absent, and getRoot returns the root layout held by the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class LanguageSelectBinding {
  private final ConstraintLayout rootView;

  public final CardView englishBtn;

  public final CardView khmerBtn;

  public final TextView selectLanguageSubtitle;

  public final TextView selectLanguageTitle;

  private LanguageSelectBinding(ConstraintLayout rootView, CardView englishBtn, CardView khmerBtn,
      TextView selectLanguageSubtitle, TextView selectLanguageTitle) {
    this.rootView = rootView;
    this.englishBtn = englishBtn;
    this.khmerBtn = khmerBtn;
    this.selectLanguageSubtitle = selectLanguageSubtitle;
    this.selectLanguageTitle = selectLanguageTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand means the parent only supplies layout
    // parameters during inflation; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: english_btn, khmer_btn, subtitle, title. If khmer_btn is absent,
    // id still holds its value at the break, so the error names khmer_btn and the two text views
    // are never searched.
    missingId: {
      id = R.id.english_btn;
      CardView englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.khmer_btn;
      CardView khmerBtn = ViewBindings.findChildViewById(rootView, id);
      if (khmerBtn == null) {
        break missingId;
      }

      id = R.id.select_language_subtitle;
      TextView selectLanguageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageSubtitle == null) {
        break missingId;
      }

      id = R.id.select_language_title;
      TextView selectLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even when
      // every child was found.
      return new LanguageSelectBinding((ConstraintLayout) rootView, englishBtn, khmerBtn,
          selectLanguageSubtitle, selectLanguageTitle);
    }
    // Only the first missing ID is reported, so fixing it can reveal another missing view on the
    // next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
