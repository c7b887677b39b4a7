/*
 * A single shared Kotlin function object that the category adapter passes to its base class as the
 * item click handler. It ignores the ProductCategoryDto and returns Unit; real clicks are handled
 * by the row's own listener instead.
 */
package com.dalletor.app.views.branddetail.product;

import com.dalletor.app.models.ProductCategoryDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreCategoryClick extends Lambda<Unit> implements Function1<ProductCategoryDto, Unit> {
   public static final IgnoreCategoryClick INSTANCE = new IgnoreCategoryClick();
   
   IgnoreCategoryClick() {
      super(1);
   }
   
   public final void accept(ProductCategoryDto it) {
      // Intentionally does nothing.
   }
   
   @Override
   public Unit invoke(ProductCategoryDto it) {
      accept(it);
      return Unit.INSTANCE;
   }
}
