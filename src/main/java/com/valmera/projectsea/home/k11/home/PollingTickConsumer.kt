/*
 * Restarts queuing status polling on every tick, whatever its value, by stopping the current
 * polling before starting it again.
 */
package com.valmera.projectsea.home.k11.home

import io.reactivex.rxjava3.functions.Consumer

internal class PollingTickConsumer(
    private val model: HomeK11ViewModel
) : Consumer<Number> {
    override fun accept(t: Number) {
        model.stopPollingQueuingStatus()
        model.startQueuingStatusPolling()
    }
}
