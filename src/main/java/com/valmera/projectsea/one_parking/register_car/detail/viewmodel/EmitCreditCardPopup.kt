package com.valmera.projectsea.one_parking.register_car.detail.viewmodel

import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingCarDetailPopupBindingModel

internal suspend fun OneParkingRegisterCarDetailViewModel.emitCreditCardPopup(registeredCar: RegisteredCar) {
    popupFlow.emit(
        OneParkingCarDetailPopupBindingModel.CreditCard(
            octopusPlate = carPlate,
            alternatePlate = creditCardPlate,
            creditCardPlate = "${registeredCar.octopus_no.orEmpty()}(${registeredCar.octopus_checksum.orEmpty()})",
            octopusNumber = registeredCar.credit_card_no_last4?.let { "**** **** **** ${registeredCar.credit_card_no_last4.orEmpty()}" }
                .orEmpty()
        )
    )
}
