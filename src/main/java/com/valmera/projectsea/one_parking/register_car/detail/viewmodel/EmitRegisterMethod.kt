package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

internal suspend fun OneParkingRegisterCarDetailViewModel.emitRegisterMethod() {
    // Sends the selection as read at call time.
    entryMethodFlow.emit(selectedEntryMethod())
}
