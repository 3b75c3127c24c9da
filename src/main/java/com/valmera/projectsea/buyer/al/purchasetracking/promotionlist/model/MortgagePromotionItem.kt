/*
 * Builds the UI model for one mortgage promotion from a response item, so list rows get non-null
 * strings: nullable text fields become empty strings through orEmpty, and type goes through
 * toStringOrEmpty. Response imagePath and label are stored as image and tag.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model

import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseMortgagePromotionListResponseItem
import com.valmera.projectsea.base.utils.toStringOrEmpty

data class MortgagePromotionItem(
    val type: String,
    val image: String,
    val tag: String,
    val title: String,
    val deadline: String,
    val website: String,
    val title2: String,
) {
    companion object {
        /**
         * Example: a null label gives tag = "".
         */
        fun toModel(response: ALBuyerPurchaseMortgagePromotionListResponseItem) =
            MortgagePromotionItem(
                type = response.type.toStringOrEmpty(),
                image = response.imagePath.orEmpty(),
                tag = response.label.orEmpty(),
                title = response.title.orEmpty(),
                deadline = response.deadline.orEmpty(),
                website = response.website.orEmpty(),
                title2 = response.title2.orEmpty(),
            )
    }
}
