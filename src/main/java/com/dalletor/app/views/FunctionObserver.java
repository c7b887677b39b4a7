/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each value passed to onChanged
 * goes straight to the wrapped function, and the function's result is discarded. Equality and hash
 * code come from the wrapped function, not from the adapter. So two adapters around equal
 * functions count as the same observer, and they also match any other Observer that is a
 * FunctionAdapter over an equal function.
 */
package com.dalletor.app.views;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to another object that is both an Observer and a FunctionAdapter holding an equal
      // function.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
