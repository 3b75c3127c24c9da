/*
 * Declares the contract for finding a car by mall, plate and scanned QR code text.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarV5Response
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingRegisterCarScanQrCodeUseCase {

    /**
     * The result arrives through the Single as one response or an error.
     */
    fun findCar(
        oneParkingMall: OneParkingMall,
        carPlate: String,
        qrCodeString: String,
    ): Single<K11ParkingFindMyCarV5Response>
}
