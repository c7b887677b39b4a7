/*
 * Turns a product attribute into its value as upper-case text; CartProductAdapter uses the single
 * shared instance to build a row's variant line. String.valueOf turns a null value into the text
 * NULL, and Locale.ROOT keeps the upper-casing the same whatever the device language.
 */
package app.adapters;

import com.dalletor.app.models.ProductAttributeDto;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttributeValueUpper extends Lambda<CharSequence> implements Function1<ProductAttributeDto, CharSequence> {
    public static final AttributeValueUpper instance = new AttributeValueUpper();

    AttributeValueUpper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ProductAttributeDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String upperCase = String.valueOf(it.getValue()).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return upperCase;
    }
}
