package com.dalletor.app.views.shopnow;

import com.dalletor.app.models.TenantDto;

import dd.z_2;

import od.l_2;

import pd.m_2;
import pd.o_2;

// No-op item callback handed to the base adapter.
final class EmptyTenantAction extends o_2 implements l_2 {

		/**
		 * Shared stateless instance; it ignores the item and returns z_2.a.
		 */
		public static final EmptyTenantAction INSTANCE = new EmptyTenantAction();

    EmptyTenantAction() {
      super(1);
    }

    public final void acceptItem(TenantDto it) {
      m_2.g(it, "it");
    }

		@Override
		public Object s(Object item) {
		  this.acceptItem((TenantDto) item);
		  return z_2.a;
		}
}
