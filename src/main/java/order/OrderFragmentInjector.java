package order;

import app.notification.orders.NotificationOrdersFragment;

/**
 * Implemented by the fragment component; BaseFragment casts its component to this type.
 */
public interface OrderFragmentInjector {
  /**
   * Referenced from another package, so NotificationOrdersFragment must stay public.
   */
  void inject(NotificationOrdersFragment fragment);
}
