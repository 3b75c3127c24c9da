/*
 * Builds the localized selection label from two numbers: the remaining count, which is total minus
 * selected, and the total.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel

import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat

class SelectionQuantityLabel {
    suspend fun create(selectedItemsCount: Int, data: RedeemableGiftItem?): String {
        // A null item counts as a total of 0, so any selection gives a negative remaining count.
        val totalQuantity = data?.selectionQuantity ?: 0
        // For example, a selectionQuantity of 5 with 2 selected formats with 3 and 5.
        val pattern =
            getAppString("v4_al_member_gift_myGift_select_quantity_label").toSafeFormat(
                totalQuantity - selectedItemsCount,
                totalQuantity
            )
        // A null formatting result becomes an empty string.
        return pattern.orEmpty()
    }
}
