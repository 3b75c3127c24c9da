/*
 * Adapts a Kotlin lambda into a LiveData Observer that calls it on every change. It exposes the
 * lambda through FunctionAdapter, so identity follows the wrapped function.
 */
package com.valmera.projectsea.home.al.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal when the delegates are equal, so a new wrapper around the same lambda instance matches
     * an already registered one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
