/*
 * Wraps a function as a lifecycle Observer, passing each changed value straight to it.
 */
package com.valmera.projectsea.al_eshop.product.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        handler(value)
    }

    override fun getFunctionDelegate(): Function<*> = handler

    // adapters wrapping the same function are equal, so observers can be removed again
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter can match, not only this class.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate, matching equals so equal adapters share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
