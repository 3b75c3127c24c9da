package com.valmera.projectsea.al_eshop.base

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Must stay consistent with equals, because both depend only on the wrapped function.
     */
    override fun hashCode(): Int = function.hashCode()
}
