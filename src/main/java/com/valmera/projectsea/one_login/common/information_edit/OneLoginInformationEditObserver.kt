/*
 * Adapts a plain function into a LiveData Observer whose equality and hash come from the wrapped
 * function.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OneLoginInformationEditObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, so a fresh wrapper matches one already
     * registered.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
