package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

internal suspend fun OneParkingRegisterCarDetailViewModel.emitUnitSignal() {
    // Unit carries no data; dismissFlow collectors act on the emission itself.
    dismissFlow.emit(Unit)
}
