/*
 * Runs an optional callback when invoked, and does nothing if it is null.
 */
package com.valmera.projectsea.core.base

class CallbackRunner(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
