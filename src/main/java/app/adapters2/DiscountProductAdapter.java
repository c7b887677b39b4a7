/*
 * Binds a product into a fixed-width card that shows its thumbnail, brand logo, name, sale and
 * regular price, rating and a discount badge. It passes the layout and the card's click action to
 * SimpleListAdapter. It also keeps a second callback, which receives the product's tenant when the
 * brand logo is tapped. Each bind resets every view whose look depends on the discount, so a
 * recycled card never keeps the state of an earlier product.
 */
package app.adapters2;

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

import kotlin.Unit;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.functions.Function1;

import app.binding.ProductCardBinding;

import app.ui.SimpleListAdapter;

import app.ui2.ImageLoader;

import app.ui2.PriceFormatter;

public final class DiscountProductAdapter extends SimpleListAdapter<ProductDto, ProductDto> {
   /**
    * Receives the tenant of a card whose brand logo was tapped; it is set once in the constructor
    * and never changes.
    */
   private final Function1<TenantDto, Unit> onBrandIconClick;

   public DiscountProductAdapter(Function1<? super ProductDto, Unit> action, Function1<? super TenantDto, Unit> brandIconAction) {
      super(R.layout.product_discount_item, action);
      this.onBrandIconClick = (Function1<TenantDto, Unit>)brandIconAction;
   }

   /**
    * Reads the tenant at tap time and does nothing when the product has none, so the callback
    * never receives null.
    */
   private static final void handleBrandIconClick(ProductDto item, DiscountProductAdapter adapter, View view) {
      TenantDto tenant = item.getTenant();
      if (tenant != null) {
         adapter.onBrandIconClick.invoke(tenant);
      }
   }

   @Override
   public void onBindItem(SimpleListAdapter.SimpleHolder<ProductDto> holder, ProductDto item) {
      // A binding is made from the recycled item view on each call, so every setting below has to
      // be applied again for each product.
      ProductCardBinding b = ProductCardBinding.bind(holder.itemView);
      // Fixed card width of 160dp
      b.getRoot().getLayoutParams().width = (int)(160 * b.getRoot().getContext().getResources().getDisplayMetrics().density);
      ImageView productImage = b.productImage;
      FileDto thumbnail = item.getThumbnail();
      Integer noDiscount = null;
      ImageLoader.load(productImage, thumbnail != null ? thumbnail.getUrl() : null);
      ImageView brandIcon = b.brandIcon;
      TenantDto tenant = item.getTenant();
      FileDto logo;
      String logoUrl;
      // A missing tenant and a tenant without a logo both give a null URL.
      if (tenant != null && (logo = tenant.getLogo()) != null) {
         logoUrl = logo.getUrl();
      } else {
         logoUrl = null;
      }

      ImageLoader.load(brandIcon, logoUrl);
      // The listener is replaced on each bind so that it captures the product now shown, not one
      // bound earlier to this view.
      b.brandIcon.setOnClickListener(view -> handleBrandIconClick(item, this, view));
      b.productName.setText(item.getName());
      b.priceAfterDiscount.setText(PriceFormatter.formatPrice(item.getSalePrice()));
      b.priceBeforeDiscount.setText(PriceFormatter.formatPrice(item.getPrice()));
      b.ratingValue.setText(PriceFormatter.formatRating(item.getRating()));
      View ratingCard = b.ratingCard;
      // Only visibility follows shouldShowRating; the rating text above is set in both cases.
      ratingCard.setVisibility(!item.shouldShowRating() ? View.GONE : View.VISIBLE);
      // A missing discount or one at most zero hides the old price and badge.
      if (item.getDiscount() == null || item.getDiscount() <= 0.0) {
         View priceBeforeDiscount = b.priceBeforeDiscount;
         priceBeforeDiscount.setVisibility(View.GONE);
         View discountCard = b.discountCard;
         discountCard.setVisibility(View.GONE);
         // Both branches set the text colour, because a recycled card may still carry the colour
         // of a discounted product.
         b.priceAfterDiscount.setTextColor(Color.BLACK);
      } else {
         View priceBeforeDiscount = b.priceBeforeDiscount;
         priceBeforeDiscount.setVisibility(View.VISIBLE);
         View discountCard = b.discountCard;
         discountCard.setVisibility(View.VISIBLE);
         b.priceBeforeDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
         // A discounted sale price takes the primary colour.
         b.priceAfterDiscount.setTextColor(ContextCompat.getColor(b.getRoot().getContext(), R.color.primary));
         TextView discountLabel;
         String discountText;
         // Only a discount type that maps to AMOUNT is shown as a formatted amount; a null type or
         // any other type falls through to the percentage form.
         if (item.getDiscountType() != null && DiscountType.AMOUNT == DiscountType.Companion.from(item.getDiscountType())) {
            discountLabel = b.discountPercentage;
            discountText = String.valueOf(PriceFormatter.formatDiscountAmount(item.getDiscount()));
         } else {
            discountLabel = b.discountPercentage;
            StringBuilder builder = (new StringBuilder()).append('-');
            Double discount = item.getDiscount();
            // The percentage is truncated, e.g. 12.9 gives "-12%".
            discountText = builder.append(discount != null ? Integer.valueOf((int)discount.doubleValue()) : noDiscount).append('%').toString();
         }

         // Both branches write into the same discountPercentage view.
         discountLabel.setText(discountText);
      }

   }
}
