/*
 * Runs the wrapped callback if present; a null callback does nothing.
 */
package com.valmera.projectsea.al_eshop.base

class CallbackInvoker(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
