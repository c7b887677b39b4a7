/*
 * Binds a product to a discount card in a list: it loads the product image and brand logo, fills
 * in the name, prices and rating, and switches between a plain price and a struck-through old
 * price with a discount badge. Item taps go to the action given to the parent adapter. Brand-icon
 * taps go to a second callback that receives the product's tenant. Both branches set every view
 * they change, so a view bound again never keeps what an earlier item left in it.
 */
package com.dalletor.app.views.profile;

import android.graphics.Paint;

import android.graphics.Color;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.SimpleListAdapter;

import app.binding.ProductCardBinding;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.ProductDto;
import com.dalletor.app.models.TenantDto;
import com.dalletor.app.models.others.DiscountType;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

public final class ProductDiscountAdapter extends SimpleListAdapter<ProductDto, ProductDto> {
    /**
     * Called with the tenant when a brand icon is tapped, and not called for products that have no
     * tenant.
     */
    private final Function1<TenantDto, Unit> brandIconAction;

    public ProductDiscountAdapter(Function1<? super ProductDto, Unit> action, Function1<? super TenantDto, Unit> brandIconAction) {
        super(R.layout.product_discount_item, action);
        this.brandIconAction = (Function1<TenantDto, Unit>) brandIconAction;
    }

    /**
     * A static click target, so the lambda captures the product of this bind; when the product's
     * tenant is null the tap does nothing.
     */
    private static final void onBrandIconClick(ProductDto productDto, ProductDiscountAdapter productDiscountAdapter, View view) {
        TenantDto tenant = productDto.getTenant();
        if (tenant != null) {
            productDiscountAdapter.brandIconAction.invoke(tenant);
        }
    }

    @Override
    public void onBindItem(SimpleListAdapter.SimpleHolder<ProductDto> simpleHolder, final ProductDto productDto) {
        final ProductCardBinding bind = ProductCardBinding.bind(simpleHolder.itemView);
        ImageView productImage = bind.productImage;
        // Fall back to the color thumbnail when there is no main thumbnail
        FileDto thumbnail = productDto.getThumbnail();
        if (thumbnail == null) {
            thumbnail = productDto.getColorThumbnail();
        }
        ImageLoader.load(productImage, thumbnail != null ? thumbnail.getUrl() : null);
        ImageView brandIcon = bind.brandIcon;
        TenantDto tenant = productDto.getTenant();
        FileDto logo;
        // The logo URL is null when either the tenant or its logo is missing, so the loader gets
        // both cases the same way.
        ImageLoader.load(brandIcon, tenant != null && (logo = tenant.getLogo()) != null ? logo.getUrl() : null);
        // The listener is replaced on every bind so it always refers to the product now shown.
        bind.brandIcon.setOnClickListener(view -> onBrandIconClick(productDto, this, view));
        bind.productName.setText(productDto.getName());
        bind.priceAfterDiscount.setText(PriceFormatter.formatPrice(productDto.getSalePrice()));
        bind.priceBeforeDiscount.setText(PriceFormatter.formatPrice(productDto.getPrice()));
        bind.ratingValue.setText(PriceFormatter.formatRating(productDto.getRating()));
        View ratingCard = bind.ratingCard;
        // The badge shows only for ratings strictly above 3.0: a rating of 3.0 or null hides it,
        // and 3.5 shows it.
        ratingCard.setVisibility(productDto.getRating() != null && productDto.getRating().doubleValue() > 3.0d ? View.VISIBLE : View.GONE);
        // A missing discount or one of zero or less takes the no-discount layout.
        if (productDto.getDiscount() == null || productDto.getDiscount() <= 0.0d) {
            View priceBeforeDiscount = bind.priceBeforeDiscount;
            priceBeforeDiscount.setVisibility(View.GONE);
            View discountCard = bind.discountCard;
            discountCard.setVisibility(View.GONE);
            // Black resets the color that the discount branch may have set to the primary color.
            bind.priceAfterDiscount.setTextColor(Color.BLACK);
            return;
        }
        View priceBeforeDiscount = bind.priceBeforeDiscount;
        priceBeforeDiscount.setVisibility(View.VISIBLE);
        View discountCard = bind.discountCard;
        discountCard.setVisibility(View.VISIBLE);
        // Strike-through marks the old price; the no-discount branch never clears this flag but
        // hides the view instead.
        bind.priceBeforeDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bind.priceAfterDiscount.setTextColor(ContextCompat.getColor(bind.getRoot().getContext(), R.color.primary));
        // The discount is shown either as an amount or as a percentage
        if (productDto.getDiscountType() == null || DiscountType.AMOUNT != DiscountType.Companion.from(productDto.getDiscountType())) {
            TextView discountText = bind.discountPercentage;
            StringBuilder sb = new StringBuilder();
            sb.append('-');
            Double discount = productDto.getDiscount();
            // The value is cut to an int, so 12.9 shows as "-12%".
            sb.append(discount != null ? Integer.valueOf((int) discount.doubleValue()) : null);
            sb.append('%');
            discountText.setText(sb.toString());
            return;
        }
        bind.discountPercentage.setText(String.valueOf(PriceFormatter.formatDiscountAmount(productDto.getDiscount())));
    }
}
