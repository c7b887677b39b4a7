/*
 * Matches cart items whose id equals that of the item given at construction, by null-safe
 * equality. CartProductAdapter uses it to drop earlier entries for a cart item from its checked
 * set.
 */
package app.adapters;

import com.dalletor.app.models.CartItemDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameItemPredicate extends Lambda<Boolean> implements Function1<CartItemDto, Boolean> {
    final CartItemDto item;

    SameItemPredicate(CartItemDto cartItemDto) {
        super(1);
        this.item = cartItemDto;
    }

    @Override
    public final Boolean invoke(CartItemDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getId(), this.item.getId());
    }
}
