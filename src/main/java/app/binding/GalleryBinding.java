/*
 * Wraps the gallery screen layout, giving typed access to its toolbar, back button, title, list,
 * progress bar and empty-state views. inflate builds the view tree from R.layout.fragment_gallery
 * and hands the root to bind. bind checks eight required child ids in order and either returns a
 * filled binding or throws. getRoot then gives back that root for the caller to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class GalleryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout emptyData;

  @NonNull
  public final ImageView emptyDataImage;

  @NonNull
  public final TextView emptyDataText;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private GalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout emptyData, @NonNull ImageView emptyDataImage,
      @NonNull TextView emptyDataText, @NonNull RecyclerView gallery,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyData = emptyData;
    this.emptyDataImage = emptyDataImage;
    this.emptyDataText = emptyDataText;
    this.gallery = gallery;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout because bind has already
   * cast it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false, then adds the root to parent only when attachToParent is
   * true. parent is still passed so the inflater can create layout params suited to it. If parent
   * is null and attachToParent is true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout that lacks any required id fails
    // here.
    return bind(root);
  }

  /**
   * The first missing id ends the lookup and is reported; later ids are skipped. For example, if
   * back_btn through gallery exist but progress_bar does not, the message names progress_bar and
   * title and toolbar are never searched.
   */
  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empty_data;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.empty_data_image;
      ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImage == null) {
        break missingId;
      }

      id = R.id.empty_data_text;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The inflated or supplied root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new GalleryBinding((ConstraintLayout) rootView, backBtn, emptyData, emptyDataImage,
          emptyDataText, gallery, progressBar, title, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
