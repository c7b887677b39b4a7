/*
 * Item action that takes a cart item, checks only that it is non-null and returns Unit. Its raw
 * invoke casts the argument to CartItemDto. CartProductAdapter passes the shared instance as its
 * base item action.
 */
package app.adapters;

import com.dalletor.app.models.CartItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemAction extends Lambda implements Function1 {
    public static final NoOpItemAction instance = new NoOpItemAction();
    
    NoOpItemAction() {
        super(1);
    }

    public final void ignoreItem(CartItemDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object object) {
        this.ignoreItem((CartItemDto) object);
        return Unit.INSTANCE;
    }
}
