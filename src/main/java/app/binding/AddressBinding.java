/*
 * Holds typed references to the views of the address screen layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from R.layout.fragment_address and
 * passes its root to bind. bind looks up eight child views by id and stops at the first one that
 * is absent. If all eight are found, it stores them in final fields next to the root, and getRoot
 * returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kh.com.aeonmalllogiplus.app.R;

public final class AddressBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout. getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewAddressBtn;

  @NonNull
  public final ConstraintLayout addNewAddressBtnContainer;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomBarOverlay;

  /**
   * The view with id map_empty_container is declared as a TextView. If the layout uses another
   * class under that id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView mapEmptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private AddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewAddressBtn,
      @NonNull ConstraintLayout addNewAddressBtnContainer, @NonNull RecyclerView addressList,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout bottomBarOverlay,
      @NonNull TextView mapEmptyContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addNewAddressBtnContainer = addNewAddressBtnContainer;
    this.addressList = addressList;
    this.backBtn = backBtn;
    this.bottomBarOverlay = bottomBarOverlay;
    this.mapEmptyContainer = mapEmptyContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is given parent with attachToRoot false. Parent then supplies root's layout
    // parameters without root being added to it, so the only attach is the one below.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found. A full pass reaches the return and never gets to the throw.
    missingId: {
      id = R.id.add_new_address_btn;
      MaterialButton addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.add_new_address_btn_container;
      ConstraintLayout addNewAddressBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtnContainer == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bar_overlay;
      ConstraintLayout bottomBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOverlay == null) {
        break missingId;
      }

      id = R.id.map_empty_container;
      TextView mapEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top-level view must be a ConstraintLayout; any other root class throws
      // ClassCastException at this cast.
      return new AddressBinding((ConstraintLayout) rootView, addNewAddressBtn,
          addNewAddressBtnContainer, addressList, backBtn, bottomBarOverlay, mapEmptyContainer,
          progressBar, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing toolbar gives a message ending in id/toolbar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
