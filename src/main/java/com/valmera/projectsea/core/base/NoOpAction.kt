package com.valmera.projectsea.core.base

/**
 * Callback that does nothing, for parameters that need a callback.
 */
object NoOpAction : () -> Unit {
    /**
     * One shared instance, so every caller passes the same object.
     */
    override fun invoke() {
    }
}
