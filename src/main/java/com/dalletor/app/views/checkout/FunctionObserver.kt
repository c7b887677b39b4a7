package com.dalletor.app.views.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData observer whose identity is the lambda itself.
 */
internal class FunctionObserver(private val handler: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    /**
     * Getter for the function which will be delegated
     *
     * @returns function which will be delegated
     * */
    override fun getFunctionDelegate(): Function<*> = handler

    /**
     * Two wrappers are equal when they delegate to the same function, so removing an observer
     * works with a fresh wrapper around the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * Matches equals by hashing the delegate rather than the wrapper.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        handler(value)
    }
}
