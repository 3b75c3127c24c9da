/*
 * Carries out buyer verification by handing each call to ALRepository and reshaping the result in
 * the Single's map step. Passcode verification and submission pass their responses through
 * resolveRestfulApiResponse from RestfulApiUseCase. The FAQ and SMS PIN calls return repository
 * values unchanged. The transaction list and the submit path build PurchaseItem from the same six
 * fields.
 */
package com.valmera.projectsea.buyer.al.verification.usecase

import com.valmera.projectsea.api.api.al.request.ALBuyerSmsPinRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSubmitPassCodeRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerVerifyPassCodeRequest
import com.valmera.projectsea.api.api.al.response.ALBuyerFAQResponse
import com.valmera.projectsea.api.api.al.response.ALSendSMSPinResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.buyer.al.verification.landing.model.ALBuyerAuthForm
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle
import io.reactivex.rxjava3.core.Single

class ALBuyerVerificationUseCaseImpl(private val repository: ALRepository): ALBuyerVerificationUseCase, RestfulApiUseCase {
    override fun getBuyerFAQ(): Single<ALBuyerFAQResponse> {
        return repository.getBuyerFAQ().map{it}
    }

    override fun getTransactionList(): Single<List<PurchaseItem>> {
        // Each entry becomes a PurchaseItem. A null image, property name or code becomes an empty
        // string. Only the first unit's displayUnit is kept, so a null or empty units list gives
        // "". Price and serial number pass through as they are.
        return repository.getTransactionList().map { it.map { it ->
            PurchaseItem(it.propertyImg.orEmpty(), it.property.orEmpty(), it.units?.firstOrNull()?.displayUnit.orEmpty(), it.purchase_actual_price, it.propertyCode.orEmpty(), it.serial_no) }
        }
    }

    override fun postBuyerVerifyPassCode(data: ALBuyerAuthForm): Single<ALBaseResponse> {
        // The form's name, passcode and mobile are copied into the request in that order.
        return repository.postBuyerVerifyPassCode(
            ALBuyerVerifyPassCodeRequest(
                data.name,
                data.passcode,
                data.mobile
        ))
            .map {resolveRestfulApiResponse(it) { it }}
    }

    override fun sendBuyerSMSPin(request: ALBuyerSmsPinRequest): Single<ALSendSMSPinResponse> {
        return repository.sendBuyerSMSPin(request).map{it}
    }

    override fun submitBuyerPassCode(request: ALBuyerSubmitPassCodeRequest): Single<ALBuyerVerificationSuccessBundle> {
        // Uses the same field mapping as getTransactionList on the single resolved response, then
        // wraps the resulting item in the success bundle.
        return repository.submitBuyerPassCode(request)
            .map { response ->
                resolveRestfulApiResponse(response) { it ->
                    ALBuyerVerificationSuccessBundle(
                        PurchaseItem(it.propertyImg.orEmpty(), it.property.orEmpty(), it.units?.firstOrNull()?.displayUnit.orEmpty(), it.purchase_actual_price, it.propertyCode.orEmpty(), it.serial_no)
                    )
                }
            }
    }
}
