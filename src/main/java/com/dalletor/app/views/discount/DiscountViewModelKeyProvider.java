package com.dalletor.app.views.discount;

import bd.d_2;

import cd.a_2;

public final class DiscountViewModelKeyProvider implements a_2 {
    public static String getViewModelMapKey() {
        // The key is derived from the class name, so it must match DiscountViewModel's real name.
        return d_2.d(DiscountViewModelKeys.getViewModelClassName());
    }
}
