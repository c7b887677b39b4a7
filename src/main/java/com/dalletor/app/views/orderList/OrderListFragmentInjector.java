package com.dalletor.app.views.orderList;

/**
 * Implemented by the fragment component; Hilt_OrderListFragment casts its component to this type.
 */
public interface OrderListFragmentInjector {
  /**
   * Sets OrderListFragment's injected fields from the fragment component.
   */
  void inject(OrderListFragment fragment);
}
