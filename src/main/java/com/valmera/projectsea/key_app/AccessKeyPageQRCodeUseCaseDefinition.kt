/*
 * Builds the QR code use case for Koin from two repositories, each resolved from the scope by the
 * type its constructor argument declares.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeUseCase
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AccessKeyPageQRCodeUseCaseDefinition : (Scope, DefinitionParameters) -> AccessKeyPageQRCodeUseCase {

    /**
     * Parameters are ignored, so both repositories must already be registered where this scope can
     * reach them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccessKeyPageQRCodeUseCase =
        AccessKeyPageQRCodeUseCaseImpl(
            k11Repository = scope.get(),
            alRepository = scope.get()
        )
}
