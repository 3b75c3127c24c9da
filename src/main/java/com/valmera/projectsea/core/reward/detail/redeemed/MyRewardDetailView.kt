package com.valmera.projectsea.core.reward.detail.redeemed

import com.valmera.projectsea.core.base.LoadDataView

/**
 * Extends LoadDataView, so implementers also receive the loading, error and app-update callbacks.
 */
interface MyRewardDetailView : LoadDataView {

    /**
     * set reward detail information
     */
    fun setMyReward(myRewardDetailViewModel: MyRewardDetailViewModel)

    /**
     * show reward qr code dialog
     */
    fun showQrCodeDialog(qrCodeFilePath: String, refCode: String)

    /**
     * navigate to select parked car page
     */
    fun routeToSelectParkedCarPage(rewardCertId: String)
}
