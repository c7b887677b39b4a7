package com.dalletor.app.views.orderDetail;

/**
 * Implemented by the fragment component; BaseFragment casts its component to this type.
 */
public interface OrderDetailFragmentInjector {
  /**
   * Sets OrderDetailFragment's injected fields from the fragment component.
   */
  void inject(OrderDetailFragment fragment);
}
