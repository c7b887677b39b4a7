/*
 * Binds the server URL screen: an appcompat toolbar with a title, a label, an edit field for the
 * URL, and save and reset buttons. inflate builds the layout and calls bind. bind finds the six
 * children by ID and passes them, with the root ConstraintLayout, to the private constructor, and
 * it throws instead of returning a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentServerUrlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText serverUrlEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentServerUrlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull MaterialButton resetButton, @NonNull MaterialButton saveButton,
      @NonNull EditText serverUrlEdit, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.label = label;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.serverUrlEdit = serverUrlEdit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent gives only layout params, then adds the root
   * itself when asked. A null parent with attachToParent true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentServerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_server_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run label, reset_button, save_button, server_url_edit, title, toolbar. If save_button
   * is missing, id stays at R.id.save_button and that name is reported, even if later views are
   * also absent.
   */
  @NonNull
  public static FragmentServerUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.server_url_edit;
      EditText serverUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is androidx.appcompat.widget.Toolbar, so the view under R.id.toolbar must be
      // that class or a subclass, or this assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentServerUrlBinding((ConstraintLayout) rootView, label, resetButton,
          saveButton, serverUrlEdit, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
