/*
 * Shows checkout data in two nested lists. Each outer row binds one CartItemByTenant to the
 * cart_brand layout, and inside it a ProductAdapter lists that shop's cart items. The voucher
 * button is the only listener set here, and it passes the row's own item to onSelectVoucher.
 */
package adapters

import app.binding.CartBrandBinding
import app.binding.ProductItemBinding
import app.ui.SimpleListAdapter
import app.ui2.PriceFormatter
import app.ui2.load
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.others.CartItemByTenant
import kh.com.aeonmalllogiplus.app.R

/**
 * The checkout's items by shop: the shop, its products, its validated subtotal and total, and a
 * voucher button that hands the shop to onSelectVoucher.
 */
class DiscountAdapter(
    private val onSelectVoucher: (CartItemByTenant) -> Unit,
) : SimpleListAdapter<CartItemByTenant, CartItemByTenant>(R.layout.cart_brand, { }) {

    override fun onBindItem(holder: SimpleHolder<CartItemByTenant>, item: CartItemByTenant) {
        val b = CartBrandBinding.bind(holder.itemView)
        b.brandIcon.load(item.shop?.logo?.url)
        b.brandName.text = item.shop?.name
        // The voucher's title is used when one is set. With no voucher, or a voucher whose title
        // is null, the button falls back to the select-voucher string.
        b.voucherBtn.text = item.voucher?.title ?: b.root.context.getString(R.string.cart_select_voucher)
        b.voucherBtn.setOnClickListener { onSelectVoucher(item) }
        // A new inner adapter is made on each bind, so a recycled row never shows the products of
        // the shop it held before.
        b.productList.adapter = ProductAdapter().apply { setItems(item.cartItem) }
        val info = item.tenantOrderInfo
        b.priceBeforeDiscount.text = PriceFormatter.formatPrice(info?.subTotal)
        b.priceAfterDiscount.text = PriceFormatter.formatPrice(info?.total)
    }

    /** One product row of a shop: image, name, options, unit price and quantity. */
    private class ProductAdapter : SimpleListAdapter<CartItemDto, CartItemDto>(R.layout.checkout_product_item, { }) {
        override fun onBindItem(holder: SimpleHolder<CartItemDto>, item: CartItemDto) {
            val b = ProductItemBinding.bind(holder.itemView)
            val product = item.product
            b.productImage.load((product?.colorThumbnail ?: product?.thumbnail)?.url)
            b.productName.text = product?.name
            // Attribute values are joined by commas, and a null value counts as empty: values Red,
            // null and XL give "Red, , XL".
            b.productVariant.text = product?.productAttributes?.joinToString(", ") { it.value.orEmpty() }
            // The sale price comes first; the list price is used only when salePrice is null.
            b.price.text = PriceFormatter.formatPrice(product?.salePrice ?: product?.price)
            b.quantity.text = "x${item.quantity}"
        }
    }
}
