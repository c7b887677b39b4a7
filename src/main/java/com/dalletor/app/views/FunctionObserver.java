package com.dalletor.app.views;

import androidx.lifecycle.Observer;

import od.l_2;

/**
 * Wraps a function as an Observer; equality and hash go by the wrapped function, so two wrappers
 * of one function count as the same observer.
 */
final class FunctionObserver implements Observer, pd.g_2 {
   private final l_2 function;

   FunctionObserver(l_2 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to another object that is both an Observer and a pd.g_2 holding an equal
      // function.
      if (other instanceof Observer && other instanceof pd.g_2) {
         result = pd.m_2.b(this.a(), ((pd.g_2)other).a());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final dd.c_2<?> a() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.s(value);
   }
}
