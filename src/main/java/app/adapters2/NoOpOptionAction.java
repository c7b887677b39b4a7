/*
 * A stateless one-argument Kotlin function that ignores the ProductOptionDto it receives and
 * returns Unit. ProductOptionAdapter passes its shared INSTANCE as the row click action, and
 * selections reach it through value callbacks instead.
 */
package app.adapters2;

import com.dalletor.app.models.ProductOptionDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpOptionAction extends Lambda implements Function1 {
   public static final NoOpOptionAction INSTANCE = new NoOpOptionAction();

   NoOpOptionAction() {
      super(1);
   }

   public final void accept(ProductOptionDto it) {
      // Option rows themselves are not clickable.
   }

   @Override
   public Object invoke(Object item) {
      this.accept((ProductOptionDto)item);
      return Unit.INSTANCE;
   }
}
