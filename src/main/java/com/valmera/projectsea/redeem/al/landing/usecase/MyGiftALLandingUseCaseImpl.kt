/*
 * Fetches gift and promotion data from the repository and turns each response list into display
 * rows for three landing lists. Each property getter calls the repository again on every read and
 * maps the result through one of three stateless mapper objects. All three mappers follow one
 * rule. An empty response yields a single placeholder row. Otherwise there is one row per
 * response, with null text fields replaced by empty strings.
 */
package com.valmera.projectsea.redeem.al.landing.usecase

import com.valmera.projectsea.api.api.al.response.GiftResponse
import com.valmera.projectsea.api.api.al.response.PromotionResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class MyGiftALLandingUseCaseImpl(private val alRepository: ALRepository) :
    MyGiftALLandingUseCase,
    RestfulApiUseCase {

    /**
     * Requests gifts with a null argument, while history passes true. Both use the same row shape
     * and differ only in placeholder text.
     */
    override val myGifts: Single<List<MyGiftALListItem>>
        get() = alRepository.getGift(null).map(MyGiftMapper)

    override val redeemable: Single<List<MyGiftALListItem>>
        get() = alRepository.getPromotion().map(RedeemableGiftMapper)

    override val history: Single<List<MyGiftALListItem>>
        get() = alRepository.getGift(true).map(HistoryGiftMapper)

    /**
     * Passed to map as an RxJava Function and holds no state, so one instance serves every
     * subscription.
     */
    object MyGiftMapper : Function<List<GiftResponse>, List<MyGiftALListItem>> {
        override fun apply(t: List<GiftResponse>): List<MyGiftALListItem> {
            return t.toMyGiftItems()
        }

        private fun List<GiftResponse>.toMyGiftItems(): List<MyGiftALListItem> {
            val items = mutableListOf<MyGiftALListItem>()

            // An empty response gives exactly one Empty row, so the list never renders blank. For
            // example, zero gifts yield a one-element list, and three gifts yield three Item rows
            // with no Empty row.
            if(isEmpty()) {
                items.add(
                    MyGiftALListItem.Empty(msg = getAppString("v4_al_member_gift_myGift_list_empty_placeholder"))
                )
            }

            // Nulls become empty strings, so Item text fields are never null, and rows keep the
            // response order.
            forEach {
                items.add(
                    MyGiftALListItem.Item(
                        image = it.imagePath ?: "",
                        desc = it.title ?: "",
                        expireTime = it.subTitle ?: "",
                        id = it.id ?: "",
                        base64 = it.base64?: "",
                    )
                )
            }
            return items
        }
    }

    /**
     * Converts promotions rather than gifts, with its own redeemable placeholder key for the empty
     * case.
     */
    object RedeemableGiftMapper : Function<List<PromotionResponse>, List<MyGiftALListItem>> {
        override fun apply(t: List<PromotionResponse>): List<MyGiftALListItem> {
            return t.toRedeemableItems()
        }

        private fun List<PromotionResponse>.toRedeemableItems(): List<MyGiftALListItem> {
            val items = mutableListOf<MyGiftALListItem>()

            if(isEmpty()) {
                items.add(
                    MyGiftALListItem.Empty(msg = getAppString("v4_al_member_gift_redeemable_list_empty_placeholder"))
                )
            }

            // Unlike the gift mappers, this copies type unchanged and does not pass base64.
            forEach {
                items.add(
                    MyGiftALListItem.Item(
                        image = it.imagePath ?: "",
                        desc = it.title ?: "",
                        expireTime = it.subTitle ?: "",
                        type = it.type,
                        id = it.id ?: "",
                        )
                )
            }
            return items
        }
    }

    /**
     * Performs the same conversion as MyGiftMapper; only the empty-list placeholder key differs.
     */
    object HistoryGiftMapper : Function<List<GiftResponse>, List<MyGiftALListItem>> {
        override fun apply(t: List<GiftResponse>): List<MyGiftALListItem> {
            return t.toHistoryItems()
        }

        private fun List<GiftResponse>.toHistoryItems(): List<MyGiftALListItem> {
            val items = mutableListOf<MyGiftALListItem>()

            if(isEmpty()) {
                items.add(
                    MyGiftALListItem.Empty(msg = getAppString("v4_al_member_gift_used_list_empty_placeholder"))
                )
            }

            forEach {
                items.add(
                    MyGiftALListItem.Item(
                        image = it.imagePath ?: "",
                        desc = it.title ?: "",
                        expireTime = it.subTitle ?: "",
                        id = it.id ?: "",
                        base64 = it.base64?: "",
                    )
                )
            }
            return items
        }
    }
}
