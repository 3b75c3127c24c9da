/*
 * Holds a spending summary that Gson reads from snake_case JSON keys. It builds display text by
 * filling resource-string templates with the parsed start date and the formatted total amount.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString

data class SpendingBreakdown (
        @SerializedName("total_amount")
        val totalAmount: Int?,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("target_date")
        val targetDate: String?,
        @SerializedName("target_amount")
        val targetAmount: Int?,
        @SerializedName("target_type")
        val targetType: String?
) {
    /**
     * translationKey names a resource template, not literal text. startDate is parsed with the
     * yyyy-MM-dd pattern, reformatted with a date pattern taken from resources, and then inserted
     * into that template.
     */
    fun getFormattedStartDate(translationKey: String) =
        String.format(
            ResUtil.getString(translationKey),
            TimeUtil.getDateStr(
                TimeUtil.getDate(startDate, "yyyy-MM-dd"),
                ResUtil.getString(
                    "v3_transactions_transactions_list_lbl_spending_summary_date_format"
                )
            )
        )

    /**
     * When totalAmount is null, the let call yields null, and null itself is passed as the
     * template's argument.
     */
    fun getHkdAmountText() = String.format(
        ResUtil.getString("v3_membership_common_lbl_hkd"),
        totalAmount?.let { it.convertToCurrencyString() }
    )
}
