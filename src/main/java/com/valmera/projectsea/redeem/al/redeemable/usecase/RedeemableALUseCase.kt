/*
 * Declares three Rx Single operations: fetch a reward list together with its landing header, fetch
 * one reward's detail, and post a reward, which yields a Boolean.
 */
package com.valmera.projectsea.redeem.al.redeemable.usecase

import com.valmera.projectsea.redeem.al.model.RedeemableItemAL
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem

import io.reactivex.rxjava3.core.Single

interface RedeemableALUseCase {
    fun getPromotionRewardsList(
        type: Int?,
        id: String
    ): Single<Pair<RedeemableLandingItem, List<RedeemableItemAL>>>

    fun getPromotionReward(promotionId: String, rewardId: String, type: Int?): Single<RedeemableDetailItem>

    fun postPromotionReward(promotionId: String, rewardId: String, type: Int?): Single<Boolean>
}
