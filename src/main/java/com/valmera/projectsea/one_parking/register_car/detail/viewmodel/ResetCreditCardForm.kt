package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

/**
 * Switches to credit card: terms unticked, Octopus inputs blanked, credit card error text cleared.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.resetCreditCardForm() {
    formResetFlow.emit(RegisterUserCarEntryMethod.CreditCard)
    entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.CreditCard)
    creditCardTermsAcceptedState.value = false
    octopusPlate = ""
    octopusNumber = ""
    octopusChecksum = ""
    creditCardEditTextState.emit(creditCardEditTextState.value.copy(errorMsg = ""))
}
