/*
 * Shows vouchers split into groups, each row a heading over a nested list rendered by
 * MallVoucherItemAdapter. The outer adapter stores the selected voucher id, the order amount and
 * the selectable flag, and passes all three to every nested adapter it creates while binding a
 * row. Each setter rebinds every group so that the new values reach the nested lists. Checkbox
 * changes from any nested list come back through SelectListener, which hands only newly checked
 * vouchers to the action given at construction.
 */
package app.voucher;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.app.models.MallVoucherDto;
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

public final class MallVoucherAdapter extends SimpleListAdapter<VoucherByType<MallVoucherDto>, VoucherByType<MallVoucherDto>> {
   /**
    * Receives a whole voucher, and only when its checkbox has just become checked.
    */
   private final Function1<MallVoucherDto, Unit> onSelect;
   private String selectedVoucherId;
   private Double minOrder;
   private boolean selectable;

   public MallVoucherAdapter(Function1<? super MallVoucherDto, Unit> selectAction)
   {
      super(R.layout.voucher_selection_grouped_item, NoOpVoucherAction.INSTANCE);
      Intrinsics.checkNotNullParameter(selectAction, "selectAction");
      this.onSelect = (Function1)selectAction;
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<VoucherByType<MallVoucherDto>> holder, VoucherByType<MallVoucherDto> item)
   {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      VoucherListBinding binding = VoucherListBinding.bind(holder.itemView);
      // A group whose type equals "active" gets the available heading; any other value, null
      // included, gets the expired heading.
      binding.title.setText(binding.getRoot().getContext().getString(Intrinsics.areEqual(item.getType(), "active") ? R.string.common_available_voucher_text : R.string.common_expired_voucher_text));
      RecyclerView voucherList = binding.voucherList;
      // Each group gets its own nested adapter for the vouchers it holds
      MallVoucherItemAdapter itemAdapter = new MallVoucherItemAdapter((Function2)(new SelectListener()));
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
      itemAdapter.setSelectable(this.selectable);
      voucherList.setAdapter(itemAdapter);
   }

   public final void setSelectedVoucherId(String voucherId)
   {
      Intrinsics.checkNotNullParameter(voucherId, "voucherId");
      this.selectedVoucherId = voucherId;
      this.notifyDataSetChanged();
   }

   public final void setSelectable(boolean selectable)
   {
      this.selectable = selectable;
      this.notifyDataSetChanged();
   }

   public final void setMinOrder(Double minOrder)
   {
      this.minOrder = minOrder;
      this.notifyDataSetChanged();
   }

   // Item callback for the base adapter that does nothing
   static final class NoOpVoucherAction extends Lambda implements Function1 {
      public static final MallVoucherAdapter.NoOpVoucherAction INSTANCE = new MallVoucherAdapter.NoOpVoucherAction();

      NoOpVoucherAction() {
         // Arity 1 marks this object as a one-argument Kotlin function.
         super(1);
      }

      public final void consume(VoucherByType<MallVoucherDto> it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      public Object invoke(Object p1) {
         consume((VoucherByType)p1);
         return Unit.INSTANCE;
      }
   }

   // Forwards a voucher to the select action only when it became checked
   final class SelectListener extends Lambda implements Function2 {
      SelectListener() {
         super(2);
      }

      private void onCheckChanged(MallVoucherDto voucher, boolean checked)
      {
         Intrinsics.checkNotNullParameter(voucher, "voucher");
         // An uncheck is dropped here, so the select action never learns that a voucher was
         // deselected.
         if(checked) {
            MallVoucherAdapter.this.onSelect.invoke(voucher);
         }

      }

      public Object invoke(Object p1, Object p2) {
         this.onCheckChanged((MallVoucherDto)p1, ((Boolean)p2).booleanValue());
         return Unit.INSTANCE;
      }
   }
}
