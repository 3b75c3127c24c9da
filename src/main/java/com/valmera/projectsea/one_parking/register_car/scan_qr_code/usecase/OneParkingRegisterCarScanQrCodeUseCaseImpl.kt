/*
 * Implements the car lookup by passing the mall, plate and QR text to the repository's V5 find-car
 * call. Each emitted response then goes through resolveRestfulApiResponse before reaching the
 * subscriber.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarV5Response
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingRegisterCarScanQrCodeUseCaseImpl(
    val k11Repository: K11Repository,
) : OneParkingRegisterCarScanQrCodeUseCase, RestfulApiUseCase {

    override fun findCar(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        qrCodeString: String,
    ): Single<K11ParkingFindMyCarV5Response> {
        // The mapping lambda returns the response unchanged, so callers get the same response type
        // the repository emitted.
        return k11Repository.postFindCarV5(oneParkingMall, carPlate, qrCodeString)
            .map { resolveRestfulApiResponse(it) { response: K11ParkingFindMyCarV5Response -> response } }
    }
}
