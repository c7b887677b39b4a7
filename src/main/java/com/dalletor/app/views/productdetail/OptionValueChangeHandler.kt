package com.dalletor.app.views.productdetail

import com.dalletor.app.models.ProductOptionValueDto

private class OptionValueChangeHandler(private val fragment: ProductDetailFragment) : (ProductOptionValueDto) -> Unit {
    override fun invoke(it: ProductOptionValueDto) {
        // Any option value change opens the variant sheet; the value itself is ignored.
        fragment.showVariantSheet()
    }
}
