package com.dalletor.app.views.productdetail

import com.dalletor.app.models.ProductDto

/**
 * Passes each loaded product on to the fragment's navigateToProduct.
 */
private class ProductLoadedHandler(private val fragment: ProductDetailFragment) : (ProductDto) -> Unit {
    override fun invoke(product: ProductDto): Unit = fragment.navigateToProduct(product)
}
