/*
 * Holds the display values for a redeemed reward's detail screen. Text fields start null, the info
 * button and parking flags start false, and the action button starts shown.
 */
package com.valmera.projectsea.core.reward.detail.redeemed

class MyRewardDetailViewModel {

    // section information
    var displayInfoButton = false
    var imageUrl: String? = null
    var tag: String? = null
    var shopName: String? = null
    var rewardName: String? = null

    // reward information
    var redeemPoint: Int? = null
    var formattedRedeemPoint: String? = null
    var redeemPeriod: String? = null
    var shopContactNumber: String? = null
    var shopAddress: String? = null
    var description: String? = null
    var terms: String? = null

    var isParkingCoupon = false
    var malls: String? = null

    var displayActionButton = true
}
