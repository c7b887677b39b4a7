/*
 * Gives typed access to the views of the mall services layout. inflate builds the tree from
 * R.layout.fragment_mall_services, and bind looks up ten required children by id, returning an
 * instance only when all of them are present. A missing id ends bind with a NullPointerException
 * that names that id, so no instance ever holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentMallServicesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Held as a plain View, so bind accepts any view type under bottom_divider; txtDivider is held
   * the same way.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomTxt;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final RecyclerView mallService;

  @NonNull
  public final TextView mallServicesFootnote;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A MaterialToolbar here, unlike the ConstraintLayout held under the same id by other bindings
   * in this package. The generic lookup in bind casts on assignment, so a view of another type
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout topTxt;

  @NonNull
  public final View txtDivider;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentMallServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomTxt, @NonNull NestedScrollView contentView,
      @NonNull RecyclerView mallService, @NonNull TextView mallServicesFootnote,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout topTxt, @NonNull View txtDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomDivider = bottomDivider;
    this.bottomTxt = bottomTxt;
    this.contentView = contentView;
    this.mallService = mallService;
    this.mallServicesFootnote = mallServicesFootnote;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topTxt = topTxt;
    this.txtDivider = txtDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so the parent only lends layout parameters. The root is then
   * added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMallServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, with id updated before each one, so a break leaves id at the
   * first absent view. If progress_bar and top_txt are both gone, progress_bar is the one
   * reported.
   */
  @NonNull
  public static FragmentMallServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_txt;
      ConstraintLayout bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.mall_service;
      RecyclerView mallService = ViewBindings.findChildViewById(rootView, id);
      if (mallService == null) {
        break missingId;
      }

      id = R.id.mall_services_footnote;
      TextView mallServicesFootnote = ViewBindings.findChildViewById(rootView, id);
      if (mallServicesFootnote == null) {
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

      id = R.id.top_txt;
      ConstraintLayout topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      View txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      // Casts the root, so the layout root must be a ConstraintLayout or this throws
      // ClassCastException.
      return new FragmentMallServicesBinding((ConstraintLayout) rootView, backButton, bottomDivider,
          bottomTxt, contentView, mallService, mallServicesFootnote, progressBar, toolbar, topTxt,
          txtDivider);
    }
    // Maps the numeric id left by the last assignment back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
