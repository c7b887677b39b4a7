/*
 * Shows products as cards with an image, a brand logo, a name, prices and a rating, and adds a
 * discount badge when the product has a positive discount. The base adapter gets the layout, the
 * card click action and a diff callback, and calls onBindItem for each row. A tap on the brand
 * logo goes to onBrandClick, which passes the product's tenant to brandIconAction. Because rows
 * are reused, every bind sets visibility, text colour and listeners for both the discounted and
 * the plain case.
 */
package com.dalletor.app.views.branddetail.product

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ProductCardBinding
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui2.ImageLoader
import app.ui2.PriceFormatter

class ProductDiscountAdapter(
    action: (ProductDto) -> Unit,
    private val brandIconAction: (TenantDto) -> Unit
) : DiffListAdapter<ProductDto, ProductDto>(
    R.layout.product_discount_item, action,
    DIFF_CALLBACK
) {

    companion object {
        /**
         * The first comparator matches rows by product id and the second matches their content
         * using ProductDto's equals.
         */
        private val DIFF_CALLBACK = DiffListAdapter.DiffCallback(ProductIdComparator, ProductContentComparator)
    }

    /**
     * Does nothing when the product has no tenant, so brandIconAction only ever receives a tenant
     * that is present.
     */
    private fun onBrandClick(dto: ProductDto, view: View) {
        dto.tenant?.let { tenant->
            brandIconAction(tenant)
        }
    }

    override fun onBindItem(holder: DiffListAdapter.ItemHolder<ProductDto>, item: ProductDto) {
        val binding = ProductCardBinding.bind(holder.itemView)
        // Uses the main thumbnail and falls back to the colour thumbnail; if both are missing, a
        // null url goes to the loader.
        val url = item.thumbnail ?: item.colorThumbnail
        ImageLoader.load(binding.productImage, url?.url)
        ImageLoader.load(binding.brandIcon, item.tenant?.logo?.url)
        // The listener is set again on every bind so a reused view reports the item it shows now.
        binding.brandIcon.setOnClickListener { view-> onBrandClick(item, view) }
        binding.productName.text = item.name
        binding.priceAfterDiscount.text = PriceFormatter.formatPrice(item.salePrice)
        binding.priceBeforeDiscount.text = PriceFormatter.formatPrice(item.price)
        binding.ratingValue.text = PriceFormatter.formatRating(item.rating)

        binding.ratingCard.visibility = if (item.shouldShowRating()) View.VISIBLE else View.GONE

        // Only a positive discount shows the discount card; a missing or non-positive one hides it
        if (item.discount != null && item.discount > 0) {
            binding.priceBeforeDiscount.visibility = View.VISIBLE
            binding.discountCard.visibility = View.VISIBLE
            // The strike-through marks the original price as replaced by the sale price.
            binding.priceBeforeDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.priceAfterDiscount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.primary)
            )

            // A type that maps to AMOUNT shows a currency amount, for example 5.0 becomes "$ "
            // plus formatAmount(5.0). A null or other type shows a percentage with the fraction
            // cut off, so 12.7 becomes "-12%".
            binding.discountPercentage.text = if (item.discountType != null &&
                DiscountType.AMOUNT == DiscountType.from(item.discountType)
            ) {
                "$ " + PriceFormatter.formatAmount(item.discount)
            } else {
                "-" + item.discount?.toInt() + '%'
            }
        } else {
            // Hides the old price and badge and restores black text, since a reused view may still
            // carry the discounted look.
            binding.priceBeforeDiscount.visibility = View.GONE
            binding.discountCard.visibility = View.GONE
            binding.priceAfterDiscount.setTextColor(Color.BLACK)
        }
    }

    private object ProductIdComparator : (ProductDto, ProductDto) -> Boolean {

        override fun invoke(old: ProductDto, new: ProductDto): Boolean {
            return old.id == new.id
        }
    }

    private object ProductContentComparator : (ProductDto, ProductDto) -> Boolean {

        override fun invoke(old: ProductDto, new: ProductDto): Boolean {
            return old == new
        }
    }
}
