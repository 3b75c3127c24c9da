/*
 * Wraps three repository calls for a mall's parking car registration: fetching the user's
 * registered cars, or registering a plate with a credit card or an Octopus card. Each returns the
 * repository's Single mapped through resolveRestfulApiResponse with an identity transform.
 */
package com.valmera.projectsea.one_parking.register_car.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingRegisterCarLandingUseCaseImpl(private val repository: K11Repository) :
    OneParkingRegisterCarLandingUseCase, RestfulApiUseCase {
    override fun getMyRegisteredCars(oneParkingMall: OneParkingMall): Single<K11MyRegisteredCarsResponse> {
        // The lambda returns the response as is, so the mapped value keeps the repository's
        // response type.
        return repository.getMyRegisteredCars(oneParkingMall)
            .map { resolveRestfulApiResponse(it) { it } }
    }

    override fun postRegisterCarV5CreditCard(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        creditCard: String
    ): Single<K11ParkingRegisterCarV5Response> {
        // Named arguments keep carPlate and creditCard, both plain strings, from being swapped.
        return repository.postRegisterCarV5CreditCard(
            oneParkingMall = oneParkingMall,
            carPlate = carPlate,
            creditCard = creditCard
        )

            .map { resolveRestfulApiResponse(it) { it } }
    }

    override fun postRegisterCarV5Octopus(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        octopus: String,
        octopusCheckSum: String
    ): Single<K11ParkingRegisterCarV5Response> {
        // The Octopus path also sends octopusCheckSum; every value is passed on without checks
        // here.
        return repository.postRegisterCarV5Octopus(
            oneParkingMall = oneParkingMall,
            carPlate = carPlate,
            octopus = octopus,
            octopusCheckSum = octopusCheckSum
        )

            .map { resolveRestfulApiResponse(it) { it } }
    }
}
