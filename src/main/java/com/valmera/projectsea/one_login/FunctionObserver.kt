/*
 * Wraps a plain lambda as a LiveData Observer that forwards every value to it.
 */
package com.valmera.projectsea.one_login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equals any observer adapter around the same lambda, so removeObserver can find a wrapper
     * that was created separately.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()
}
