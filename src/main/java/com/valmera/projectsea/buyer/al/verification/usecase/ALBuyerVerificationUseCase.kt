/*
 * Declares the buyer verification operations as RxJava Single calls, so each call delivers one
 * result or one error. The operations cover passcode checks, SMS PIN delivery and loading buyer
 * data.
 */
package com.valmera.projectsea.buyer.al.verification.usecase

import com.valmera.projectsea.api.api.al.request.ALBuyerSmsPinRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSubmitPassCodeRequest
import com.valmera.projectsea.api.api.al.response.ALBuyerFAQResponse
import com.valmera.projectsea.api.api.al.response.ALSendSMSPinResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.buyer.al.verification.landing.model.ALBuyerAuthForm
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle
import io.reactivex.rxjava3.core.Single

interface ALBuyerVerificationUseCase {

    fun postBuyerVerifyPassCode(data: ALBuyerAuthForm): Single<ALBaseResponse>

    fun sendBuyerSMSPin(request: ALBuyerSmsPinRequest): Single<ALSendSMSPinResponse>

    /**
     * Yields a success bundle built from the verified purchase rather than the raw server
     * response.
     */
    fun submitBuyerPassCode(request: ALBuyerSubmitPassCodeRequest): Single<ALBuyerVerificationSuccessBundle>

    fun getTransactionList(): Single<List<PurchaseItem>>

    fun getBuyerFAQ(): Single<ALBuyerFAQResponse>

}
