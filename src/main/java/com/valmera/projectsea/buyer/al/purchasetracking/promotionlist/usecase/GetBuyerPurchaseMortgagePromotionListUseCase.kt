/*
 * Declares how the mortgage promotions for a purchase are loaded, keyed by serial number and
 * property code, and delivered once as a Single list.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.usecase

import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem
import io.reactivex.rxjava3.core.Single

interface GetBuyerPurchaseMortgagePromotionListUseCase {
    operator fun invoke(
        serialNo: Int,
        propertyCode: String,
    ): Single<List<MortgagePromotionItem>>
}
