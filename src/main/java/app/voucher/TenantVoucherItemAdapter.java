/*
 * Renders one tenant voucher per row with the tenant logo, texts, a checkbox, a collect button and
 * status badges. What shows is chosen from the voucher's end date, its validity, used and
 * collected flags, the order amount and the adapter-wide selectable flag. That flag switches rows
 * between two modes. When false, eligible rows show a checkbox. When true, the checkbox and the
 * not-valid badge are hidden and unused vouchers show a collect button. Checkbox taps report the
 * voucher id and checked state, store the id as selected and rebind every row; collect taps only
 * pass the id on.
 */
package app.voucher;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.TenantVoucherDto;

import java.util.Date;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.SimpleListAdapter;

import app.binding.TenantVoucherItemBinding;

import app.ui2.DateUtils;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

public final class TenantVoucherItemAdapter extends SimpleListAdapter<TenantVoucherDto, TenantVoucherDto> {
   /**
    * Called with a voucher id and the checkbox state after each tap.
    */
   private final Function2<String, Boolean, Unit> onSelect;
   /**
    * Called with a voucher id on every collect tap, whether or not the voucher is already
    * collected.
    */
   private final Function1<String, Unit> onCollect;
   private String selectedVoucherId;
   private Double minOrder;
   /**
    * Defaults to false, the checkbox mode; true switches rows to collect mode.
    */
   private boolean selectable;

   public TenantVoucherItemAdapter(Function2<? super String, ? super Boolean, Unit> selectAction, Function1<? super String, Unit> collectAction)
   {
      super(R.layout.tenant_voucher_item, TenantVoucherItemAdapter.NoOpTenantVoucherItemAction.INSTANCE);
      Intrinsics.checkNotNullParameter(selectAction, "selectAction");
      Intrinsics.checkNotNullParameter(collectAction, "collectAction");
      this.onSelect = (Function2)selectAction;
      this.onCollect = (Function1)collectAction;
   }

   /**
    * isChecked is read after the checkbox has toggled, so the action gets the new state. The id is
    * stored as selected either way, and the rebind checks only the row whose id matches it.
    */
   private static final void onCheckClick(TenantVoucherItemAdapter adapter, TenantVoucherDto item, TenantVoucherItemBinding binding, View it)
   {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(binding, "binding");
      adapter.onSelect.invoke(item.getId(), Boolean.valueOf(binding.voucherCheckbox.isChecked()));
      adapter.selectedVoucherId = item.getId();
      adapter.notifyDataSetChanged();
   }

