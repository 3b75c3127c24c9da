/*
 * Koin factory for the register-car QR-code scanning view model: the caller supplies the scan
 * bundle at parameter index 0, and three more dependencies are resolved from the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.viewmodel.OneParkingRegisterCarScanQrCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingRegisterCarScanQrCodeViewModelFactory : (Scope, DefinitionParameters) -> OneParkingRegisterCarScanQrCodeViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingRegisterCarScanQrCodeViewModel {
        val bundle: OneParkingRegisterCarScanQrCodeBundle = definitionParameters.elementAt(0, OneParkingRegisterCarScanQrCodeBundle::class)
        // The bundle is the third of four constructor arguments and sits between scope lookups, so
        // the argument order must match the constructor.
        return OneParkingRegisterCarScanQrCodeViewModel(scope.get(), scope.get(), bundle, scope.get())
    }
}
