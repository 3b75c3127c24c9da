/*
 * Turns a coupon code into a RedeemCodeSuccessBundle through one of two repository calls. One is a
 * B2B assignment that needs the current user's account number. The other is a one-wallet redeem
 * keyed by a business unit. Both map the result the same way: success with data becomes a bundle,
 * an error is passed on through toResult, and any other case becomes the default error.
 */
package com.valmera.projectsea.onewallet.usecase

import com.valmera.projectsea.api.api.onewallet.request.OneWalletCouponRedeemRequest
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.OneWalletRepository
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle

internal class OneWalletRedeemCodeUseCaseImpl(
    private val oneWalletRepository: OneWalletRepository,
    private val k11Repository: K11Repository,
) : OneWalletRedeemCodeUseCase {

    override suspend fun assignB2BCoupon(couponCode: String): Result<RedeemCodeSuccessBundle> {
        // orEmpty turns a null account number into "", so the blank check rejects both null and
        // whitespace before any network call.
        val userAccountId = K11UserManager.getUserAccountNo().orEmpty()
        if (userAccountId.isBlank()) {
            return Result.OnError(Error.defaultError)
        }

        val result = k11Repository.assignB2BCoupon(userAccountId, couponCode)
        // The repository result is nullable here, so a null result falls through to the
        // default-error branch.
        val data = result?.data
        return when {
            result is Result.OnSuccess && data != null -> {
                // Points come from validCouponPoints and may be null, in which case the success
                // screen leaves its point texts empty.
                val couponPoints = data.data?.validCouponPoints()
                var couponName = data.data?.couponName?.localized().orEmpty()
                val bundle = RedeemCodeSuccessBundle(
                    rewardName = couponName,
                    couponPoints = couponPoints,
                )
                Result.OnSuccess(bundle)
            }

            result is Result.OnError -> result.error.toResult()
            else -> Result.OnError(error = Error.defaultError)
        }
    }

    override suspend fun redeemCouponCode(couponCode: String, bu: String): Result<RedeemCodeSuccessBundle> {
        val request = OneWalletCouponRedeemRequest(
            refCode = couponCode,
            bu = bu,
        )
        // Only the reward name is copied into the bundle; no coupon points are passed, so this
        // path leaves the point figures empty.
        val result = oneWalletRepository.postCouponRedeem(request = request)
        val data = result.data
        return when {
            result is Result.OnSuccess && data != null -> {
                Result.OnSuccess(
                    RedeemCodeSuccessBundle(
                        rewardName = data.data?.rewardName.orEmpty(),
                    )
                )
            }
            result is Result.OnError -> result.error.toResult()
            else -> Result.OnError(error = Error.defaultError)
        }
    }
}
