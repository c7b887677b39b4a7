/*
 * Binds the promotion list screen's four required views to typed fields. inflate creates
 * fragment_promotion and hands it to bind. bind fills every field or throws, naming the first
 * missing id, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the promotion list layout: back button, list, progress bar and empty text.
 */
public final class PromotionFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView promotion;

  private PromotionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull TextView emptyData, @NonNull ProgressBar progressBar, @NonNull RecyclerView promotion) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyData = emptyData;
    this.progressBar = progressBar;
    this.promotion = promotion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionFragmentBinding bind(@NonNull View rootView) {
    // id carries the lookup in progress to the failure path after the labelled block.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Views are checked in field order. If back_btn is found but empty_data is not, the message
      // names empty_data and the later ids are never looked up.
      id = R.id.empty_data;
      TextView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion;
      RecyclerView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout.
      return new PromotionFragmentBinding((ConstraintLayout) rootView, backBtn, emptyData, progressBar, promotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
