/*
 * Binds discounted product cards: product image, brand logo, name, sale and list price, rating and
 * a discount badge. The product action goes to the base adapter, and a brand logo tap calls
 * brandIconAction with the product's tenant. A discount above 0 shows the struck-through list
 * price and a badge. The badge reads as a dollar amount when the discount type maps to AMOUNT, and
 * as a truncated percentage otherwise.
 */
package app.adapters;

import android.graphics.Paint;

import android.graphics.Color;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.others.DiscountType;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ProductCardBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

public final class DiscountProductAdapter extends SimpleListAdapter<ProductDto, ProductDto> {
    /**
     * Called with the product's tenant when its brand logo is tapped.
     */
    private final Function1<TenantDto, Unit> brandIconAction;

    public DiscountProductAdapter(
            Function1<? super ProductDto, Unit> action,
            Function1<? super TenantDto, Unit> brandIconAction
    ) {
        // The product action is handed to the base adapter; only brandIconAction is kept here.
        super(R.layout.product_discount_item, action);
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(brandIconAction, "brandIconAction");
        this.brandIconAction = (Function1<TenantDto, Unit>) brandIconAction;
    }

    /**
     * A product without a tenant ignores the tap.
     */
    private static final void onBrandIconClick(ProductDto item, DiscountProductAdapter adapter, View it) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        TenantDto tenant = item.getTenant();
        if (tenant != null) {
            adapter.brandIconAction.invoke(tenant);
        }
    }

    /**
     * The visibility of the list price, the badge and the rating card is set on every bind in both
     * directions, so a recycled card carries nothing over from an earlier product.
     */
    @Override
    public void onBindItem(
            SimpleListAdapter.SimpleHolder<ProductDto> holder, ProductDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ProductCardBinding binding = ProductCardBinding.bind(holder.itemView);
        ImageView productImage = binding.productImage;
        Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
        FileDto thumbnail = item.getThumbnail();
        // A missing thumbnail passes a null URL to ImageLoader.
        ImageLoader.load(productImage, thumbnail != null ? thumbnail.getUrl() : null);
        ImageView brandIcon = binding.brandIcon;
        Intrinsics.checkNotNullExpressionValue(brandIcon, "brandIcon");
        ImageView imageView = brandIcon;
        TenantDto tenant = item.getTenant();
        // Stays null when there is no tenant or the tenant has no logo, and then a null URL goes
        // to the loader.
        FileDto logo = null;
        if (tenant != null) {
            TenantDto it = tenant;
            logo = it.getLogo();
        }
        ImageLoader.load((ImageView) imageView, ((logo) == null ? null : logo.getUrl()));

        binding.brandIcon.setOnClickListener(view -> DiscountProductAdapter.onBrandIconClick(
                item, this, view));
        binding.productName.setText(item.getName());
        binding.priceAfterDiscount.setText(PriceFormatter.formatPrice(item.getSalePrice()));
        binding.priceBeforeDiscount.setText(PriceFormatter.formatPrice(item.getPrice()));
        binding.ratingValue.setText(PriceFormatter.formatRating(item.getRating()));
        View ratingCard = binding.ratingCard;

        Intrinsics.checkNotNullExpressionValue(ratingCard, "ratingCard");
        // The rating card shows only when the product's own shouldShowRating check allows it.
        ratingCard.setVisibility(item.shouldShowRating() ? View.VISIBLE : View.GONE);
        // A missing discount or one at or below 0 hides the old price and the badge and returns
        // early.
        if (item.getDiscount() == null || item.getDiscount() <= 0.0) {
            View priceBeforeDiscount = binding.priceBeforeDiscount;
            
            Intrinsics.checkNotNullExpressionValue(priceBeforeDiscount, "priceBeforeDiscount");
            priceBeforeDiscount.setVisibility(View.GONE);
            View discountCard = binding.discountCard;
            
            Intrinsics.checkNotNullExpressionValue(discountCard, "discountCard");
            discountCard.setVisibility(View.GONE);
            TextView textView = binding.priceAfterDiscount;
            
            textView.setTextColor(Color.BLACK);
            return;
        }
        
        // On the discount path both views are shown again, undoing what the early-return path did
        // on a recycled card.
        View priceBeforeDiscount = binding.priceBeforeDiscount;
        Intrinsics.checkNotNullExpressionValue(priceBeforeDiscount, "priceBeforeDiscount");
        priceBeforeDiscount.setVisibility(View.VISIBLE);
        View discountCard = binding.discountCard;
        Intrinsics.checkNotNullExpressionValue(discountCard, "discountCard");
        discountCard.setVisibility(View.VISIBLE);
        // setPaintFlags replaces all of the view's paint flags with strike-through alone.
        binding.priceBeforeDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.priceAfterDiscount.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.primary));
        // A null discount type skips the AMOUNT check and falls to the percentage form. With type
        // AMOUNT and discount 5.0, the badge reads "$ " followed by formatAmount(5.0).
        if (item.getDiscountType() != null && DiscountType.AMOUNT == DiscountType.Companion.from(item.getDiscountType())) {
            TextView textView = binding.discountPercentage;
            
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("$ ");
            stringBuilder.append(PriceFormatter.formatAmount(item.getDiscount()));
            textView.setText((CharSequence)stringBuilder.toString());
        } else {
            TextView textView = binding.discountPercentage;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('-');
            Double d = item.getDiscount();
            // The cast truncates, so 12.7 shows as -12%.
            Integer n = (d == null) ? null : Integer.valueOf((int)d.doubleValue());
            // With discount 25.0 the badge reads -25%.
            stringBuilder.append(n);
            stringBuilder.append('%');
            textView.setText((CharSequence)stringBuilder.toString());
        }
    }
}
