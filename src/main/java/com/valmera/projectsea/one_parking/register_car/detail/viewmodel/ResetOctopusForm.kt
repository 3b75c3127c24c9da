package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

/**
 * Switches to Octopus: terms unticked, creditCardPlate and octopusTitle blanked, Octopus error
 * text cleared.
 */
internal suspend fun OneParkingRegisterCarDetailViewModel.resetOctopusForm() {
    formResetFlow.emit(RegisterUserCarEntryMethod.Octopus)
    entryMethodChangeFlow.emit(RegisterUserCarEntryMethod.Octopus)
    octopusTermsAcceptedState.value = false
    creditCardPlate = ""
    octopusTitle = ""
    octopusEditTextState.emit(octopusEditTextState.value.copy(errorMsg = ""))
}
