/*
 * Declares the contract for loading a gift list and posting a bundle redemption status. The
 * suspend call returns a header item paired with list rows, wrapped in Result. The other returns
 * an Rx Observable of the mapped status.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.usecase

import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

interface RedeemableGiftListUseCase {
    suspend fun getPromotionRewardsList(type: Int?, id: String): Result<Pair<RedeemableGiftItem, List<RedeemableGiftListAdapterItem>>>

    fun postNocBundleRedemptionStatus(assignId: String): Observable<RedeemableGiftListViewModel.NOCBundleRedemptionStatus>
}
