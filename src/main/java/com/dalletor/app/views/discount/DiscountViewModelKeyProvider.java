/*
 * Supplies DiscountViewModel's fully qualified class name as a map key, and fails with an
 * exception if the name is null.
 */
package com.dalletor.app.views.discount;

import dagger.internal.Preconditions;

public final class DiscountViewModelKeyProvider {
    public static String getViewModelMapKey() {
        return Preconditions.checkNotNullFromProvides(DiscountViewModelKeys.getViewModelClassName());
    }
}
