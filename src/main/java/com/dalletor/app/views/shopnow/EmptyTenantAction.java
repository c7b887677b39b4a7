package com.dalletor.app.views.shopnow;

import com.dalletor.app.models.TenantDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op item callback handed to the base adapter.
final class EmptyTenantAction extends Lambda implements Function1 {

		/**
		 * Shared stateless instance; it ignores the item and returns Unit.
		 */
		public static final EmptyTenantAction INSTANCE = new EmptyTenantAction();

    EmptyTenantAction() {
      super(1);
    }

    public final void acceptItem(TenantDto it) {
      Intrinsics.checkNotNullParameter(it, "it");
    }

		@Override
		public Object invoke(Object item) {
		  this.acceptItem((TenantDto) item);
		  return Unit.INSTANCE;
		}
}
