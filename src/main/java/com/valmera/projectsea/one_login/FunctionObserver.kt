package com.valmera.projectsea.one_login

import androidx.lifecycle.Observer

/**
 * Two wrappers of the same function are equal and hash alike.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode() = function.hashCode()
}