   /**
    * No state is checked here; the id goes straight to the collect action.
    */
   private static final void onCollectClick(TenantVoucherItemAdapter adapter, TenantVoucherDto item, View it)
   {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(item, "item");
      adapter.onCollect.invoke(item.getId());
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<TenantVoucherDto> holder, TenantVoucherDto item)
   {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      TenantVoucherItemBinding binding = TenantVoucherItemBinding.bind(holder.itemView);
      // This stays null when the end date cannot be parsed, and then every comparison with true or
      // false fails. The checkbox and the expired, ran-out and not-valid badges stay hidden, while
      // the used and collect views do not depend on it.
      Boolean isExpired = null;
      Date endDateObj = DateUtils.parseDate(item.getEndDate());
      if(endDateObj != null) {
         isExpired = DateUtils.isPast(endDateObj);
      }

      Double currentAmount = this.minOrder;
      double requiredMin = 0.0D;
      // Example: an amount of 100 against a minimum of 120 makes enoughMin false, which disables
      // the checkbox and, in checkbox mode, shows the not-valid badge. A null amount counts as 0.
      double minOrder = currentAmount != null?currentAmount.doubleValue():0.0D;
      Double itemMinOrder = item.getMinOrder();
      if(itemMinOrder != null) {
         requiredMin = itemMinOrder.doubleValue();
      }

      boolean enoughMin = minOrder >= requiredMin;
      ImageView brandIcon = binding.brandIcon;
      Intrinsics.checkNotNullExpressionValue(brandIcon, "brandIcon");
      TenantDto tenant = item.getTenant();
      FileDto logo;
      String logoUrl;
      // When the tenant or its logo is missing, the loader receives a null url.
      if(tenant != null && (logo = tenant.getLogo()) != null) {
         logoUrl = logo.getUrl();
      } else {
         logoUrl = null;
      }

      ImageLoader.load(brandIcon, logoUrl);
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
      // The lambda captures this row's item and binding and is replaced on every bind, so a
      // recycled view reports the voucher it now shows.
      binding.voucherCheckbox.setOnClickListener(view -> onCheckClick(this, item, binding, view));
      View checkbox = binding.voucherCheckbox;
      Intrinsics.checkNotNullExpressionValue(checkbox, "voucherCheckbox");
      // Visible only in checkbox mode, for a voucher known not to be expired and flagged valid as
      // true.
      Boolean visible = Boolean.valueOf(Intrinsics.areEqual(isExpired, Boolean.valueOf(false)) && !this.selectable && Intrinsics.areEqual(item.isValid(), Boolean.valueOf(true)));
      checkbox.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      binding.voucherCheckbox.setChecked(Intrinsics.areEqual(item.getId(), this.selectedVoucherId));
      // Enabled depends only on reaching the minimum; expiry and validity affect visibility alone.
      binding.voucherCheckbox.setEnabled(enoughMin);
      View view = binding.expireBtn;
      Intrinsics.checkNotNullExpressionValue(view, "expireBtn");
      visible = Boolean.valueOf(Intrinsics.areEqual(isExpired, Boolean.valueOf(true)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.ranOutBtn;
      Intrinsics.checkNotNullExpressionValue(view, "ranOutBtn");
      // Shown for a voucher that has not expired and is flagged both not valid and not used; a
      // null flag keeps it hidden.
      visible = Boolean.valueOf(Intrinsics.areEqual(item.isValid(), Boolean.valueOf(false)) && Intrinsics.areEqual(isExpired, Boolean.valueOf(false)) && Intrinsics.areEqual(item.isUsed(), Boolean.valueOf(false)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.notValidBtn;
      Intrinsics.checkNotNullExpressionValue(view, "notValidBtn");
      // Appears only in checkbox mode, for a voucher that has not expired and whose minimum the
      // order does not reach.
      visible = Boolean.valueOf(!enoughMin && !this.selectable && Intrinsics.areEqual(isExpired, Boolean.valueOf(false)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.collectBtn;
      Intrinsics.checkNotNullExpressionValue(view, "collectBtn");
      // A null used flag fails this check. The used badge below needs the flag to be true, so a
      // voucher with a null flag shows neither view.
      visible = Boolean.valueOf(this.selectable && Intrinsics.areEqual(item.isUsed(), Boolean.valueOf(false)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      view = binding.usedBtn;
      Intrinsics.checkNotNullExpressionValue(view, "usedBtn");
      visible = Boolean.valueOf(Intrinsics.areEqual(item.isUsed(), Boolean.valueOf(true)));
      view.setVisibility(visible.booleanValue()? View.VISIBLE : View.GONE);
      // Already collected vouchers get a greyed out button
      int colorRes = Intrinsics.areEqual(item.isCollected(), Boolean.valueOf(true))?R.color.bg_grey:R.color.voucher_color;
      int textColorRes = Intrinsics.areEqual(item.isCollected(), Boolean.valueOf(true))?R.color.body_text:R.color.white;
      int textStringRes = Intrinsics.areEqual(item.isCollected(), Boolean.valueOf(true))?R.string.common_collected_text:R.string.voucher_collect;
      binding.collectBtn.setText((CharSequence)binding.getRoot().getContext().getString(textStringRes));
      binding.collectBtn.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), textColorRes));
      binding.collectBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), colorRes)));
      // The listener is set whatever the collected flag holds, so tapping a collected button still
      // reaches the collect action.
      binding.collectBtn.setOnClickListener(view1 -> onCollectClick(this, item, view1));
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
   static final class NoOpTenantVoucherItemAction extends Lambda implements Function1 {
      public static final TenantVoucherItemAdapter.NoOpTenantVoucherItemAction INSTANCE = new TenantVoucherItemAdapter.NoOpTenantVoucherItemAction();

      NoOpTenantVoucherItemAction() {
         super(1);
      }

      public final void consume(TenantVoucherDto it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
      }

      public Object invoke(Object p1) {
         consume((TenantVoucherDto)p1);
         return Unit.INSTANCE;
      }
   }
}
