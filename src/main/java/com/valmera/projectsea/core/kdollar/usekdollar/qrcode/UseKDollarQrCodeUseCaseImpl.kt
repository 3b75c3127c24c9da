/*
 * Implements the KDP status check by wrapping the QR code in a KDPQRCodeStatusRequest for
 * KDPRepository. Each reply passes through resolveRestfulApiResponse, which yields its status
 * number.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import com.valmera.projectsea.api.api.kdp.request.KDPQRCodeStatusRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository

import io.reactivex.rxjava3.core.Single

class UseKDollarQrCodeUseCaseImpl(private val kdpRepository: KDPRepository): UseKDollarQrCodeUseCase, RestfulApiUseCase {
    /**
     * The interactor compares this number as text, e.g. 2 becomes "2" and matches KDP_STATUS_USED,
     * while -1 matches no code.
     */
    override fun checkKdpKDollarPaymentCodeStatus(qrCode: String): Single<Int> {
        return kdpRepository.getQRCodeStatus(
            KDPQRCodeStatusRequest(qrCode)
        ).map {
            // a missing status is reported as -1
            resolveRestfulApiResponse(it) { response ->
                response.status ?: -1
            }
        }
    }
}
