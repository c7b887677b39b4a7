/*
 * A stateless one-argument Kotlin function that ignores any FileDto passed to it. Its shared
 * INSTANCE serves as the click action of ProductSpecImageAdapter.
 */
package app.adapters2;

import com.dalletor.app.models.FileDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpFileAction extends Lambda implements Function1 {
   public static final NoOpFileAction INSTANCE = new NoOpFileAction();

   NoOpFileAction() {
      super(1);
   }

   public final void accept(FileDto it) {
      // Spec image clicks need no handling.
   }

   @Override
   public Object invoke(Object item) {
      this.accept((FileDto)item);
      return Unit.INSTANCE;
   }
}
