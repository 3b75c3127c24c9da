/*
 * Landing-screen contract: fetch registered cars, or register a plate by Octopus card or by credit
 * card. Each call returns a Single, and here the mall is always required.
 */
package com.valmera.projectsea.one_parking.register_car.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingRegisterCarLandingUseCase {
    fun getMyRegisteredCars(oneParkingMall: OneParkingMall): Single<K11MyRegisteredCarsResponse>
    /**
     * Octopus registration sends a checksum along with the card number. The credit card variant
     * below takes no checksum.
     */
    fun postRegisterCarV5Octopus(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        octopus: String,
        octopusCheckSum: String,
    ): Single<K11ParkingRegisterCarV5Response>

    fun postRegisterCarV5CreditCard(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        creditCard: String,
    ): Single<K11ParkingRegisterCarV5Response>
}
