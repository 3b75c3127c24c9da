/*
 * Parcelable bill entry whose helpers turn the raw date string and charge rate into display text
 * using app string templates. The label helper builds on the date helper, so a date that does not
 * convert gives an empty label, while a null rate still yields the price template.
 */
package com.valmera.projectsea.managementfee.al.confirm.model

import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ALManagementFeePaymentBillItem(
    val afterBillChargeRate: Double?,
    val afterBillDate: String,
    val afterBillKDP: Int?,
) : Parcelable {
    /**
     * 回傳格式化後的帳單日期
     */
    fun getDisplayAfterBillDate(): String? {
        // Parses with the yyyy-MM-dd pattern; a null from toLocalDate carries through as null, and
        // then the date format string is never read.
        return afterBillDate
            .toLocalDate("yyyy-MM-dd")
            ?.let {
                it.toDateStr(getAppString("v4_al_mgmtFee_confirmPayment_date_format"))
            }
    }

    /**
     * 回傳格式化後的帳單主title
     */
    fun getDisplayAfterBillDateLabel(): String {
        // Uses empty text rather than null so the caller always gets a String.
        return getDisplayAfterBillDate()?.let {
            String.format(getAppString("v4_al_mgmtFee_confirmPayment_mgmtFee_title"), it)
        } ?: ""
    }

    /**
     * 回傳格式化後的帳單金額
     */
    fun getDisplayAfterBillChargeRate(): String {
        // A null rate puts an empty amount into the price template instead of skipping the
        // template.
        return String.format(
            getAppString("v4_al_mgmtFee_confirmPayment_price_format"),
            afterBillChargeRate?.convertToCurrencyString(2) ?: "",
        )
    }
}
