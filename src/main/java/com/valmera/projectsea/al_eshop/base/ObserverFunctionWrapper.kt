/*
 * Adapts a plain function to a lifecycle Observer, with equality tied to the wrapped function.
 */
package com.valmera.projectsea.al_eshop.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Equal to any Observer that is a FunctionAdapter with an equal delegate, such as another
     * wrapper of the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
