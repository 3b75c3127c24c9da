/*
 * Sends QR code login data through the K11 repository and maps each reply through
 * resolveRestfulApiResponse.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

class PerformQRCodeLoginUseCaseImpl(
    private val k11Repository: K11Repository
) : PerformQRCodeLoginUseCase, RestfulApiUseCase {

    override fun execute(data: String) =
        k11Repository.performQrCodeLogin(data)
            .map {
                // The whole response is the extracted value, so no field is picked out and no
                // non-null assertion is applied.
                resolveRestfulApiResponse(it) {
                    it
                }
            }
}
