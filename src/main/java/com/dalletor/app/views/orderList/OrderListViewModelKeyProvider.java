package com.dalletor.app.views.orderList;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for OrderListViewModel: its fully qualified class name.
 */
public final class OrderListViewModelKeyProvider {
  /**
   * The key is a constant string, so the not-null check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.orderList.OrderListViewModel");
  }
}
