/*
 * Redeems a coupon code by posting it through the KDP repository, suspending on the Rx call inside
 * OneAppApiSafeCall. It maps the response to a bundle that holds only the coupon points, or passes
 * the error along.
 */
package com.valmera.projectsea.kdp_redeem_code.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPB2BCouponRedeemRequest
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle
import kotlinx.coroutines.rx3.await

class KDPRedeemCodeUseCaseImpl(
    val kdpRepository: KDPRepository
) : KDPRedeemCodeUseCase {
    override suspend fun redeemCouponCode(couponCode: String): Result<RedeemCodeSuccessBundle> {
        val response = OneAppApiSafeCall {
            // Only the code is sent; the other two request fields are null.
            kdpRepository.postB2BCouponRedeem(KDPB2BCouponRedeemRequest(couponCode, null, null)).await()
        }

        return if (response is Result.OnSuccess && response.data != null) {
            // A missing data object or points value becomes 0 points rather than an error.
            val couponPoints = response.data?.getData()?.getCoupon_points() ?: 0
            val bundle = RedeemCodeSuccessBundle(couponPoints = couponPoints)
            Result.OnSuccess(bundle)
        } else if (response is Result.OnError) {
            response.error.toResult()
        } else {
            // Reached by a success whose data is null, and by any other result type.
            Result.OnError(Error.defaultError)
        }
    }

}
