/*
 * Binds one product to a list card and reports taps on the card's brand icon. onBindItem fills the
 * image, logo, name, prices and rating, then picks one of two price layouts by whether the
 * discount is positive. The item-tap action goes to DiffListAdapter, while brand-icon taps reach
 * brandIconAction through handleTenantClick. DIFF_CALLBACK compares old and new list entries by
 * id, then by equality.
 */
package com.dalletor.app.views.shopnow

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ProductCardBinding
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import app.ui.DiffListAdapter
import app.ui.DiffListAdapter.DiffCallback
import app.ui.DiffListAdapter.ItemHolder
import app.ui2.PriceFormatter.formatAmount
import app.ui2.PriceFormatter.formatPrice
import app.ui2.PriceFormatter.formatRating
import app.ui2.load
import kh.com.aeonmalllogiplus.app.R

class ProductAdapter(action: ((ProductDto) -> Unit), private val brandIconAction: ((TenantDto) -> Unit)) :
    DiffListAdapter<ProductDto, ProductDto>(R.layout.product_discount_item, action, DIFF_CALLBACK) {
    override fun onBindItem(holder: ItemHolder<ProductDto>, item: ProductDto) {
        val data = ProductCardBinding.bind(holder.itemView)

        // The color thumbnail is used only when there is no thumbnail; if both are null, load
        // receives a null url.
        val image = item.thumbnail ?: item.colorThumbnail

        data.productImage.load(image?.url)
        data.brandIcon.load(item.tenant?.logo?.url)
        data.brandIcon.setOnClickListener { v -> handleTenantClick(item, v) }

        data.productName.text = item.name

        data.priceAfterDiscount.text = formatPrice(item.salePrice)
        data.priceBeforeDiscount.text = formatPrice(item.price)

        data.ratingValue.text = formatRating(item.rating)
        data.ratingCard.visibility = if (item.shouldShowRating()) View.VISIBLE else View.GONE

        // check discount
        val hideDiscount = item.discount == null || (item.discount as Double) <= 0

        // Both branches set the same visibilities and sale-price color, so the result never
        // depends on what an earlier bind left on this view.
        if (hideDiscount) {
            data.priceBeforeDiscount.visibility = View.GONE
            data.discountCard.visibility = View.GONE
            data.priceAfterDiscount.setTextColor(Color.BLACK)
        } else {
            data.priceBeforeDiscount.visibility = View.VISIBLE
            data.discountCard.visibility = View.VISIBLE
            // Assigning replaces any other paint flags on this text view with strike-through
            // alone.
            data.priceBeforeDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            data.priceAfterDiscount.setTextColor(
                ContextCompat.getColor(
                    data.root.context,
                    R.color.primary
                )
            )

            // Without a discount type, or with any type other than AMOUNT, the discount is shown
            // as a percentage truncated toward zero. For example, 12.7 shows as "-12%".
            val displayDiscount = if (item.discountType != null && DiscountType.AMOUNT == DiscountType.from(item.discountType)) {
                "$ " + formatAmount(item.discount)
            } else {
                val intVal = item.discount?.toInt()
                "-${intVal}%"
            }
            data.discountPercentage.text = displayDiscount
        }
    }

    /**
     * Does nothing when the product has no tenant.
     */
    private fun handleTenantClick(item: ProductDto, view: View) {
        item.tenant?.let { brandIconAction.invoke(it) }
    }

    companion object {
        /**
         * Entries with the same id are the same item; their contents count as unchanged only when
         * the objects are equal.
         */
        private val DIFF_CALLBACK = DiffCallback<ProductDto>(
            { old, new -> old.id == new.id },
            { old, new -> old == new }
        )
    }
}
