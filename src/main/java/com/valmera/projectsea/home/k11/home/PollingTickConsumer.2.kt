package com.valmera.projectsea.home.k11.home

import io.reactivex.rxjava3.functions.Consumer

/**
 * The tick value is ignored; every tick stops polling, then starts it again.
 */
class PollingTickConsumer<T: Number>(private val viewModel: HomeK11ViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.run {
            stopPollingReservationAndFoodOrderPolling()
            startReservationAndFoodOrderPolling()
        }
    }
}
