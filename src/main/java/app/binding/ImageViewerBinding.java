/*
 * Wraps the image viewer layout. inflate builds the view tree and passes its root to bind, which
 * looks up the close button, the indicator text and the pager once and stores them in public final
 * fields. Callers then use those fields, and the layout root through getRoot, without any further
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class ImageViewerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView imageIndicators;

  @NonNull
  public final ViewPager2 imagePager;

  private ImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView imageIndicators, @NonNull ViewPager2 imagePager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageIndicators = imageIndicators;
    this.imagePager = imagePager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // the view bind expects; parent still supplies the layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup, so a break leaves it naming the missing view. For
    // example, if close_button and image_indicators are found but image_pager is absent, the
    // message ends in id/image_pager.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_indicators;
      TextView imageIndicators = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndicators == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      return new ImageViewerBinding((ConstraintLayout) rootView, closeButton, imageIndicators,
          imagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
