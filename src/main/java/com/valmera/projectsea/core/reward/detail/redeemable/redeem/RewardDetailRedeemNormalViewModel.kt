/*
 * Models normal redeem state as two sealed variants sharing quantity and total required points as
 * text; one carries warning flags and a limit message, the other carries reward image, shop, name
 * and point values.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

/**
 * Being sealed, a `when` over it is exhaustive with just VariableData and FixedData.
 */
sealed class RewardDetailRedeemNormalViewModel {
    abstract var quantity: String // text
    abstract var totalRequiredKlubPoint: String? // text

    data class VariableData(
        override var quantity: String = "0",
        override var totalRequiredKlubPoint: String? = null,
        var displayNotEnoughKlubPoint: Boolean = false,
        var displayQohLimit: Boolean = false,
        var qohLimitReminderMessage: String? = null,
    ): RewardDetailRedeemNormalViewModel()

    data class FixedData(
        override var quantity: String = "0",
        override var totalRequiredKlubPoint: String? = null,
        var imageUrl: String? = null,
        var shopName: String? = null,
        var rewardName :String? = null,
        var rewardKlubPoint: String? = null,
        var currentKlubPoint: String? = null,
    ): RewardDetailRedeemNormalViewModel()
}
