/*
 * Wraps a Kotlin function as a lifecycle Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as the same observer when observers are
 * compared.
 */
package com.valmera.projectsea.core.store.product.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<V>(private val function: (V?) -> Unit) : Observer<V>,
    FunctionAdapter {

    override fun onChanged(value: V) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
