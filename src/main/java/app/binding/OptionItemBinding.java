/*
 * Wraps an already-inflated view whose root is a ConstraintLayout, looking up the option_name text
 * and the option_value_list RecyclerView beneath it. Only bind is offered, so the caller must
 * inflate the layout; a missing child makes bind throw a NullPointerException carrying that
 * child's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class OptionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final RecyclerView optionValueList;

  /**
   * Stores the root alongside the two children; bind is the only caller and passes each after
   * checking it for null.
   */
  private OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView optionName,
      @NonNull RecyclerView optionValueList) {
    this.rootView = rootView;
    this.optionName = optionName;
    this.optionValueList = optionValueList;
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // option_name is checked first, so if both children are absent the message names option_name.
    missingId: {
      id = R.id.option_name;
      TextView optionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.option_value_list;
      RecyclerView optionValueList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (optionValueList == null) {
        break missingId;
      }

      return new OptionItemBinding((ConstraintLayout) rootView, optionName, optionValueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
