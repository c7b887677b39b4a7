/*
 * A single shared Kotlin one-argument function that ignores its tenant and returns Unit, given to
 * the adapter as its default item action.
 */
package com.dalletor.app.views.productlist;

import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpTenantAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpTenantAction INSTANCE = new NoOpTenantAction();
   NoOpTenantAction() {
      // Arity 1 tells Kotlin's Lambda base that this takes one argument.
      super(1);
   }

   // Default item action: does nothing.
   public void accept(TenantDto tenant) {
   }

    @Override
    public Unit invoke(Object p1) {
         // A non-null argument that is not a TenantDto throws ClassCastException here.
         accept((TenantDto) p1);
         return Unit.INSTANCE;
     }
}
