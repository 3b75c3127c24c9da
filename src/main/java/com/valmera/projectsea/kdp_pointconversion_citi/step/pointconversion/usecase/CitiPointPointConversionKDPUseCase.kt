/*
 * Declares the reactive calls the Citi point conversion step makes, both keyed by a transaction
 * id: reading a point balance and submitting a conversion.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPSubmitConversionResponse
import io.reactivex.rxjava3.core.Single

interface CitiPointPointConversionKDPUseCase {
    fun getPointBalance(transactionId: String): Single<KDPPointBalanceResponse>

    fun postSubmitConversion(transactionId: String, kDollar: Int, bankPoint: Int): Single<KDPSubmitConversionResponse>
}
