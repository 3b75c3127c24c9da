/*
 * Implements the detail use case by delegating each call to K11Repository and mapping the emitted
 * response through resolveRestfulApiResponse. The repository builds the request and the mapping
 * step handles the result, so the types returned here match the repository's. Each method only
 * forwards its arguments unchanged and adds no state, caching or threading of its own.
 */
package com.valmera.projectsea.one_parking.register_car.detail.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingDeleteSubmitCarRequest
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingDeleteSubmitCarResponse
import com.valmera.projectsea.api.api.k11.response.K11ParkingRegisterCarV5Response
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

/**
 * resolveRestfulApiResponse comes from RestfulApiUseCase, so this class must keep implementing
 * that interface for the map steps to compile.
 */
class OneParkingRegisterCarDetailUseCaseImpl(
        private val repository: K11Repository
) : OneParkingRegisterCarDetailUseCase, RestfulApiUseCase {

    /**
     * Passing the identity lambda { it } makes the resolved value the response itself, so callers
     * receive the repository's K11OneParkingDeleteSubmitCarResponse type unchanged.
     */
    override fun deleteSubmitCar(
            request: K11OneParkingDeleteSubmitCarRequest
    ): Single<K11OneParkingDeleteSubmitCarResponse> =
            repository.deleteSubmitCar(request).map { response ->
                response.resolveRestfulApiResponse { it }
            }

    override fun getMyRegisteredCars(
            oneParkingMall: OneParkingMall
    ): Single<K11MyRegisteredCarsResponse> =
            repository.getMyRegisteredCars(oneParkingMall).map { response ->
                response.resolveRestfulApiResponse { it }
            }

    override fun postRegisterCarV5CreditCard(
            oneParkingMall: OneParkingMall,
            carPlate: String,
            creditCard: String
    ): Single<K11ParkingRegisterCarV5Response> =
            repository.postRegisterCarV5CreditCard(oneParkingMall, carPlate, creditCard).map { response ->
                response.resolveRestfulApiResponse { it }
            }

    /**
     * Arguments reach the repository in the same order as declared here, with the checksum last.
     */
    override fun postRegisterCarV5Octopus(
            oneParkingMall: OneParkingMall,
            carPlate: String,
            octopus: String,
            octopusCheckSum: String
    ): Single<K11ParkingRegisterCarV5Response> =
            repository.postRegisterCarV5Octopus(oneParkingMall, carPlate, octopus, octopusCheckSum).map { response ->
                response.resolveRestfulApiResponse { it }
            }
}
