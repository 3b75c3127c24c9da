/*
 * Adapts a lambda taking a nullable value into a LiveData Observer whose equality and hash follow
 * the wrapped lambda.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<T : Any>(private val function: (T?) -> Unit):
    Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A new wrapper around the same lambda equals an existing one, so equality-based observer
     * lookups still match.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T?) = function(value)

}
