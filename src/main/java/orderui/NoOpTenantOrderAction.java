/*
 * A one-argument Kotlin function that accepts a tenant order and ignores it. The shared INSTANCE
 * is the adapter's default callback, and the Object bridge casts its argument, checks it for null
 * and returns Unit.
 */
package orderui;

import com.dalletor.app.models.TenantOrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTenantOrderAction extends Lambda implements Function1 {
    public static final NoOpTenantOrderAction INSTANCE = new NoOpTenantOrderAction();

    NoOpTenantOrderAction() {
        super(1);
    }

    public final void invoke(TenantOrderDto tenantOrderDto) {
        Intrinsics.checkNotNullParameter(tenantOrderDto, "it");
    }

    @Override
    public Object invoke(Object o) {
        invoke((TenantOrderDto) o);
        return Unit.INSTANCE;
    }

}
