/*
 * Koin definition for the QR code dialog view model: five dependencies come from the scope and the
 * bundle comes from the caller.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeBundle
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AccessKeyPageQRCodeViewModelDefinition : (Scope, DefinitionParameters) -> AccessKeyPageQRCodeViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessKeyPageQRCodeViewModel =
        AccessKeyPageQRCodeViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            bundle = parameters.elementAt(0, AccessKeyPageQRCodeBundle::class),
            useCase = scope.get(),
            acxKeyReactivateUseCase = scope.get(),
            serverTimeUseCase = scope.get()
        )
}
