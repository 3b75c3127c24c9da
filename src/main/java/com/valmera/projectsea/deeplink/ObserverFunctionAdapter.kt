/*
 * Wraps a Kotlin function as a LiveData Observer, handing each changed value straight to that
 * function. The function is also exposed as the adapter's delegate so that equality and hashing
 * follow the wrapped function rather than the wrapper instance.
 */
package com.valmera.projectsea.deeplink

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters count as equal when the other is both an Observer and a FunctionAdapter whose
     * delegate equals this one's, so separate wrappers around the same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate so that objects equal by the rule above also share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
