package com.dalletor.app.views.productlist;

import com.dalletor.app.models.TenantDto;

import dd.z_2;

import od.l_2;

import pd.o_2;

/**
 * Shared single-argument action that ignores the tenant, used where no item action is wanted.
 */
final class NoOpTenantAction extends o_2 implements l_2 {
    public static final NoOpTenantAction INSTANCE = new NoOpTenantAction();
   NoOpTenantAction() {
      super(1);
   }

   // Default item action: does nothing.
   public void accept(TenantDto tenant) {
   }

    /**
     * The result is always the unit value; the argument must be a TenantDto or the cast throws.
     */
    @Override
    public Object s(Object p1) {
         accept((TenantDto) p1);
         return z_2.a;
     }
}
