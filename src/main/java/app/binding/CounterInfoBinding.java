/*
 * Binds the counter information layout, fragment_counter_info, giving typed access to its close
 * button, content container, pickup and contact texts, image, progress bar and toolbar. Two child
 * views, found under R.id.empty_view and R.id.error_view, are wrapped in their own bindings,
 * EmptyStateBinding and RootLinearBinding, so the empty and error states are reached through
 * nested objects. inflate creates the tree and calls bind. bind looks up eleven children in a
 * fixed order and builds the instance only once all of them exist; otherwise it throws with the
 * missing ID's name.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class CounterInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView counterContact;

  @NonNull
  public final ImageView counterImage;

  @NonNull
  public final TextView counterNote;

  /**
   * Built by passing the view found under R.id.empty_view to EmptyStateBinding.bind, rather than
   * stored as a typed view directly.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * Wraps the view found under R.id.error_view, bound through RootLinearBinding.bind.
   */
  @NonNull
  public final RootLinearBinding errorState;

  @NonNull
  public final TextView pickupCounter;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private CounterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout contentView,
      @NonNull TextView counterContact, @NonNull ImageView counterImage,
      @NonNull TextView counterNote, @NonNull EmptyStateBinding emptyState,
      @NonNull RootLinearBinding errorState, @NonNull TextView pickupCounter,
      @NonNull TextView pickupTime, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.counterContact = counterContact;
    this.counterImage = counterImage;
    this.counterNote = counterNote;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.pickupCounter = pickupCounter;
    this.pickupTime = pickupTime;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_counter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first ID in this sequence
    // that was not found.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.counter_contact;
      TextView counterContact = ViewBindings.findChildViewById(rootView, id);
      if (counterContact == null) {
        break missingId;
      }

      id = R.id.counter_image;
      ImageView counterImage = ViewBindings.findChildViewById(rootView, id);
      if (counterImage == null) {
        break missingId;
      }

      id = R.id.counter_note;
      TextView counterNote = ViewBindings.findChildViewById(rootView, id);
      if (counterNote == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // This null check covers only the included root view. Its contents are handled by
      // EmptyStateBinding.bind, which is called right away, before the remaining IDs are searched.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);

      id = R.id.error_view;
      // Same pattern as the empty view: first check that the wrapper view exists, then bind it
      // with RootLinearBinding.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding errorState = RootLinearBinding.bind(errorView);

      id = R.id.pickup_counter;
      TextView pickupCounter = ViewBindings.findChildViewById(rootView, id);
      if (pickupCounter == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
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

      return new CounterInfoBinding((ConstraintLayout) rootView, closeButton, contentView,
          counterContact, counterImage, counterNote, emptyState, errorState, pickupCounter,
          pickupTime, progressBar, toolbar);
    }
    // For example, if every view up to counter_note is found but empty_view is not, id is
    // R.id.empty_view and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
