/*
 * Binds discounted products into cards for a diffing list adapter. A card tap goes through the
 * inherited action, and a brand-logo tap goes to productIconAction with the product's tenant. The
 * companion's diff callback treats two products as the same row when their ids match. It treats a
 * row as unchanged only when the products are fully equal, so any changed field rebinds the row.
 */
package com.dalletor.app.views.discount

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.ProductCardBinding
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import kh.com.aeonmalllogiplus.app.R
import app.ui.DiffListAdapter
import app.ui2.PriceFormatter.formatAmount
import app.ui2.PriceFormatter.formatPrice
import app.ui2.PriceFormatter.formatRating
import app.ui2.load

class ProductDiscountAdapter(
    action: (ProductDto) -> Unit,
    private val productIconAction: (TenantDto) -> Unit
) : DiffListAdapter<ProductDto, ProductDto>(
    R.layout.product_discount_item,
    action,
    DIFF_CALLBACK
) {

    companion object {
        private object ProductIdComparator : (ProductDto, ProductDto) -> Boolean {
            override fun invoke(old: ProductDto, new: ProductDto) = old.id == new.id
        }

        private object ProductIdentityComparator : (ProductDto, ProductDto) -> Boolean {
            override fun invoke(old: ProductDto, new: ProductDto) = old == new
        }

        private val DIFF_CALLBACK = DiffCallback(
            ProductIdComparator,
            ProductIdentityComparator,
        )
    }

    override fun onBindItem(holder: ItemHolder<ProductDto>, item: ProductDto) {
        val binderParent = ProductCardBinding.bind(holder.itemView)

        // Falls back to the colour thumbnail when the product has no thumbnail; the URL is null
        // when neither exists.
        binderParent.productImage.load((item.thumbnail ?: item.colorThumbnail)?.url)

        binderParent.brandIcon.load(item.tenant?.logo?.url)
        // A tap on a product with no tenant does nothing, since onBrandIconClick forwards only a
        // non-null tenant.
        binderParent.brandIcon.setOnClickListener { view -> onBrandIconClick(item, this, view) }

        binderParent.productName.text = item.name
        binderParent.priceAfterDiscount.text = formatPrice(
            item.salePrice,
        )
        binderParent.priceBeforeDiscount.text = formatPrice(
            item.price,
        )

        binderParent.ratingValue.text = formatRating(item.rating)

        binderParent.ratingCard.isVisible = item.shouldShowRating()
        binderParent.priceBeforeDiscount.isVisible = true

        binderParent.discountCard.isVisible = true
        // Assigning the flag replaces any other paint flags on this view rather than adding to
        // them.
        binderParent.priceBeforeDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binderParent.priceAfterDiscount.setTextColor(
            ContextCompat.getColor(
                binderParent.root.context, R.color.primary
            )
        )

        // Only an AMOUNT discount type is formatted as money. Any other or missing type shows a
        // percentage cut down by toInt, so a discount of 12.7 shows as -12%.
        binderParent.discountPercentage.text = if (item.discountType !=null && DiscountType.AMOUNT == DiscountType.from(item.discountType)) {
            formatAmount(item.discount)
        } else {
            "-${item.discount?.toInt()}%"
        }
    }


    private fun onBrandIconClick(item: ProductDto, adapter: ProductDiscountAdapter, view: View) {
        val tenant = item.tenant
        tenant?.let {
            adapter.productIconAction.invoke(it)
        }
    }
}
