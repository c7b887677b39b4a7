/*
 * A stateless Kotlin function that accepts a ProductOptionValueDto, does nothing and returns Unit.
 * VariantOptionAdapter hands its single INSTANCE to SimpleListAdapter as the item action.
 */
package app.adapters2;

import com.dalletor.app.models.ProductOptionValueDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpOptionValueAction extends Lambda implements Function1 {
   public static final NoOpOptionValueAction INSTANCE = new NoOpOptionValueAction();

   NoOpOptionValueAction() {
      super(1);
   }

   public final void accept(ProductOptionValueDto it) {
      // Selection is reported through the adapter's own callback instead.
   }

   @Override
   public Object invoke(Object item) {
      // The cast throws a ClassCastException for any argument that is not a ProductOptionValueDto.
      this.accept((ProductOptionValueDto)item);
      return Unit.INSTANCE;
   }
}
