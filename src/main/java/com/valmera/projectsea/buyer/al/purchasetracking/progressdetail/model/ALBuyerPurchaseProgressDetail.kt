/*
 * Turns a nullable purchase-progress API response into a display model whose strings are never
 * null, with missing text becoming empty and missing lists becoming empty lists. Each level's
 * companion toModel builds the next level down: the detail builds its ProgressItems, and each item
 * builds its ProgressItemDocuments. The UI values are getters computed on every read: formatted
 * price, deadline text, action button text, drawable and color, and contact lines. They read app
 * strings through getAppString.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model

import com.valmera.projectsea.api.api.al.response.ALBuyerPurchaseProgressDetailResponse
import com.valmera.projectsea.base.utils.addThousandSeparator
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate
import com.valmera.projectsea.buyer.R

data class ALBuyerPurchaseProgressDetail(
    val image: String,
    val helpButton: String,
    val helpButtonHtml: String,
    val propertyName: String,
    val purchaseActualPrice: String,
    val displayUnit: String,
    val planName: String,
    val planDetailsHtml: String,
    val progressItem: List<ProgressItem>,
) {
    /**
     * toModel turns a null helpButton into an empty string, so a missing value hides the button.
     */
    val isShowHelpButton
        get() = helpButton.isNotEmpty()

    val displayPrice: String
        get() {
            val format = getAppString("v4_al_buyer_purchase_details_price_format")
            // purchaseActualPrice holds the response number's toString, so it is parsed back to a
            // Double before grouping; an empty or non-numeric string passes null into the format.
            return String.format(format, purchaseActualPrice.toDoubleOrNull()?.addThousandSeparator())
        }

    data class ProgressItem(
        val index: Int?,
        val documentList: List<ProgressItemDocument>,
        val locContactP1: String,
        val locHotline1: String,
        val locContactP: String,
        val isAlert: String,
        val locHotline: String,
        val locDetails: String,
        val loc: String,
        val remarksType: String,
        val remarksHtml: String,
        val remarks: String,
        val action: String,
        val statusCode: String,
        val status: String,
        val description: String,
        val dateTo: String,
        val dateFrom: String,
        val title: String,
        val serialNo: Int,
    ) {
        /**
         * Only the exact code "D" counts as done; unlike action, this match is case-sensitive.
         */
        fun getIsStatusDone() = statusCode == "D"

        /**
         * Only an exact "Y" flags the deadline; an empty value (the default from null) means no
         * alert.
         */
        val isAlertDeadline
            get() = isAlert == "Y"

        /**
         * The action is matched case-insensitively, so "M1" and "m1" behave alike. Only m1 depends
         * on the flag. Any unknown or empty action gives an empty label, which pairs with the null
         * background and color below.
         */
        fun getActionButtonText(is1stTimeMortgageDone: Boolean): String = when (action.lowercase()) {
            "m1" -> if (is1stTimeMortgageDone) getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_m1_accepted_tnc") else getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_m1_notAccept_tnc")
            "m2" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_m2")
            "m3" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_m3")
            "r1" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_r1")
            "r2" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_r2")
            "r3" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_r3")
            "r4" -> getAppString("v4_al_buyer_purchase_details_transaction_progress_step_status_r4")
            else -> ""
        }

        /**
         * The m codes and r1, r2 share the wheat background, r3 is brown, r4 is blue, and anything
         * else is null. Keep these cases aligned with actionButtonTextColor and
         * getActionButtonText.
         */
        val actionButtonBackground: Int?
            get() = when(action.lowercase()) {
                "m1", "m2", "m3" -> R.drawable.bg_btn_round_corner_al_wheat
                "r1", "r2" -> R.drawable.bg_btn_round_corner_al_wheat
                "r3" -> R.drawable.bg_btn_round_corner_al_brown
                "r4" -> R.drawable.bg_btn_round_corner_al_blue
                else -> null
            }

        /**
         * Each color pairs with the background of the same case, for example r4 gets the success
         * color on the blue background.
         */
        val actionButtonTextColor: Int?
            get() = when(action.lowercase()) {
                "m1", "m2", "m3" -> R.color.al_wheat_6
                "r1", "r2" -> R.color.al_wheat_6
                "r3" -> R.color.al_brown_3
                "r4" -> R.color.common_success
                else -> null
            }

        val displayDeadline: String
            get() {
                // dateTo must be in yyyy/MM/dd form; an empty or differently shaped value makes
                // toLocalDate return null and the deadline text empty.
                val date = dateTo.toLocalDate("yyyy/MM/dd") ?: return ""
                // The date is reformatted with a pattern taken from app strings and then placed
                // into a second template, so both resources must stay compatible.
                val dateStr = date.toDateStr(getAppString("v4_al_buyer_purchase_details_transaction_progress_step_expiry_date_format")) ?: return ""
                return String.format(getAppString("v4_al_buyer_purchase_details_transaction_progress_step_expiry_date"), dateStr)
            }

        /**
         * Empty parts are dropped before joining, so a contact with no hotline yields just the
         * contact without a trailing space, and both empty yields "".
         */
        val firstContact
            get() = listOf(locContactP, locHotline).filter { it.isNotEmpty() }.joinToString(" ")

        val secondContact
            get() = listOf(locContactP1, locHotline1).filter { it.isNotEmpty() }.joinToString(" ")

        data class ProgressItemDocument(
            val seq: Int?,
            val uRL: String,
            val name: String,
        ) {
            companion object {
                /**
                 * seq stays nullable, while a missing URL or name becomes an empty string.
                 */
                fun toModel(response: ALBuyerPurchaseProgressDetailResponse.Item.Document): ProgressItemDocument {
                    return ProgressItemDocument(
                        response.seq,
                        response.uRL.orEmpty(),
                        response.name.orEmpty(),
                    )
                }
            }
        }

        companion object {
            /**
             * serialNo comes from the caller rather than from the response, and index is kept
             * nullable.
             */
            fun toModel(response: ALBuyerPurchaseProgressDetailResponse.Item, serialNo: Int): ProgressItem {
                return ProgressItem(
                    index = response.index,
                    documentList = response.documents?.filterNotNull()?.map { ProgressItemDocument.toModel(it) } ?: emptyList(),
                    locContactP = response.locContactP.orEmpty(),
                    locContactP1 = response.locContactP1.orEmpty(),
                    locHotline = response.locHotline.orEmpty(),
                    locHotline1 = response.locHotline1.orEmpty(),
                    isAlert = response.isAlert.orEmpty(),
                    locDetails = response.locDetails.orEmpty(),
                    loc = response.loc.orEmpty(),
                    remarksType = response.remarksType.orEmpty(),
                    remarks = response.remarks.orEmpty(),
                    remarksHtml = response.remarksHtml.orEmpty(),
                    action = response.action.orEmpty(),
                    status = response.status.orEmpty(),
                    statusCode = response.statusCode.orEmpty(),
                    description = response.description.orEmpty(),
                    dateTo = response.dateTo.orEmpty(),
                    dateFrom = response.dateFrom.orEmpty(),
                    title = response.title.orEmpty(),
                    serialNo = serialNo,
                )
            }
        }
    }

    companion object {
        fun toModel(response: ALBuyerPurchaseProgressDetailResponse, serialNo: Int): ALBuyerPurchaseProgressDetail {
            return ALBuyerPurchaseProgressDetail(
                image = response.propertyImg.orEmpty(),
                helpButton = response.helpButton.orEmpty(),
                helpButtonHtml = response.helpButtonHtml.orEmpty(),
                propertyName = response.propertyName.orEmpty(),
                purchaseActualPrice = response.purchaseActualPrice?.toString().orEmpty(),
                displayUnit = response.purchaseUnits?.filterNotNull()?.firstOrNull()?.displayUnit.orEmpty(),
                planDetailsHtml = response.planDetailsHtml.orEmpty(),
                planName = response.planName.orEmpty(),
                progressItem = response.items?.filterNotNull()?.map { ProgressItem.toModel(it, serialNo) } ?: emptyList(),
            )
        }
    }
}
