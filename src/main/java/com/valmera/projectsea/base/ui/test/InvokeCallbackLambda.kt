/*
 * Wraps a callback as a no-argument function object that runs it on each invoke.
 */
package com.valmera.projectsea.base.ui.test

class InvokeCallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
