/*
 * Mutable holder for one reward's details; its text fields start as null, and its flags start with
 * redeeming allowed and no blocking reason set.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

class RewardDetailDataModel {
    var imageUrl: String? = null
    var shopName: String? = null
    var rewardName: String? = null
    var redeemPoint: String? = null
    var redeemPeriod: String? = null
    var description: String? = null
    var terms: String? = null
    var currentKlubPoint: String? = null
    var notEnoughKlubPoint: Boolean = false
    var notEnoughMemberTier: Boolean = false
    var outOfStock: Boolean = false
    var canRedeem: Boolean = true
}
