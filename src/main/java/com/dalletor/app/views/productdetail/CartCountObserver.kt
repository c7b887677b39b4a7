/*
 * Turns each cart count into a badge on the product detail screen's cart button.
 */
package com.dalletor.app.views.productdetail

import app.binding.ProductDetailBinding
import app.ui2.addBadge
import com.dalletor.app.utils.createCartBadge

internal class CartCountObserver(
    private val binding: ProductDetailBinding,
    private val fragment: ProductDetailFragment
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // requireContext throws IllegalStateException if a count arrives while the fragment is not
        // attached.
        binding.cartBtn.addBadge(
            createCartBadge(fragment.requireContext(), count)
        )
    }
}
