/*
 * Turns a user's klub points, K-dollar rate and spending total into display text. setView must
 * come first; each setKDollarAndSpending call then builds a new BvMemberViewModel and hands it to
 * the weakly held view, showing "-" for missing values.
 */
package com.valmera.projectsea.core.membership.normal.bv

import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan

import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.toHighlightedSpannableString

import java.lang.ref.WeakReference

class BvMemberPresenter {

    var viewReference: WeakReference<BvMemberView>? = null

    fun setKDollarAndSpending(user: User?, kDollarInfo: KDollarInfo?) {
        // -1 marks an absent point balance or rate, so later checks can tell it apart from a real
        // zero.
        val userKlubPoint = user?.currentKlubPoint?.toInt() ?: -1
        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: -1
        // K dollars are derived from klub points; -1 when the rate is unknown
        val userKDollar = if (oneKDollarToKlubPoint > 0 && userKlubPoint >= 0) userKlubPoint / oneKDollarToKlubPoint else -1
        val upcomingExpiryKlubPoint = user?.upcomingExpiryKlubPoint?.toInt() ?: -1
        // Integer division drops remainders: 250 expiring points at 100 points per K dollar gives
        // 2.
        val upcomingExpiryKDollar = if (oneKDollarToKlubPoint > 0) upcomingExpiryKlubPoint / oneKDollarToKlubPoint else -1
        val spendingAmount = user?.spendingBreakdown?.totalAmount ?: 0
        // Only a present total is formatted; a null total shows "-" instead of the 0 fallback
        // above.
        val spendingAmountStr = if (user?.spendingBreakdown?.totalAmount != null) spendingAmount.convertToCurrencyString() else "-"

        val viewModel = BvMemberViewModel()
        viewModel.apply {
            currentKDollarAmountStr = if (userKDollar >= 0) {
                userKDollar.convertToCurrencyString() ?: "-"
            } else {
                "-"
            }

            // The expiry sentence appears only for a positive balance and a known rate; otherwise
            // the view receives null.
            upcomingExpiryKDollarDescSpannableString = if (userKlubPoint > 0 && oneKDollarToKlubPoint > 0) {
                // Fills the expiring K dollars and the expiry date, parsed as yyyy/MM/dd, into the
                // localized text, then styles the number gold and bold.
                String.format(
                    ResUtil.getString("v3_membership_common_lbl_k_dollars_desc"),
                    upcomingExpiryKDollar,
                    TimeUtil.getDateStr(TimeUtil.getDate(user?.upcomingKlubPointExpiryDate, "yyyy/MM/dd"), ResUtil.getString("v3_membership_common_date_format"))
                ).toHighlightedSpannableString(
                    arrayOf<ParcelableSpan>(ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)), CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))),
                    upcomingExpiryKDollar.toString()
                )
            } else {
                null
            }

            this.spendingAmountStr = String.format(ResUtil.getString("v3_membership_common_lbl_hkd"), spendingAmountStr)

            // The period start date is parsed as yyyy-MM-dd, a different pattern from the expiry
            // date.
            spendingBarTitle = String.format(ResUtil.getString("v3_membership_bv_member_lbl_yearly_spending_title"), TimeUtil.getDateStr(
                TimeUtil.getDate(user?.spendingBreakdown?.startDate, "yyyy-MM-dd"),
                ResUtil.getString("v3_membership_common_date_format"))
            )
        }

        // If setView was never called or the view has been collected, the built model is dropped.
        viewReference?.get()?.setKDollarAndSpending(viewModel)
    }

    fun setView(view: BvMemberView) {
        viewReference = WeakReference(view)
    }
}
