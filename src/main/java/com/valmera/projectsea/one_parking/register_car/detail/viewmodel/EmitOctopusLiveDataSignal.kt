package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

/**
 * Emits Unit; collectors react to the emission itself, not a payload.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.emitOctopusLiveDataSignal() {
    octopusSignal.emit(Unit)
}
