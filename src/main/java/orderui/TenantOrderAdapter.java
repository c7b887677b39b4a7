/*
 * Binds each tenant order into a card with the shop name and logo, total, order number, a nested
 * product list, status label and colours, voucher discount, cancel button and cancel or reject
 * reason. The caller supplies copy and cancel behaviour as two functions. Tapping the order number
 * or the copy button runs the copy function, and the cancel button runs the cancel function.
 * Because rows are reused, each bind hides the optional views first and then shows those the order
 * calls for.
 */
package orderui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

import com.dalletor.app.models.CancelReasonDto;
import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.OrderItemDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.TenantOrderDto;
import com.dalletor.app.models.TenantVoucherDataDto;
import com.dalletor.app.models.others.OrderStatus;
import com.dalletor.app.utils.AddressTypeIcons;

import java.util.List;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TenantOrderAdapter extends SimpleListAdapter<TenantOrderDto, TenantOrderDto> {

    /**
     * Called with the row's order when the order number or the copy button is tapped.
     */
    private final Function1<TenantOrderDto, Unit> copyAction;
    private final Function1<TenantOrderDto, Unit> cancelAction;

    public TenantOrderAdapter(Function1<? super TenantOrderDto, Unit> actionCopy, Function1<? super TenantOrderDto, Unit> actionCancel) {
        super(R.layout.order_detail_shop_item, NoOpTenantOrderAction.INSTANCE);
        Intrinsics.checkNotNullParameter(actionCopy, "actionCopy");
        Intrinsics.checkNotNullParameter(actionCancel, "actionCancel");
        // The casts narrow the wildcard types, since a function that accepts a supertype of
        // TenantOrderDto can be called with one.
        this.copyAction = (Function1<TenantOrderDto, Unit>) actionCopy;
        this.cancelAction = (Function1<TenantOrderDto, Unit>) actionCancel;
    }

    /**
     * The listeners set in onBindItem call these handlers with the adapter and the order captured
     * at bind time.
     */
    private static final void onOrderNumberClick(TenantOrderAdapter tenantOrderAdapter, TenantOrderDto tenantOrderDto, View view) {
        Intrinsics.checkNotNullParameter(tenantOrderAdapter, "adapter");
        Intrinsics.checkNotNullParameter(tenantOrderDto, "item");
        tenantOrderAdapter.copyAction.invoke(tenantOrderDto);
    }

    private static final void onCopyClick(TenantOrderAdapter tenantOrderAdapter, TenantOrderDto tenantOrderDto, View view) {
        Intrinsics.checkNotNullParameter(tenantOrderAdapter, "adapter");
        Intrinsics.checkNotNullParameter(tenantOrderDto, "item");
        tenantOrderAdapter.copyAction.invoke(tenantOrderDto);
    }

    private static final void onCancelClick(TenantOrderAdapter tenantOrderAdapter, TenantOrderDto tenantOrderDto, View view) {
        Intrinsics.checkNotNullParameter(tenantOrderAdapter, "adapter");
        Intrinsics.checkNotNullParameter(tenantOrderDto, "item");
        tenantOrderAdapter.cancelAction.invoke(tenantOrderDto);
    }

    @Override
    public void onBindItem(SimpleListAdapter.SimpleHolder<TenantOrderDto> holder, TenantOrderDto item) {
        String reason = null;
        String str;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        OrderItemBinding viewBinding = OrderItemBinding.bind(holder.itemView);
        TenantDto tenant = item.getTenant();
        List<OrderItemDto> orderItems = item.getItems();
        OrderStatus status = item.getStatus();
        // With no tenant, the name is set to null and the logo loader gets a null URL.
        viewBinding.brandName.setText(tenant != null ? tenant.getName() : null);
        ImageView imageView = viewBinding.brandIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "brandIcon");
        FileDto logo;
        if (tenant != null && (logo = tenant.getLogo()) != null) {
            str = logo.getUrl();
        } else {
            str = null;
        }
        ImageLoader.load(imageView, str);
        viewBinding.totalPrice.setText(PriceFormatter.formatPrice(item.getTotal()));
        viewBinding.orderNumber.setText("#" + item.getTenantOrderNumber());
        // Listeners are replaced on every bind, so a reused row calls back with the order it
        // currently shows.
        viewBinding.orderNumber.setOnClickListener(view -> onOrderNumberClick(this, item, view));
        viewBinding.copyBtn.setOnClickListener(view -> onCopyClick(this, item, view));
        RecyclerView recyclerView = viewBinding.productList;
        // A new nested adapter is built on every bind, and a null item list becomes an empty list.
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter();
        orderItemAdapter.setItems(orderItems == null ? CollectionsKt.emptyList() : orderItems);
        TenantVoucherDataDto tenantVoucherData = item.getTenantVoucherData();
        // Every product shows its sale price when the order's voucher has a non-null amount.
        // Otherwise the nested adapter decides per item from its discount.
        orderItemAdapter.setShowSalePrice((tenantVoucherData != null ? tenantVoucherData.getAmount() : null) != null);
        recyclerView.setAdapter(orderItemAdapter);
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
        // IllegalArgumentException otherwise, so status colours must use one of those forms. A null
        // status takes the New colours, as it takes the New label.
        viewBinding.dotIndicator.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(status != null ? status.getDetailTextColor() : OrderStatus.New.getDetailTextColor())));
        TextView textView = viewBinding.status;
        // getOrderStatusText turns the status, or New when it is null, into a string resource id
        // that getString resolves.
        textView.setText(viewBinding.getRoot().getContext().getString(AddressTypeIcons.getOrderStatusText(status == null ? OrderStatus.New : status)));
        textView.setTextColor(Color.parseColor(status != null ? status.getDetailTextColor() : OrderStatus.New.getDetailTextColor()));
        int parseColor = Color.parseColor(status != null ? status.getBgColorEnd() : OrderStatus.New.getBgColorEnd());
        int parseColor2 = Color.parseColor(status != null ? status.getBgColorCenter() : OrderStatus.New.getBgColorCenter());
        // The gradient runs bottom to top and its first colour is 0, which is fully transparent.
        // The container therefore fades from clear at the bottom through the centre colour to the
        // end colour at the top.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0, parseColor2, parseColor});
        viewBinding.subInfoContainer.setBackground(gradientDrawable);
        TenantVoucherDataDto tenantVoucherData2 = item.getTenantVoucherData();
        // A recycled row starts with the voucher, cancel and reason views hidden.
        for (View view : new View[]{viewBinding.voucherDiscount, viewBinding.voucherText,
                viewBinding.cancelOrderBtn, viewBinding.infoContainer, viewBinding.cancelReason}) {
            view.setVisibility(View.GONE);
        }
        // The discount amount and its label appear only when the voucher has a non-null discount.
        // The formatted amount gets a leading minus sign.
        if ((tenantVoucherData2 != null ? tenantVoucherData2.getDiscount() : null) != null) {
            TextView textView3 = viewBinding.voucherDiscount;
            Intrinsics.checkNotNullExpressionValue(textView3, "voucherDiscount");
            textView3.setVisibility(View.VISIBLE);
            viewBinding.voucherDiscount.setText("-" + PriceFormatter.formatPrice(item.getTenantVoucherData().getDiscount()));
            TextView textView4 = viewBinding.voucherText;
            Intrinsics.checkNotNullExpressionValue(textView4, "voucherText");
            textView4.setVisibility(View.VISIBLE);
        }
        // Only an explicit New status offers cancelling. A null status shows New's label and
        // colours but no cancel button.
        if (status == OrderStatus.New) {
            TextView imageView2 = viewBinding.cancelOrderBtn;
            Intrinsics.checkNotNullExpressionValue(imageView2, "cancelOrderBtn");
            imageView2.setVisibility(View.VISIBLE);
            viewBinding.cancelOrderBtn.setOnClickListener(view -> onCancelClick(this, item, view));
        }
        // A rejected order takes its reason from the reject record and a cancelled one from the
        // cancel record. When that record is missing, reason stays null and the label is followed
        // by the text "null".
        if (status == OrderStatus.Rejected || status == OrderStatus.Cancelled) {
            if (status == OrderStatus.Rejected) {
                CancelReasonDto reject = item.getReject();
                if (reject != null) {
                    reason = reject.getReason();
                }
            } else {
                CancelReasonDto cancel = item.getCancel();
                if (cancel != null) {
                    reason = cancel.getReason();
                }
            }
            // getItemCount counts this adapter's orders, not products, so the info container shows
            // only when the list holds at least two orders.
            if (getItemCount() >= 2) {
                View infoContainer = viewBinding.infoContainer;
                Intrinsics.checkNotNullExpressionValue(infoContainer, "infoContainer");
                infoContainer.setVisibility(View.VISIBLE);
            }
            TextView textView5 = viewBinding.cancelReason;
            Intrinsics.checkNotNullExpressionValue(textView5, "cancelReason");
            textView5.setVisibility(View.VISIBLE);
            viewBinding.cancelReason.setText(viewBinding.getRoot().getContext().getString(R.string.common_reason) + ": " + reason);
        }
    }
}
