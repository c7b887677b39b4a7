/*
 * A shared no-op callback over ProductCategoryDto, used as ProductCategoryAdapter's default item
 * action; it only rejects a null category and returns Unit.
 */
package com.dalletor.app.views.discount;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultCategoryAction extends Lambda<Unit> implements Function1<ProductCategoryDto, Unit> {
    public final static DefaultCategoryAction instance = new DefaultCategoryAction();

    DefaultCategoryAction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    public final void onSelected(ProductCategoryDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(ProductCategoryDto it) {
        onSelected(it);
        return Unit.INSTANCE;
    }

}
