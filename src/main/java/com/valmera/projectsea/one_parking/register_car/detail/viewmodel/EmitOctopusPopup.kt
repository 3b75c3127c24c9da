package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingCarDetailPopupBindingModel

internal suspend fun OneParkingRegisterCarDetailViewModel.emitOctopusPopup(registeredCar: RegisteredCar) {
    popupFlow.emit(
        OneParkingCarDetailPopupBindingModel.Octopus(
            octopusPlate = carPlate,
            alternatePlate = "$octopusPlate($octopusChecksum)",
            creditCardPlate = registeredCar.credit_card_no_last4?.let { "**** **** **** ${registeredCar.credit_card_no_last4.orEmpty()}" }
                .orEmpty(),
            octopusNumber = "${registeredCar.octopus_no.orEmpty()}(${registeredCar.octopus_checksum.orEmpty()})"
        )
    )
}
