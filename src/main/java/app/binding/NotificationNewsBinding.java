/*
 * Binds the news notification layout: a list, a text view for the empty case and a progress bar,
 * all inside a ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds
 * the three views in order and throws for the first one it cannot find; otherwise getRoot then
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class NotificationNewsBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView notificationNews;

  public final TextView notificationNewsEmpty;

  public final ProgressBar progressBar;

  private NotificationNewsBinding(ConstraintLayout rootView,
      RecyclerView notificationNews, TextView notificationNewsEmpty,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.notificationNews = notificationNews;
    this.notificationNewsEmpty = notificationNewsEmpty;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; the root is attached by hand below when
    // asked, so bind always receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_notification_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationNewsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notification_news;
      RecyclerView notificationNews = ViewBindings.findChildViewById(rootView, id);
      if (notificationNews == null) {
        break missingId;
      }

      id = R.id.notification_news_empty;
      TextView notificationNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewsEmpty == null) {
        break missingId;
      }

      // The orders notification layout uses the same progress_bar id; the lookup searches only
      // under this rootView, so the two do not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new NotificationNewsBinding((ConstraintLayout) rootView, notificationNews,
          notificationNewsEmpty, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
