/*
 * Holds typed references to the views of the floor_elements_fragment layout, so callers avoid
 * repeated id lookups. Callers get an instance either from inflate, which inflates the layout and
 * then delegates to bind, or from bind directly on a root inflated elsewhere. bind resolves all
 * seven child views and fails with a NullPointerException naming the first absent id. Once an
 * instance is built, its fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FloorElementsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTenant;

  @NonNull
  public final ImageView imageFloor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView storeFloorText;

  @NonNull
  public final RecyclerView tenantInFloor;

  private FloorElementsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull View divider, @NonNull View dividerTenant,
      @NonNull ImageView imageFloor, @NonNull ProgressBar progressBar,
      @NonNull TextView storeFloorText, @NonNull RecyclerView tenantInFloor) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.divider = divider;
    this.dividerTenant = dividerTenant;
    this.imageFloor = imageFloor;
    this.progressBar = progressBar;
    this.storeFloorText = storeFloorText;
    this.tenantInFloor = tenantInFloor;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorElementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the inflated layout
    // itself. parent, when given, still supplies layout parameters, and attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.floor_elements_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorElementsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.content_view;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view with this id is not a NestedScrollView.
      NestedScrollView contentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_tenant;
      View dividerTenant = ViewBindings.findChildViewById(rootView, id);
      if (dividerTenant == null) {
        break missingId;
      }

      id = R.id.image_floor;
      ImageView imageFloor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFloor == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.store_floor_text;
      TextView storeFloorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeFloorText == null) {
        break missingId;
      }

      id = R.id.tenant_inFloor;
      RecyclerView tenantInFloor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tenantInFloor == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. It runs only after
      // every child lookup above has succeeded.
      return new FloorElementsFragmentBinding((ConstraintLayout) rootView, contentView, divider,
          dividerTenant, imageFloor, progressBar, storeFloorText, tenantInFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
