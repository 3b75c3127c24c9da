/*
 * Implements the conversion use case by forwarding each call to the KDP repository. Each emitted
 * response is passed through resolveRestfulApiResponse with an identity mapper, so callers get the
 * response object itself. Any other outcome comes from that helper.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPSubmitConversionRequest
import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import io.reactivex.rxjava3.core.Single

class CitiPointPointConversionKDPUseCaseImpl(
    private val repository: KDPRepository,
    private val kdpPointConversionRepository: KdpPointConversionRepository,
) : CitiPointPointConversionKDPUseCase, RestfulApiUseCase {
    override fun getPointBalance(transactionId: String): Single<KDPPointBalanceResponse> {
        return repository.getPointBalance(transactionId)
            .map { resolveRestfulApiResponse(it) { response -> response } }
    }

    override fun postSubmitConversion(transactionId: String, kDollar: Int, bankPoint: Int): Single<KDPSubmitConversionResponse> {
        // Packs the two amounts into a KDPSubmitConversionRequest in the order kDollar, then
        // bankPoint, and sends it under the given transaction id.
        return repository.postSubmitConversion(transactionId, KDPSubmitConversionRequest(kDollar, bankPoint))
            .map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
