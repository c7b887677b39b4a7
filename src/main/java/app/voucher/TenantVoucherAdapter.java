/*
 * Groups vouchers under headings like the mall voucher list, but each group's nested list is a
 * TenantVoucherItemAdapter and selection is reported by voucher id. Each bind creates a nested
 * adapter, fills it with the group's vouchers and passes on the stored selected id and order
 * amount. Each setter rebinds every group. The nested adapter gets a collect action that ignores
 * its argument, and setSelectable is never called on it.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.app.models.TenantVoucherDto;
import com.dalletor.app.models.others.VoucherByType;

import java.util.List;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.SimpleListAdapter;

import app.binding.VoucherListBinding;

public final class TenantVoucherAdapter extends SimpleListAdapter<VoucherByType<TenantVoucherDto>, VoucherByType<TenantVoucherDto>> {
   /**
    * Receives the id of a voucher only when its checkbox has just become checked.
    */
   private final Function1<String, Unit> onSelect;
   private String selectedVoucherId;
   private Double minOrder;

   public TenantVoucherAdapter(Function1<? super String, Unit> selectAction)
   {
      super(R.layout.voucher_selection_grouped_item, TenantVoucherAdapter.NoOpTenantVoucherAction.INSTANCE);
      Intrinsics.checkNotNullParameter(selectAction, "selectAction");
      this.onSelect = (Function1)selectAction;
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<VoucherByType<TenantVoucherDto>> holder, VoucherByType<TenantVoucherDto> item)
   {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      VoucherListBinding binding = VoucherListBinding.bind(holder.itemView);
      // A group whose type equals "active" gets the available heading; any other value, null
      // included, gets the expired heading.
      binding.title.setText((CharSequence)binding.getRoot().getContext().getString(Intrinsics.areEqual(item.getType(), "active") ? R.string.common_available_voucher_text : R.string.common_expired_voucher_text));
      RecyclerView voucherList = binding.voucherList;
      // Collecting is not offered here, so the collect action does nothing
      TenantVoucherItemAdapter itemAdapter = new TenantVoucherItemAdapter((Function2)(new SelectListener()), (Function1)TenantVoucherAdapter.NoOpStringAction.INSTANCE);
      List cartItems = item.getCartItem();
      itemAdapter.setItems(cartItems);
      String selectedId = this.selectedVoucherId;
      // The nested setter rejects null, so an unset selection is passed on as the empty string
      // instead.
      if(selectedId == null) {
         selectedId = "";
      }

      itemAdapter.setSelectedVoucherId(selectedId);
      itemAdapter.setMinOrder(this.minOrder);
      voucherList.setAdapter(itemAdapter);
   }

   public final void setSelectedVoucherId(String voucherId)
   {
      Intrinsics.checkNotNullParameter(voucherId, "voucherId");
      this.selectedVoucherId = voucherId;
      this.notifyDataSetChanged();
   }

   public final void setMinOrder(Double minOrder)
   {
      this.minOrder = minOrder;
      this.notifyDataSetChanged();
   }

   static final class NoOpStringAction extends Lambda implements Function1 {
      public static final TenantVoucherAdapter.NoOpStringAction INSTANCE = new TenantVoucherAdapter.NoOpStringAction();

      NoOpStringAction() {
         // Arity 1 marks this object as a one-argument Kotlin function.
         super(1);
      }

      /**
       * Takes a voucher id and discards it.
       */
      public final void consume(String it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      public Object invoke(Object p1) {
         consume((String)p1);
         return Unit.INSTANCE;
      }
   }

   // Item callback for the base adapter that does nothing
   static final class NoOpTenantVoucherAction extends Lambda implements Function1 {
      public static final TenantVoucherAdapter.NoOpTenantVoucherAction INSTANCE = new TenantVoucherAdapter.NoOpTenantVoucherAction();

      NoOpTenantVoucherAction() {
         super(1);
      }

      public final void consume(VoucherByType<TenantVoucherDto> it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      public Object invoke(Object p1) {
         consume((VoucherByType)p1);
         return Unit.INSTANCE;
      }
   }

   // Forwards a voucher id to the select action only when it became checked
   final class SelectListener extends Lambda implements Function2 {
      SelectListener() {
         super(2);
      }

      private void onCheckChanged(String voucherId, boolean checked)
      {
         Intrinsics.checkNotNullParameter(voucherId, "voucherId");
         // An uncheck is dropped here, so the select action never hears that a voucher was
         // deselected.
         if(checked) {
            TenantVoucherAdapter.this.onSelect.invoke(voucherId);
         }

      }

      public Object invoke(Object p1, Object p2) {
         this.onCheckChanged((String)p1, ((Boolean)p2).booleanValue());
         return Unit.INSTANCE;
      }
   }
}
