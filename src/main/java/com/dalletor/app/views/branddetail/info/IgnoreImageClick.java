/*
 * A shared, stateless Kotlin one-argument function that the image adapter passes to its base class
 * as the click handler. Invoking it ignores the FileDto and returns Unit, so taps on images have
 * no effect.
 */
package com.dalletor.app.views.branddetail.info;

import com.dalletor.app.models.FileDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IgnoreImageClick extends Lambda<Unit> implements Function1<FileDto, Unit> {
   public static final IgnoreImageClick INSTANCE = new IgnoreImageClick();
   
   IgnoreImageClick() {
      super(1);
   }
   
   public final void accept(FileDto it) {
      // Intentionally does nothing.
   }
   
   @Override
   public Unit invoke(FileDto it) {
      accept(it);
      return Unit.INSTANCE;
   }
}
