/*
 * Rejects only the IN_PROGRESS status. Used as an Rx filter, it holds back emissions while a
 * bundle redemption is still running.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import io.reactivex.rxjava3.functions.Predicate

object NotInProgressPredicate : Predicate<RedeemableGiftListViewModel.NOCBundleRedemptionStatus> {
    override fun test(status: RedeemableGiftListViewModel.NOCBundleRedemptionStatus): Boolean =
        status != RedeemableGiftListViewModel.NOCBundleRedemptionStatus.IN_PROGRESS
}
