package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Control visibility of OneApp toast. Obtain instance via [rememberOneAppAlertToastController].
 */
class OneAppAlertToastController {
    /**
     * To trigger toast show: `showToastEvents.tryEmit(Unit)`
     */
    private val showToastEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Command toasts to show itself.
     */
    internal val showToastRequests: SharedFlow<Unit> = showToastEvents.asSharedFlow()

    /**
     * To trigger toast dismiss: `dismissToastEvents.tryEmit(Unit)`
     */
    private val dismissToastEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Command toasts to dismiss itself.
     */
    internal val dismissToastRequests: SharedFlow<Unit> = dismissToastEvents.asSharedFlow()

    /**
     * Show the toast.
     */
    fun show() {
        // tryEmit never suspends. The one extra buffer slot holds a request while a collector is
        // busy, and further requests until then are dropped. With no replay, requests made with no
        // collector are lost.
        showToastEvents.tryEmit(Unit)
    }

    /**
     * Dismiss the toast.
     */
    fun dismiss() {
        // Same buffering and loss rules as show().
        dismissToastEvents.tryEmit(Unit)
    }
}
