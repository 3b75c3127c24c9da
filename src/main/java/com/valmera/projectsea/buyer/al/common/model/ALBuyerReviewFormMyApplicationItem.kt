/*
 * Sealed set of row models for the my-application review screen: a reminder, mortgage providers
 * and a bottom button.
 */
package com.valmera.projectsea.buyer.al.common.model

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

sealed class ALBuyerReviewFormMyApplicationItem {

    data class Reminder(val text: String): ALBuyerReviewFormMyApplicationItem()
    data class MortgagePlan(val list: List<MortgageProviderItem>): ALBuyerReviewFormMyApplicationItem()
    /**
     * `buttonModel` is a `var`, so it can be replaced on an existing row, which also changes that
     * row's equals and hashCode.
     */
    data class BottomItem(var buttonModel: OneAppButtonDisplayModel): ALBuyerReviewFormMyApplicationItem()

}
