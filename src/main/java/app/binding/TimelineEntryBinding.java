/*
 * Binds an already-inflated view tree rooted at a LinearLayout to five typed fields, two of them
 * CheckedTextViews. bind finds each id below the root in a fixed order and throws
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class TimelineEntryBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckedTextView implements Checkable, so setChecked and isChecked are available on this field
   * and on icon without a cast.
   */
  @NonNull
  public final CheckedTextView dashLineTop;

  @NonNull
  public final TextView date;

  @NonNull
  public final CheckedTextView icon;

  /**
   * Typed as a plain View, so only existence is checked and any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView text;

  private TimelineEntryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView dashLineTop, @NonNull TextView date, @NonNull CheckedTextView icon,
      @NonNull View spaceTop, @NonNull TextView text) {
    this.rootView = rootView;
    this.dashLineTop = dashLineTop;
    this.date = date;
    this.icon = icon;
    this.spaceTop = spaceTop;
    this.text = text;
  }

  @NonNull
  public static TimelineEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dash_line_top;
      CheckedTextView dashLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dashLineTop == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      CheckedTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views were found.
      return new TimelineEntryBinding((LinearLayout) rootView, dashLineTop, date, icon, spaceTop,
          text);
    }
    // For example, a missing space_top yields a message ending in :id/space_top, since id was last
    // set to R.id.space_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
