/*
 * Implements the gift detail contract on top of ALRepository. Each method runs one repository call
 * inside a safe-call wrapper, then maps the wrapped Result into the shape the caller expects. A
 * successful fetch becomes a RedeemableDetailItem, and a successful redeem becomes true. Errors
 * from the wrapper pass through unchanged, and any other outcome becomes Error.defaultError.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase

import com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem
import com.valmera.projectsea.api.api.al.AlApiSafeCall
import com.valmera.projectsea.api.api.al.response.PromotionRewardResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result

class RedeemableGiftDetailUseCaseImpl constructor(
    private val alRepository: ALRepository
) : RedeemableGiftDetailUseCase, RestfulApiUseCase {

    override suspend fun getPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Result<RedeemableDetailItem> {
        // The fetch goes through OneAppApiSafeCall, while the redeem below uses AlApiSafeCall.
        return OneAppApiSafeCall {
            alRepository.getPromotionRewardInSuspend(
                promotionId,
                rewardId,
                type
            )
        }.let { apiResult: Result<PromotionRewardResponse> ->
            val promotionReward = (apiResult as? Result.OnSuccess<PromotionRewardResponse>)?.data
            when {
                // Null strings become empty, so every field of the built item is non-null. desc
                // prefers couponDescription and falls back to description only when
                // couponDescription is null, so a couponDescription of "" still wins.
                promotionReward != null -> Result.OnSuccess(
                    RedeemableDetailItem(
                        bgImage = promotionReward.imageUrl.orEmpty(),
                        title = promotionReward.name.orEmpty(),
                        desc = promotionReward.couponDescription ?: promotionReward.description.orEmpty(),
                        couponTerms = promotionReward.couponTerms.orEmpty()
                    )
                )
                // This branch is reached only by an OnError. A success whose data is null, or any
                // other Result variant, falls to the default error.
                apiResult is Result.OnError<*> -> Result.OnError(apiResult.error)
                else -> Result.OnError(Error.defaultError)
            }
        }
    }

    override suspend fun postPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Result<Boolean> {
        // Success needs only non-null response data; nothing inside the ALBaseResponse is checked
        // before true is returned.
        return AlApiSafeCall {
            alRepository.postPromotionRewardInSuspend(
                promotionId,
                rewardId,
                type
            )
        }.let { apiResult: Result<ALBaseResponse> ->
            when {
                (apiResult as? Result.OnSuccess<ALBaseResponse>)?.data != null -> Result.OnSuccess(true)
                apiResult is Result.OnError<*> -> Result.OnError(apiResult.error)
                else -> Result.OnError(Error.defaultError)
            }
        }
    }

}
