package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

internal suspend fun OneParkingRegisterCarDetailViewModel.emitMethodPair(method: RegisterUserCarEntryMethod) {
    // Pair is (current selection, requested method), so collectors see both old and new.
    entryMethodPairFlow.emit(selectedEntryMethod() to method)
}
