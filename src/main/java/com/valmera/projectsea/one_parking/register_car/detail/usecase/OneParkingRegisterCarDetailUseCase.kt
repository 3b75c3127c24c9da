/*
 * Contract for the car detail flow, with one method to list a mall's registered cars, one to
 * delete a submitted car, and one register method per payment type. Every call returns an RxJava
 * Single, so nothing runs until a caller subscribes.
 */
package com.valmera.projectsea.one_parking.register_car.detail.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingDeleteSubmitCarRequest
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingDeleteSubmitCarResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

interface OneParkingRegisterCarDetailUseCase {

    /**
     * The OneParkingMall value selects which mall's registered cars are returned.
     */
    fun getMyRegisteredCars(
            oneParkingMall: OneParkingMall
    ): Single<K11MyRegisteredCarsResponse>

    fun deleteSubmitCar(
            request: K11OneParkingDeleteSubmitCarRequest
    ): Single<K11OneParkingDeleteSubmitCarResponse>

    /**
     * The Octopus variant takes a checksum alongside the card number, while the credit card
     * variant below takes the card number alone.
     */
    fun postRegisterCarV5Octopus(
            oneParkingMall: OneParkingMall,
            carPlate: String,
            octopus: String,
            octopusCheckSum: String
    ): Single<K11ParkingRegisterCarV5Response>

    fun postRegisterCarV5CreditCard(
            oneParkingMall: OneParkingMall,
            carPlate: String,
            creditCard: String
    ): Single<K11ParkingRegisterCarV5Response>
}
