/*
 * Fetches promotion rewards through the repository inside OneAppApiSafeCall. It turns the response
 * into a header item plus one adapter row per reward, and any outcome without data becomes
 * Result.OnError. Redemption wraps the assign id in a request, posts it, maps the response field
 * to a status, and exposes the stream as an Observable.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.usecase

import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel
import com.valmera.projectsea.api.api.al.request.ALNocBundleRedemptionRequest
import com.valmera.projectsea.api.api.al.response.PromotionRewardsResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result

import io.reactivex.rxjava3.core.Observable

import kotlin.Pair

internal class RedeemableGiftListUseCaseImpl(private val repository: ALRepository) : RedeemableGiftListUseCase,
    RestfulApiUseCase {
    override suspend fun getPromotionRewardsList(
        type: Int?,
        id: String
    ): Result<Pair<RedeemableGiftItem, List<RedeemableGiftListAdapterItem>>> {
        val result = OneAppApiSafeCall.invoke {
            repository.getPromotionRewardsListInSuspend(type, id)
        }
        // A success that carries null data falls through to the else branches, so it ends as an
        // error rather than an empty list.
        val data: PromotionRewardsResponse? = (result as? Result.OnSuccess)?.data
        return if (data != null) {
            // Missing strings become empty and a missing quantity becomes 0, so the header item
            // never holds nulls.
            val selectedRewardItem = RedeemableGiftItem(
                bgImage = data.imagePath.orEmpty(),
                title = data.title.orEmpty(),
                subTitle = data.subTitle.orEmpty(),
                selectionQuantity = data.selectionQuantity ?: 0
            )
            val adapterItems = mutableListOf<RedeemableGiftListAdapterItem>()
            // A null rewards list leaves adapterItems empty while the result is still a success. A
            // reward counts as redeemable only when its raw value equals 1; 0, null or any other
            // number reads as not redeemable.
            data.rewards?.forEach { reward ->
                adapterItems.add(
                    RedeemableGiftListAdapterItem(
                        image = reward.imageUrl.orEmpty(),
                        desc = reward.name.orEmpty(),
                        id = reward.id.orEmpty(),
                        redeemable = reward.redeemable == 1
                    )
                )
            }
            Result.OnSuccess(Pair(selectedRewardItem, adapterItems))
        } else if (result is Result.OnError) {
            // Passes on the error produced by the safe call unchanged.
            Result.OnError(error = result.error)
        } else {
            // Reached for OnSuccess with null data, or any other Result, and reports
            // Error.defaultError.
            Result.OnError(error = Error.defaultError)
        }
    }

    override fun postNocBundleRedemptionStatus(assignId: String): Observable<RedeemableGiftListViewModel.NOCBundleRedemptionStatus> {
        val nocBundleRedemptionRequest = ALNocBundleRedemptionRequest(assignId)
        // The assign id goes both as a direct argument and inside the request body. The raw
        // bundleRedemptionResponse is mapped through fromRawValue before the conversion to
        // Observable.
        return repository.postNocBundleRedemptionStatus(assignId, nocBundleRedemptionRequest)
            .map { RedeemableGiftListViewModel.NOCBundleRedemptionStatus.fromRawValue(it.bundleRedemptionResponse) }
            .toObservable()
    }
}
