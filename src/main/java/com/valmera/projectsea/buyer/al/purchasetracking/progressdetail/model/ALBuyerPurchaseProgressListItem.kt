/*
 * Models the rows of a purchase progress list as a sealed hierarchy, so `when` expressions over
 * step, payment plan and label rows can be exhaustive.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model

import com.valmera.projectsea.base.utils.getAppString

sealed class ALBuyerPurchaseProgressListItem {
    /**
     * index and lastDoneItemIndex must use the same numbering: with lastDoneItemIndex 3, step 2
     * shows as processed even if its status is not done.
     */
    data class ALBuyerPurchaseProgressItem(
        val index: Int,
        val lastDoneItemIndex: Int,
        val progressItem: ALBuyerPurchaseProgressDetail.ProgressItem
    ) : ALBuyerPurchaseProgressListItem() {
        // Steps up to the last finished one are shown as processed, as are finished steps themselves
        fun getIsProcessedBackground(): Boolean =
            progressItem.getIsStatusDone() || index <= lastDoneItemIndex

        /**
         * Fills the localized template with index first, then title, each time it is read.
         */
        val displayTitle: String
            get() = String.format(
                getAppString("v4_al_buyer_purchase_details_transaction_progress_step_title"),
                index,
                progressItem.title
            )
    }

    data class ALBuyerPurchaseProgressPaymentPlanItem(
        val labelText: String,
        val paymentPlanName: String,
        val planDetailHtml: String
    ) : ALBuyerPurchaseProgressListItem()

    data class ALBuyerPurchaseProgressLabelItem(val labelText: String) : ALBuyerPurchaseProgressListItem()
}
