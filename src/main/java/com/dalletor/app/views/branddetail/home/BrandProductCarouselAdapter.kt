/*
 * Fills fixed-width product cards with each product's image, brand logo, name, prices, rating and
 * discount badge. The binding matches the list adapter's except for the forced card width.
 * DiffListAdapter gets the layout, the per-item action and a shared diff callback. That callback
 * matches rows by product id and treats them as unchanged when the products are equal. Tapping the
 * brand logo sends the product's tenant to brandIconAction, but only when a tenant is present.
 */
package com.dalletor.app.views.branddetail.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ProductCardBinding
import app.ui.DiffListAdapter
import app.ui2.PriceFormatter.formatDiscountAmount
import app.ui2.PriceFormatter.formatPrice
import app.ui2.PriceFormatter.formatRating
import app.ui2.load
import com.dalletor.app.models.ProductDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.others.DiscountType
import kh.com.aeonmalllogiplus.app.R

class BrandProductCarouselAdapter(
  action: (ProductDto) -> Unit,
  private val brandIconAction: (TenantDto) -> Unit,
) : DiffListAdapter<ProductDto, ProductDto>(
  R.layout.product_discount_item,
  action,
  diffCallback
) {

  @SuppressLint("SetTextI18n")
  override fun onBindItem(holder: ItemHolder<ProductDto>, item: ProductDto) {
    with(ProductCardBinding.bind(holder.itemView)) {
      // The width of 160 dp is turned into pixels using the screen density, so a density of 2.75
      // gives 440 px. toInt drops any fraction. The value is written into the root's existing
      // layout params on every bind.
      root.layoutParams.width = (160 * root.context.resources.displayMetrics.density).toInt()
      // The colour thumbnail stands in when no main thumbnail is set. If both are absent, load
      // receives a null url.
      productImage.load((item.thumbnail ?: item.colorThumbnail)?.url)
      brandIcon.load(item.tenant?.logo?.url)
      brandIcon.setOnClickListener { onBrandIconClicked(item, it) }
      productName.text = item.name
      priceAfterDiscount.text = formatPrice(item.salePrice)
      priceBeforeDiscount.text = formatPrice(item.price)

      ratingValue.text = formatRating(item.rating)
      ratingCard.isVisible = item.shouldShowRating()

      // A null discount takes the plain branch, like one of zero or less.
      if (item.discount == null || item.discount <= 0) {
        // Both branches reset visibility and colour, because a recycled card keeps whatever the
        // previous product left on it.
        priceBeforeDiscount.isGone = true
        discountCard.isGone = true
        priceAfterDiscount.setTextColor(Color.BLACK)
      } else {
        priceBeforeDiscount.isVisible = true
        discountCard.isVisible = true
        priceBeforeDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        priceAfterDiscount.setTextColor(ContextCompat.getColor(root.context, R.color.primary))
        // AMOUNT discounts show a formatted amount. Every other case shows -N%, where N comes from
        // toInt, so a discount of 12.7 reads -12%.
        discountPercentage.text = if (item.discountType != null && DiscountType.AMOUNT == DiscountType.from(item.discountType)) {
          "${formatDiscountAmount(item.discount)}"
        } else {
          "-${item.discount?.toInt()}%"
        }
      }
    }
  }

  companion object {
    private object BrandProductCarouselIdComparator : Function2<ProductDto, ProductDto, Boolean> {
      override fun invoke(oldItem: ProductDto, newItem: ProductDto): Boolean {
        return oldItem.id == newItem.id
      }
    }

    private object BrandProductCarouselItemComparator : Function2<ProductDto, ProductDto, Boolean> {
      override fun invoke(oldItem: ProductDto, newItem: ProductDto): Boolean {
        return oldItem == newItem
      }
    }

    /**
     * The companion object holds this callback, so all adapter instances share one diff callback.
     */
    private val diffCallback = DiffListAdapter.DiffCallback<ProductDto>(
      BrandProductCarouselIdComparator,
      BrandProductCarouselItemComparator
    )

    /**
     * The view argument is unused here. Only the item's tenant is passed on, and a null tenant
     * means the click has no effect.
     */
    private fun BrandProductCarouselAdapter.onBrandIconClicked(item: ProductDto, view: View) {
      item.tenant?.let(brandIconAction)
    }
  }
}
