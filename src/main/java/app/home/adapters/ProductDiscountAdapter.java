/*
 * Binds products to fixed-width discount cards that show an image, the tenant logo, the name, the
 * prices and the rating, with a second action for taps on the brand icon. Card taps use the action
 * given to the superclass, while the logo listener passes on the product's tenant and does nothing
 * when there is none. The discount value and type decide whether the old price and the badge
 * appear and how the badge reads.
 */
package app.home.adapters;

import android.graphics.Paint;

import android.graphics.Color;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.ProductCardBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.others.DiscountType;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDiscountAdapter extends SimpleListAdapter<ProductDto, ProductDto> {
    
    private final Function1<? super TenantDto, Unit> brandClickAction;
    
    public ProductDiscountAdapter(Function1<? super ProductDto, Unit> action, Function1<? super TenantDto, Unit> brandIconAction) {
        super(R.layout.product_discount_item,action);
        this.brandClickAction=brandIconAction;
    }
    
    /**
     * Reads the tenant from the bound product at tap time, so a tap on a product without a tenant
     * does nothing.
     */
    private static final void onTenantClick(ProductDto item, ProductDiscountAdapter adapter, View it) {
        TenantDto tenant=item.getTenant();
        if (tenant != null) {
            adapter.brandClickAction.invoke(tenant);
        }
    }
    
    @Override
    public void onBindItem(SimpleHolder<ProductDto> holder, ProductDto item) {
        ProductDiscountAdapter adapter=this;
        ProductCardBinding result=ProductCardBinding.bind(holder.itemView);
        // Converts 160 dp to pixels; at density 3.0 the card is 480 px wide.
        result.getRoot().getLayoutParams().width=(int)(160 * result.getRoot().getContext().getResources().getDisplayMetrics().density);
        
        ImageView productImage=result.productImage;
        String url;
        FileDto thumbnail=item.getThumbnail();
        // The plain thumbnail takes precedence; the colour thumbnail is used only when it is null,
        // and a null URL is loaded when both are missing.
        if (thumbnail == null) {
            thumbnail=item.getColorThumbnail();
        }
        if (thumbnail != null) {
            url=thumbnail.getUrl();
        } else {
            url=null;
        }
        ImageLoader.load(productImage,url);
    
        ImageView brandIcon=result.brandIcon;
        TenantDto tenant=item.getTenant();
        FileDto logo;
        String logoUrl;
        // The assignment inside the condition runs only when a tenant exists, so a missing tenant
        // and a missing logo both give a null URL.
        if (tenant != null && (logo=tenant.getLogo()) != null) {
            logoUrl=logo.getUrl();
        } else {
            logoUrl=null;
        }
        ImageLoader.load(brandIcon,logoUrl);
    
        result.brandIcon.setOnClickListener((it)->onTenantClick(item,adapter,it));
        result.productName.setText(item.getName());
        result.priceAfterDiscount.setText(PriceFormatter.formatPrice(item.getSalePrice()));
        result.priceBeforeDiscount.setText(PriceFormatter.formatPrice(item.getPrice()));
        result.ratingValue.setText(PriceFormatter.formatRating(item.getRating()));
        View view=result.ratingCard;
        // Visibility is set in both cases, so the result depends only on this product.
        view.setVisibility(item.shouldShowRating() ? View.VISIBLE : View.GONE);
        // A missing discount or one of zero or less hides the old price and the badge.
        if (((item.getDiscount() == null || item.getDiscount() <= 0.0 ))) {
            View priceBeforeDiscount=result.priceBeforeDiscount;
            priceBeforeDiscount.setVisibility(View.GONE);
            View discountCard=result.discountCard;
            discountCard.setVisibility(View.GONE);
            // Without a discount the sale price is shown in black; the branch below uses the
            // primary colour instead.
            result.priceAfterDiscount.setTextColor(Color.BLACK);
        } else {
            View priceBeforeDiscount=result.priceBeforeDiscount;
            priceBeforeDiscount.setVisibility(View.VISIBLE);
            View discountCard=result.discountCard;
            discountCard.setVisibility(View.VISIBLE);
            TextView textView=result.priceBeforeDiscount;
            // Strike-through for the old price
            textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            result.priceAfterDiscount.setTextColor(ContextCompat.getColor(result.getRoot().getContext(), R.color.primary));
            TextView result1;
            // Only a type that from maps to AMOUNT shows a formatted amount; a null type or any
            // other type falls through to the percentage text.
            if ((( item.getDiscountType() != null && DiscountType.AMOUNT == DiscountType.Companion.from(item.getDiscountType())))) {
                result1=result.discountPercentage;
                result1.setText(String.valueOf(PriceFormatter.formatDiscountAmount(item.getDiscount())));
            } else {
                result1=result.discountPercentage;
                StringBuilder sb=new StringBuilder().append('-');
                Double discount=item.getDiscount();
                // The fraction is truncated, so 12.9 shows as "-12%".
                sb.append(discount != null ? Integer.valueOf((int)discount.doubleValue()) : null).append('%');
                result1.setText(sb.toString());
            }
        }
    }
}
