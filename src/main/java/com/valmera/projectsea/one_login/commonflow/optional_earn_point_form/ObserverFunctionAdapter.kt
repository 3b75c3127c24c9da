/*
 * Wraps a Kotlin function as a LiveData Observer that forwards every received value to that
 * function.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(p0: T) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function. Two wrappers around the same
     * function therefore count as the same observer wherever Observer equality is checked.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == (other.getFunctionDelegate())

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
