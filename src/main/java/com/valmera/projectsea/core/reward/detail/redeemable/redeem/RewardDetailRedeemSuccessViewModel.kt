/*
 * Display strings for the redemption success screen, filled by setSuccessState; quantity starts at
 * "0", the others at null.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

class RewardDetailRedeemSuccessViewModel {
    var imageUrl: String? = null

    var shopName: String? = null

    var rewardName: String? = null

    var rewardKlubPoint: String? = null

    var quantity: String = "0"

    var totalRequiredKlubPoint: String? = null
}
