/*
 * Binds order items into product rows showing image, name, joined attribute values, unit price and
 * quantity. A flag set from outside changes which unit price every row shows and rebinds the list.
 */
package orderui;

import app.binding.ProductItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;
import app.ui2.PriceFormatter;

import com.dalletor.app.models.OrderItemDto;
import com.dalletor.app.models.ProductAttributeDto;

import java.util.ArrayList;
import java.util.Collection;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.collections.CollectionsKt;

/**
 * 订单产品列表
 */
public final class OrderItemAdapter extends SimpleListAdapter<OrderItemDto, OrderItemDto> {

    /**
     * False by default, so only items with a discount show the sale price until the flag is set.
     */
    private boolean showSalePrice = false;

    public OrderItemAdapter() {
        super(R.layout.checkout_product_item, NoOpOrderItemAction.INSTANCE);
    }

    @Override
    public void onBindItem(SimpleListAdapter.SimpleHolder<OrderItemDto> holder, OrderItemDto item) {
        String variant = null;
        var binding = ProductItemBinding.bind(holder.itemView);
        // The colour thumbnail is preferred, then the plain thumbnail. When neither exists, the
        // loader gets a null URL.
        var icon = item.getColorThumbnail();
        if (null == icon) {
            icon = item.getThumbnail();
        }
        ImageLoader.load(binding.productImage, null != icon ? icon.getUrl() : null);
        binding.productName.setText(item.getProductName());
        Iterable<ProductAttributeDto> productAttributes = item.getProductAttributes();
        if (null != productAttributes) {
            // The initial capacity is the attribute count when the attributes form a Collection,
            // and 10 otherwise.
            Collection<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productAttributes, 10));
            for (ProductAttributeDto attributeDto : productAttributes) {
                values.add(attributeDto.getValue());
            }
            // Example: values Red and XL give "Red, XL". A limit of -1 means no truncation, so the
            // "..." marker never appears. With no attribute list, variant stays null.
            variant = CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
        }
        binding.productVariant.setText(variant);
        // Shows the unit sale price when the flag is set or a discount exists, otherwise the unit
        // price.
        binding.price.setText(PriceFormatter.formatPrice(showSalePrice || PriceFormatter.hasDiscount(item.getDiscountTotal()) ? item.getUnitSalePrice() : item.getUnitPrice()));
        // A quantity of 3 shows as "x3".
        binding.quantity.setText("x" + item.getQuantity());
    }

    public final void setShowSalePrice(boolean showSalePrice) {
        this.showSalePrice = showSalePrice;
        // Rebinds every row so that the new price choice takes effect.
        notifyDataSetChanged();
    }
}
