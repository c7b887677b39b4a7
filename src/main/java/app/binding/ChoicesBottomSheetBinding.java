/*
 * Binds the choices_bottom_sheet layout, whose LinearLayout root holds two option groups and a
 * cancel entry. inflate creates the view and passes it to bind, which finds all seven children in
 * alphabetical field order and fails on the first one missing. Callers can then show or hide
 * genderContainer or uploadImageContainer as whole groups and attach click handlers to the single
 * entries.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the choices_bottom_sheet layout: a gender group and a photo-source group,
 * and a cancel entry.
 */
public final class ChoicesBottomSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView female;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView photoLibrary;

  @NonNull
  public final LinearLayout uploadImageContainer;

  private ChoicesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView female, @NonNull LinearLayout genderContainer,
      @NonNull TextView male, @NonNull TextView photoLibrary,
      @NonNull LinearLayout uploadImageContainer) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.female = female;
    this.genderContainer = genderContainer;
    this.male = male;
    this.photoLibrary = photoLibrary;
    this.uploadImageContainer = uploadImageContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters for the root
    // from it, even when the root is not added.
    View root = inflater.inflate(R.layout.choices_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single-exit check: there are seven lookups, and the first null skips
    // straight to the exception with id naming that child.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender_container;
      // The group containers are bound like the entries inside them; both gender_container and
      // upload_image_container have to be LinearLayouts.
      LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.photo_library;
      TextView photoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (photoLibrary == null) {
        break missingId;
      }

      id = R.id.upload_image_container;
      LinearLayout uploadImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ChoicesBottomSheetBinding((LinearLayout) rootView, camera, cancel, female,
          genderContainer, male, photoLibrary, uploadImageContainer);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
