/*
 * Wraps an already-inflated view tree whose root is a LinearLayout holding one EditText with id
 * edit_text_field. bind looks that child up once and keeps both views in final fields, so callers
 * use them directly without further id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class EditTextFieldBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private EditTextFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, break leaves this block and skips the return. For example, a
    // missing edit_text_field throws with a message ending in :id/edit_text_field.
    missingId: {
      id = R.id.edit_text_field;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new EditTextFieldBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
