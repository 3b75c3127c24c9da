/*
 * Redeems a B2B coupon through the KDP repository and checks the reply before emitting it. execute
 * packs its three arguments into one request, and the Single's map step runs a stateless validator
 * that either passes the response through or throws, so a non-success result reaches subscribers
 * as an error.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPB2BCouponRedeemRequest
import com.valmera.projectsea.api.api.kdp.response.KDPB2BCouponRedeemResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import io.reactivex.rxjava3.functions.Function

class RedeemB2BCouponUseCaseImpl(
    private val kdpRepository: KDPRepository
) : RedeemB2BCouponUseCase, RestfulApiUseCase {

    override fun execute(
        couponCode: String?,
        redeemCode: String?,
        redeemCodeType: Int?
    ) = kdpRepository.postB2BCouponRedeem(KDPB2BCouponRedeemRequest(couponCode, redeemCode, redeemCodeType))
        .map(CouponRedeemResponseValidator)

    private object CouponRedeemResponseValidator : Function<KDPB2BCouponRedeemResponse, KDPB2BCouponRedeemResponse> {

        @Throws(RestfulApiResponseException::class)
        override fun apply(response: KDPB2BCouponRedeemResponse): KDPB2BCouponRedeemResponse {
            // With no meta block, the response counts as a success and passes through unchanged.
            response.meta?.let { meta ->
                if (!meta.result.orEmpty().equalsIgnoreCase("success")) {
                    val description = buildString {
                        append(
                            when {
                                meta.errorMessage.isNullOrEmpty() -> getAppString("v4_general_unknown_error_message")
                                else -> meta.errorMessage.orEmpty()
                            }
                        )
                        // Example: errorMessage "Expired" and errorCode "E12" give "Expired
                        // (E12)"; a missing code adds no suffix.
                        if (!meta.errorCode.isNullOrEmpty()) append(" (${meta.errorCode})")
                    }
                    // The last argument flags whether the description fell back to the generic
                    // string.
                    throw RestfulApiResponseException(
                        meta.errorCode,
                        description,
                        response,
                        meta.errorMessage.isNullOrEmpty()
                    )
                }
            }
            return response
        }
    }
}
