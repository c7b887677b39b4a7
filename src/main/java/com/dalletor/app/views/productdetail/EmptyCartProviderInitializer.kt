/*
 * Builds a new ProductSpecImageAdapter with no arguments on every call, so each call yields a
 * separate instance.
 */
package com.dalletor.app.views.productdetail

import app.adapters2.ProductSpecImageAdapter

private object EmptyCartProviderInitializer : Function0<ProductSpecImageAdapter> {
    override fun invoke(): ProductSpecImageAdapter {
        return ProductSpecImageAdapter()
    }
}
