/*
 * Does for order notifications what the news binding does for news. inflate builds the layout and
 * passes it to bind, which finds the order list, its empty-state text and a progress bar, in that
 * order, under a ConstraintLayout root. The first absent view stops the search and is named in a
 * NullPointerException. When all three are present, the private constructor stores them and
 * getRoot returns the root.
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

public final class NotificationOrdersBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView notificationOrders;

  public final TextView notificationOrdersEmpty;

  public final ProgressBar progressBar;

  private NotificationOrdersBinding(ConstraintLayout rootView,
      RecyclerView notificationOrders, TextView notificationOrdersEmpty,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.notificationOrders = notificationOrders;
    this.notificationOrdersEmpty = notificationOrdersEmpty;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_orders, parent, false);
    // With attachToParent true, a null parent throws here, because only this add step uses parent
    // directly; the inflater itself accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationOrdersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notification_orders;
      RecyclerView notificationOrders = ViewBindings.findChildViewById(rootView, id);
      if (notificationOrders == null) {
        break missingId;
      }

      id = R.id.notification_orders_empty;
      TextView notificationOrdersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationOrdersEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new NotificationOrdersBinding((ConstraintLayout) rootView, notificationOrders,
          notificationOrdersEmpty, progressBar);
    }
    // id still holds the last value set before the break; for example, if the list and empty text
    // exist but the progress bar does not, the message names progress_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
