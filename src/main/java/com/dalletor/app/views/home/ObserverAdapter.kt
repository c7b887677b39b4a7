/*
 * Equality and the hash code come from the wrapped function, so two adapters wrapping the same
 * function compare equal wherever observers are matched by equals.
 */
package com.dalletor.app.views.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
internal class ObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Matches any Observer that is also a FunctionAdapter, comparing only the delegates.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      function == (other as FunctionAdapter).getFunctionDelegate()

  override fun hashCode(): Int = function.hashCode()
}
