package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

/**
 * Action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Usable wherever an action is required but nothing should happen.
     */
    override fun invoke() {
        // NoOp
    }
}
