package com.dalletor.app.views.productdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; two wrappers are equal when they wrap the same function
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so removing an observer works with a fresh
        // wrapper around the same function.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Kept in step with equals by hashing the same delegate.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
