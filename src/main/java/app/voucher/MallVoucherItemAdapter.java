/*
 * Renders one voucher per row. Its end date, validity and used flags and minimum order decide
 * which status badge shows and whether the row's checkbox can be shown and used. The adapter-wide
 * order amount is compared with each voucher's own minimum. A checkbox click reports the voucher
 * and its new checked state to the action from the constructor, stores the voucher as the selected
 * id and rebinds every row, so only the row matching that id stays checked. Each setter also
 * rebinds every row.
 */
package app.voucher;

import android.view.View;
import android.widget.TextView;

import com.dalletor.app.models.MallVoucherDto;

import java.util.Date;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.SimpleListAdapter;

import app.binding.VoucherItemBinding;

import app.ui2.DateUtils;
import app.ui2.PriceFormatter;

public final class MallVoucherItemAdapter extends SimpleListAdapter<MallVoucherDto, MallVoucherDto> {
   /**
    * Called with the voucher and the checkbox's checked state after each tap.
    */
   private final Function2<MallVoucherDto, Boolean, Unit> onSelect;
   /**
    * During bind a row is checked only when its voucher id equals this value.
    */
   private String selectedVoucherId;
   /**
    * Order amount that each voucher's minimum is checked against; null counts as 0.
    */
   private Double minOrder;
   private boolean selectable;

   public MallVoucherItemAdapter(Function2<? super MallVoucherDto, ? super Boolean, Unit> selectAction)
   {
      super(R.layout.mall_voucher_item, MallVoucherItemAdapter.NoOpMallVoucherAction.INSTANCE);
      this.onSelect = (Function2)selectAction;
   }

   /**
    * isChecked is read after the click, when the checkbox has already toggled, so the action gets
    * the new state. The clicked voucher becomes the selected id whatever that state is, and the
    * rebind then sets every checkbox from that id.
    */
   private static final void onCheckClick(MallVoucherItemAdapter adapter, MallVoucherDto item, VoucherItemBinding binding, View it)
   {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(binding, "binding");
      adapter.onSelect.invoke(item, Boolean.valueOf(binding.voucherCheckbox.isChecked()));
      adapter.selectedVoucherId = item.getId();
      adapter.notifyDataSetChanged();
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<MallVoucherDto> holder, MallVoucherDto item)
   {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      VoucherItemBinding binding = VoucherItemBinding.bind(holder.itemView);
      // This stays null when the end date cannot be parsed. Every later check compares it with
      // Boolean true or false, so a null hides the checkbox and all three status badges.
      Boolean isExpired = null;
      Date endDateObj = DateUtils.parseDate(item.getEndDate());
      if(endDateObj != null) {
         isExpired = DateUtils.isPast(endDateObj);
      }

      Double currentAmount = this.minOrder;
      double requiredMin = 0.0D;
      // Example: an amount of 50 against a voucher minimum of 30 makes enoughMin true. A null
      // amount counts as 0, so a voucher with a positive minimum is out of reach. A voucher with
      // no minimum needs 0 and is always within reach.
      double minOrder = currentAmount != null?currentAmount.doubleValue():0.0D;
      Double itemMinOrder = item.getMinOrder();
      if(itemMinOrder != null) {
         requiredMin = itemMinOrder.doubleValue();
      }

      boolean enoughMin = minOrder >= requiredMin;
      binding.voucherTitle.setText((CharSequence)item.getTitle());
      TextView textView = binding.voucherDescription;
      String minOrderText = binding.getRoot().getContext().getString(R.string.voucher_min_order_text);
      Intrinsics.checkNotNullExpressionValue(minOrderText, "root.context.getString(R…g.voucher_min_order_text)");
      // The localized template holds a "{1}" placeholder, which is filled with the voucher's
      // formatted minimum order.
      minOrderText = StringsKt.replace(minOrderText, "{1}", PriceFormatter.formatPrice(item.getMinOrder()), false);
      textView.setText((CharSequence)minOrderText);
      textView = binding.validText;
      String validUntil = DateUtils.formatDate(item.getEndDate());
      String validText;
      if(validUntil != null) {
         String template = binding.getRoot().getContext().getString(R.string.voucher_valid_until_text);
         Intrinsics.checkNotNullExpressionValue(template, "root.context.getString(R…voucher_valid_until_text)");
         validText = StringsKt.replace(template, "{1}", validUntil, false);
      } else {
         // With no formattable end date the text is set to null, which a TextView shows as empty.
         validText = null;
      }

      textView.setText((CharSequence)validText);
      binding.voucherCheckbox.setEnabled(this.selectable);
      // The lambda captures this row's item and binding. It is replaced on every bind, so a
      // recycled view reports the voucher it now shows.
      binding.voucherCheckbox.setOnClickListener(view -> onCheckClick(this, item, binding, view));
      View view = binding.voucherCheckbox;
      Intrinsics.checkNotNullExpressionValue(view, "voucherCheckbox");
      // Shown only for a voucher known not to be expired and flagged valid as true.
      Boolean visible = Boolean.valueOf(Intrinsics.areEqual(isExpired, Boolean.valueOf(false)) && Intrinsics.areEqual(item.isValid(), Boolean.valueOf(true)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      visible = Boolean.valueOf(Intrinsics.areEqual(isExpired, Boolean.valueOf(false)) && enoughMin);
      // This final enabled state needs the adapter to be selectable, the voucher to be known
      // unexpired and the order to meet the minimum. Example: selectable, not expired, amount 20
      // against a minimum of 30 leaves the checkbox disabled.
      binding.voucherCheckbox.setEnabled(this.selectable && visible.booleanValue());
      binding.voucherCheckbox.setChecked(Intrinsics.areEqual(item.getId(), this.selectedVoucherId));
      view = binding.ranOutBtn;
      Intrinsics.checkNotNullExpressionValue(view, "ranOutBtn");
      // Shown for a voucher that has not expired and is flagged both not valid and not used; a
      // null flag keeps it hidden.
      visible = Boolean.valueOf(Intrinsics.areEqual(item.isValid(), Boolean.valueOf(false)) && Intrinsics.areEqual(isExpired, Boolean.valueOf(false)) && Intrinsics.areEqual(item.isUsed(), Boolean.valueOf(false)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.notValidBtn;
      Intrinsics.checkNotNullExpressionValue(view, "notValidBtn");
      // Does not depend on the validity flag, so it can show next to a visible but disabled
      // checkbox.
      visible = Boolean.valueOf(!enoughMin && Intrinsics.areEqual(isExpired, Boolean.valueOf(false)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.expireBtn;
      Intrinsics.checkNotNullExpressionValue(view, "expireBtn");
      // Shown only when the end date parsed and lies in the past.
      visible = Boolean.valueOf(Intrinsics.areEqual(isExpired, Boolean.valueOf(true)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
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
   static final class NoOpMallVoucherAction extends Lambda implements Function1 {
      public static final MallVoucherItemAdapter.NoOpMallVoucherAction INSTANCE = new MallVoucherItemAdapter.NoOpMallVoucherAction();

      NoOpMallVoucherAction() {
         super(1);
      }

      public final void consume(MallVoucherDto it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      public Object invoke(Object p1) {
         consume((MallVoucherDto)p1);
         return Unit.INSTANCE;
      }
   }
}
