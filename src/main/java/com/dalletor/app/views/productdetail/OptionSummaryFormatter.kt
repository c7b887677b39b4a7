/*
 * Renders an option as its value count, then its lowercased name; for example, three values named
 * "Color" give "3 color".
 */
package com.dalletor.app.views.productdetail

import com.dalletor.app.models.ProductOptionDto

private object OptionSummaryFormatter : (ProductOptionDto) -> CharSequence {
    override fun invoke(option: ProductOptionDto): CharSequence = "${option.values?.size} ${option.name?.lowercase()}"
}
