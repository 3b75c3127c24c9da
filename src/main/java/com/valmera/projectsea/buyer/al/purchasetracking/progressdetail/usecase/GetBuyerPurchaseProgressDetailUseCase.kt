/*
 * Declares how a purchase's progress detail is requested, returned as a Single.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.usecase

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressDetail

import io.reactivex.rxjava3.core.Single

interface GetBuyerPurchaseProgressDetailUseCase {
    /**
     * lang defaults to the current language's keyAL, read at each call that omits it.
     */
    operator fun invoke(
        propertyCode: String,
        serialNo: Int,
        lang: String = OneAppLanguageManager.currentLanguage.keyAL
    ): Single<ALBuyerPurchaseProgressDetail>
}
