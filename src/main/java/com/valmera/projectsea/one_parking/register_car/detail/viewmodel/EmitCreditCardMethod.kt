package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

/**
 * Announces the switch only; unlike resetCreditCardForm, clears no field.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.emitCreditCardMethod(): Unit =
    entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.CreditCard)
