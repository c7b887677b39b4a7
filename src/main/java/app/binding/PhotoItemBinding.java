/*
 * Wraps one cell of the rating photo grid, giving typed access to both the add-photo slot and the
 * photo with its remove button, which share the cell. inflate creates a rating_photo_item tree and
 * passes it to bind. bind fills all six fields or throws, naming the first missing id. Both states
 * are always bound together, so code that shows one and hides the other can rely on every field
 * being present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of one review-photo cell by id: either the add-photo slot or an uploaded photo
 * with its remove button.
 */
public final class PhotoItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final FrameLayout addPhotoContainer;

  @NonNull
  public final LinearLayout addPhotoInnerContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageButton removeButton;

  private PhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton addButton,
      @NonNull FrameLayout addPhotoContainer, @NonNull LinearLayout addPhotoInnerContainer,
      @NonNull ImageView photo, @NonNull FrameLayout photoContainer,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addPhotoContainer = addPhotoContainer;
    this.addPhotoInnerContainer = addPhotoInnerContainer;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.removeButton = removeButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching is then done explicitly, and only when requested; a null parent at that point
    // fails.
    View root = inflater.inflate(R.layout.rating_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every check breaks to the shared failure path below, so adding a view means adding its id
    // assignment, lookup and null check inside this block.
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_photo_container;
      FrameLayout addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.add_photo_inner_container;
      LinearLayout addPhotoInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoInnerContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the rootView field type.
      return new PhotoItemBinding((FrameLayout) rootView, addButton, addPhotoContainer,
          addPhotoInnerContainer, photo, photoContainer, removeButton);
    }
    // id was set before each lookup. For example, if photo is found but photo_container is
    // missing, the message names photo_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
