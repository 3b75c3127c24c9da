/*
 * Koin factory that builds the register-car QR-code scanning use case implementation from one
 * dependency resolved in the scope and returns it as the interface type; definition parameters are
 * not read.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.register_car.scan_qr_code.usecase.OneParkingRegisterCarScanQrCodeUseCase
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.usecase.OneParkingRegisterCarScanQrCodeUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingRegisterCarScanQrCodeUseCaseFactory : (Scope, DefinitionParameters) -> OneParkingRegisterCarScanQrCodeUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingRegisterCarScanQrCodeUseCase {
        return OneParkingRegisterCarScanQrCodeUseCaseImpl(scope.get())
    }
}
