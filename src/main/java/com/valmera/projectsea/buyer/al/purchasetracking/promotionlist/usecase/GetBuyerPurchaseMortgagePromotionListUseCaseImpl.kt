/*
 * Loads mortgage promotions for a purchase from ALRepository and turns each response item into a
 * MortgagePromotionItem through a single stateless mapper object. An error from the Single passes
 * through map untouched, so callers see repository failures as they are.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseMortgagePromotionListResponseItem
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetBuyerPurchaseMortgagePromotionListUseCaseImpl(
    private val alRepository: ALRepository,
) : GetBuyerPurchaseMortgagePromotionListUseCase {
    override fun invoke(
        serialNo: Int,
        propertyCode: String,
    ): Single<List<MortgagePromotionItem>> {
        // Arguments go straight to the repository; map runs only on a successful response.
        return alRepository.getBuyerPurchaseMortgagePromotionList(
            serialNo,
            propertyCode,
        ).map(ResponseListMapper)
    }

    // Maps each response item to its UI model.
    private object ResponseListMapper :
        Function<List<ALBuyerPurchaseMortgagePromotionListResponseItem>, List<MortgagePromotionItem>> {
        override fun apply(list: List<ALBuyerPurchaseMortgagePromotionListResponseItem>): List<MortgagePromotionItem> {
            // Order is kept, and an empty response gives an empty list.
            return list.map { MortgagePromotionItem.toModel(it) }
        }
    }
}
