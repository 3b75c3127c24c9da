/*
 * Holds one flat's management fee figures as the back end sends them and turns each one into
 * display text each time it is read. Dates go from yyyy-MM-dd into the app's confirm-payment date
 * format. Charges and the balance go into a price template with at most two decimals. K Dollar
 * amounts become plain currency strings.
 */
package com.valmera.projectsea.managementfee.al.landing.model

import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate

/**
 * The management fee summary of one flat: the last, next and after bill, each with its date,
 * charge and K Dollar figure, in the forms the landing page shows.
 */
data class ALManagementFeeLandingItem(
    val lastBillDate: String,
    val balance: Double?,
    val lastBillChargeRate: Double?,
    val isShowKdollar: Boolean?,
    val lastBillKDP: Int?,
    val nextBillDate: String,
    val nextBillChargeRate: Double?,
    val nextBillKDP: Int?,
    val afterBillDate: String,
    val afterBillChargeRate: Double?,
    val afterBillKDP: Int?,
    val isHideKDPbutton: Boolean?,
) {
    val displayLastBillDate: String get() = lastBillDate.toDisplayDate()
    val displayNextBillDate: String get() = nextBillDate.toDisplayDate()
    val displayAfterBillDate: String get() = afterBillDate.toDisplayDate()

    /**
     * The after-bill date is formatted first and then put into the summary title template, so an
     * unreadable date appears in the title exactly as it came.
     */
    val displayAfterBillDateLabel: String
        get() = String.format(getAppString("v4_al_mgmtFee_summary_mgmt_fee_title"), displayAfterBillDate)

    /**
     * A null amount still goes through the price template, with an empty string in its slot, so
     * the template's fixed text shows with no figure.
     */
    val displayBalance: String get() = balance.toDisplayPrice()
    val displayLastBillChargeRate: String get() = lastBillChargeRate.toDisplayPrice()
    val displayNextBillChargeRate: String get() = nextBillChargeRate.toDisplayPrice()
    val displayAfterBillChargeRate: String get() = afterBillChargeRate.toDisplayPrice()

    /**
     * Unlike the prices, a null K Dollar amount gives an empty string with no template around it.
     */
    val displayLastBillKDP: String get() = lastBillKDP?.convertToCurrencyString().orEmpty()
    val displayNextBillKDP: String get() = nextBillKDP?.convertToCurrencyString().orEmpty()
    val displayAfterBillKDP: String get() = afterBillKDP?.convertToCurrencyString().orEmpty()

    // A date that is not yyyy-MM-dd shows as it came.
    private fun String.toDisplayDate(): String =
        toLocalDate("yyyy-MM-dd")?.toDateStr(getAppString("v4_al_mgmtFee_confirmPayment_date_format")) ?: this

    private fun Double?.toDisplayPrice(): String = String.format(
        getAppString("v4_al_mgmtFee_confirmPayment_price_format"),
        this?.convertToCurrencyString(maximumFractionDigits = 2) ?: "",
    )
}
