/*
 * Contract for redeeming a coupon code as a suspend call that wraps the assign response in Result.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.response.coupon.K11AssignB2BCouponResponse
import com.valmera.projectsea.base.model.Result

interface RedeemK11LeB2BCouponUseCase {

    suspend fun execute(couponCode: String): Result<K11AssignB2BCouponResponse>
}
