/*
 * Binds each product card: it loads the product and brand images, fills in the name, prices and
 * rating, and uses the item's discount to decide whether to show a struck-through original price
 * and a badge. A tap on the brand icon passes the item's tenant to brandIconAction, and the base
 * adapter handles the item action. The diff callback treats products with the same id as the same
 * row and compares whole objects to decide whether to rebind.
 */
package com.dalletor.app.views.productlist

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ProductCardBinding
import app.ui.DiffListAdapter
import app.ui2.ImageLoader
import app.ui2.PriceFormatter
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import kh.com.aeonmalllogiplus.app.R

class ProductAdapter(
    action: (ProductDto) -> Unit,
    private val brandIconAction: (TenantDto) -> Unit,
) : DiffListAdapter<ProductDto, ProductDto>(
    R.layout.product_discount_item,
    action,
    DIFF_CALLBACK,
) {

    override fun onBindItem(holder: ItemHolder<ProductDto>, item: ProductDto) {
        val binding = ProductCardBinding.bind(holder.itemView)

        // The main thumbnail takes priority and colorThumbnail is the fallback; if both are null,
        // a null url is passed.
        ImageLoader.load(binding.productImage, (item.thumbnail ?: item.colorThumbnail)?.url)
        ImageLoader.load(binding.brandIcon, item.tenant?.logo?.url)
        // The listener is reset on every bind so that a recycled view reports its current item; a
        // product with no tenant makes the tap do nothing.
        binding.brandIcon.setOnClickListener { item.tenant?.let { brandIconAction(it) } }
        binding.productName.text = item.name
        binding.priceAfterDiscount.text = PriceFormatter.formatPrice(item.salePrice)
        binding.priceBeforeDiscount.text = PriceFormatter.formatPrice(item.price)
        binding.ratingValue.text = PriceFormatter.formatRating(item.rating)
        binding.ratingCard.visibility =
            if (item.shouldShowRating()) View.VISIBLE else View.GONE

        // A null discount is treated as no discount, so the old price and badge are hidden.
        if (item.discount == null || item.discount <= 0.0) {
            binding.priceBeforeDiscount.visibility = View.GONE
            binding.discountCard.visibility = View.GONE
            // The colour is set to black here because views are recycled and the discount branch
            // leaves the primary colour behind.
            binding.priceAfterDiscount.setTextColor(Color.BLACK)
        } else {
            binding.priceBeforeDiscount.visibility = View.VISIBLE
            binding.discountCard.visibility = View.VISIBLE
            // Plain assignment replaces any other paint flags on the view with strike-through
            // only.
            binding.priceBeforeDiscount.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG

            binding.priceAfterDiscount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.primary)
            )

            // With an AMOUNT type, a discount of 5.0 shows as "$ " plus the formatted amount; any
            // other or null type shows a percentage, so 12.7 becomes "-12%" because toInt
            // truncates.
            binding.discountPercentage.text =
                if (item.discountType != null && DiscountType.AMOUNT == DiscountType.from(item.discountType)) {
                    "$ ${PriceFormatter.formatAmount(item.discount)}"
                } else {
                    "-${item.discount?.toInt()}%"
                }
        }
    }

    companion object {

        /**
         * A product with the same id but a changed field counts as the same item with new content,
         * so its row is rebound in place.
         */
        private val DIFF_CALLBACK =
            DiffCallback<ProductDto>(
                { oldProduct, newProduct ->
                    oldProduct.id == newProduct.id
                },
                { oldProduct, newProduct ->
                    oldProduct == newProduct
                }
            )
    }

}
