/*
 * A one-argument Kotlin function that accepts an order item and ignores it. The shared INSTANCE is
 * the adapter's default callback, and the Object bridge casts its argument, checks it for null and
 * returns Unit.
 */
package orderui;

import com.dalletor.app.models.OrderItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpOrderItemAction extends Lambda implements Function1 {
    public static final NoOpOrderItemAction INSTANCE = new NoOpOrderItemAction();

    NoOpOrderItemAction() {
        super(1);
    }

    public final void invoke(OrderItemDto orderItemDto) {
        Intrinsics.checkNotNullParameter(orderItemDto, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((OrderItemDto) o);
        return Unit.INSTANCE;
    }

}
