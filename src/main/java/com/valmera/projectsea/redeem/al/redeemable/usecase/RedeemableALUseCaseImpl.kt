/*
 * Implements the reward use case by calling the repository and adding a map step to each returned
 * Single. That step passes the raw response and a builder block to resolveRestfulApiResponse, and
 * the block produces the screen model. Nullable text fields are turned into empty strings with
 * orEmpty, so the built models hold no null text. The three methods share no state and can be
 * called in any order.
 */
package com.valmera.projectsea.redeem.al.redeemable.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.redeem.al.model.RedeemableItemAL
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem
import com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem

import io.reactivex.rxjava3.core.Single

class RedeemableALUseCaseImpl(
    private val alRepository: ALRepository
) : RedeemableALUseCase, RestfulApiUseCase {

    override fun getPromotionRewardsList(
        type: Int?,
        id: String
    ): Single<Pair<RedeemableLandingItem, List<RedeemableItemAL>>> {
        return alRepository.getPromotionRewardsList(
            type,
            id
        ).map {
            resolveRestfulApiResponse(it) {
                val landingItem = RedeemableLandingItem(
                    bgImage = it.imagePath.orEmpty(),
                    title = it.title.orEmpty(),
                    subTitle = it.subTitle.orEmpty()
                )
                val list = arrayListOf<RedeemableItemAL>()
                // A null rewards list gives an empty list instead of failing, and rewards keep the
                // order they have in the response.
                it.rewards?.forEach { reward ->
                    list.add(
                        RedeemableItemAL(
                            image = reward.imageUrl.orEmpty(),
                            desc = reward.name.orEmpty(),
                            id = reward.id.orEmpty()
                        )
                    )
                }
                // Pairs the header with the rewards; for example, a response with no rewards gives
                // the header and an empty list.
                Pair(landingItem, list)
            }
        }
    }

    override fun getPromotionReward(promotionId: String, rewardId: String, type: Int?): Single<RedeemableDetailItem> {
        return alRepository.getPromotionReward(
            promotionId,
            rewardId,
            type
        ).map {
            resolveRestfulApiResponse(it) {
                RedeemableDetailItem(
                    bgImage = it.imageUrl.orEmpty(),
                    title = it.name.orEmpty(),
                    desc = it.description.orEmpty()
                )
            }
        }
    }

    override fun postPromotionReward(promotionId: String, rewardId: String, type: Int?): Single<Boolean> {
        return alRepository.postPromotionReward(
            promotionId,
            rewardId,
            type
        ).map {
            // The response body is never read; once resolveRestfulApiResponse runs this block, the
            // result is true.
            resolveRestfulApiResponse(it) {
                true
            }
        }
    }
}
