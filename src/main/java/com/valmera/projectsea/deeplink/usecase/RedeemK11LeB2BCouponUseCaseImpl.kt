/*
 * Assigns a coupon code to the current user's account through the repository, and returns the
 * repository's result unchanged when an account number is present.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.response.coupon.K11AssignB2BCouponResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result

class RedeemK11LeB2BCouponUseCaseImpl(
    private val repository: K11Repository,
) : RedeemK11LeB2BCouponUseCase {

    override suspend fun execute(couponCode: String): Result<K11AssignB2BCouponResponse> {
        val userAccountNo = K11UserManager.userAccountNo.orEmpty()
        // Null becomes empty above, so missing or whitespace-only account numbers return the
        // default error without calling the repository.
        if (userAccountNo.isBlank()) {
            return Result.OnError(Error.defaultError)
        }
        return repository.assignB2BCoupon(
            userAccountNo,
            couponCode,
        )
    }

}
