/*
 * Declares two suspending calls for a promotion reward, each wrapped in the project's Result: one
 * fetches the reward's detail as a RedeemableDetailItem, and the other redeems it and reports a
 * Boolean.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase

import com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem
import com.valmera.projectsea.base.model.Result

interface RedeemableGiftDetailUseCase {

    suspend fun getPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Result<RedeemableDetailItem>

    suspend fun postPromotionReward(
        promotionId: String,
        rewardId: String,
        type: Int?
    ): Result<Boolean>
}
