package com.dalletor.app.views.orderDetail;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for OrderDetailViewModel: its fully qualified class name.
 */
public final class OrderDetailViewModelKeyProvider {
  /**
   * The key is a constant string, so the not-null check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.orderDetail.OrderDetailViewModel");
  }
}
