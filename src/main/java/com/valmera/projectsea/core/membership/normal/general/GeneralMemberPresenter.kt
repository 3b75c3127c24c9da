/*
 * Turns a user's loyalty point balance and spending breakdown into ready-to-show text for a
 * general member screen. setView keeps the view weakly, then setKDollarAndSpending works out the
 * K$ balance, expiring K$, spending total and the amount still needed to upgrade. It fills
 * localized templates from ResUtil, highlights key figures in gold bold, packs everything into a
 * new GeneralMemberViewModel and pushes it to the view. Missing values become "-" rather than
 * causing an error.
 */
package com.valmera.projectsea.core.membership.normal.general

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

class GeneralMemberPresenter {
    /**
     * Held weakly so the presenter does not keep a closed screen alive; setView must be called
     * before setKDollarAndSpending or its result is dropped.
     */
    private var viewReference: WeakReference<GeneralMemberView>? = null

    fun setView(view: GeneralMemberView) {
        viewReference = WeakReference(view)
    }


    fun setKDollarAndSpending(user: User?, kDollarInfo: KDollarInfo?) {
        //Calc K$ balance
        val currentKlubPoint: Int = user?.currentKlubPoint?.toInt() ?: -1
        val oneKDollarToKlubPoint: Int = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: -1
        // -1 marks "unknown" when the balance is missing or the rate is missing or not positive,
        // which also avoids dividing by zero. Integer division truncates: 250 points at 100 per K$
        // gives 2.
        val currentKDollarAmount: Int = if (oneKDollarToKlubPoint > 0 && currentKlubPoint >= 0) {
            currentKlubPoint / oneKDollarToKlubPoint
        } else -1

        val upcomingExpiryKlubPoint: Int = user?.upcomingExpiryKlubPoint?.toInt() ?: -1
        val upcomingExpiryKDollar: Int = if (oneKDollarToKlubPoint > 0) {
            upcomingExpiryKlubPoint / oneKDollarToKlubPoint
        } else -1

        //Calc spending and upgrade
        val currentSpendingAmount: Int = user?.spendingBreakdown?.totalAmount ?: 0
        val spendingAmountTarget: Int = user?.spendingBreakdown?.targetAmount ?: 0
        // Missing amounts count as 0, so a target of 5000 with 1200 spent leaves 3800; spending
        // past the target gives a negative figure.
        val upgradeRemainingAmount: Int = spendingAmountTarget - currentSpendingAmount

        // "-" is shown both when the total is absent and when currency formatting returns null.
        val currentSpendingAmountStr: String = if (user?.spendingBreakdown?.totalAmount!= null) {
            currentSpendingAmount.convertToCurrencyString() ?: "-"
        } else {
            "-"
        }
        val upgradeRemainingAmountStr: String = if (user?.spendingBreakdown?.totalAmount != null && user?.spendingBreakdown?.targetAmount != null) {
            upgradeRemainingAmount.convertToCurrencyString() ?: "-"
        } else {
            "-"
        }

        val vm = GeneralMemberViewModel()
        vm.currentKDollarAmountStr = if (currentKDollarAmount >= 0) {
            currentKDollarAmount.convertToCurrencyString() ?: "-"
        } else {
            "-"
        }

        // Built only when the current balance and the rate are both positive; otherwise the view
        // gets null for this line.
        vm.upcomingExpiryKDollarDescSpannableString = if (currentKlubPoint > 0 && oneKDollarToKlubPoint > 0) {
            // This expiry date is parsed as yyyy/MM/dd, while the spending dates below use
            // yyyy-MM-dd.
            val upcomingExpiryKlubPointDate = TimeUtil.getDate(user?.upcomingKlubPointExpiryDate, "yyyy/MM/dd")
            val upcomingExpiryKDollarDescStr = String.format(
                ResUtil.getString("v3_membership_common_lbl_k_dollars_desc"),
                upcomingExpiryKDollar,
                TimeUtil.getDateStr(upcomingExpiryKlubPointDate, ResUtil.getString("v3_membership_common_date_format"))
            )

            // Only the K$ figure's own text is styled, so that number must appear in the formatted
            // description.
            upcomingExpiryKDollarDescStr.toHighlightedSpannableString(arrayOf<ParcelableSpan>(
                ForegroundColorSpan(
                    ResUtil.getColor(R.color.primary_gold100)
                ),
                CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))
            ), upcomingExpiryKDollar.toString())
        } else {
            null
        }

        vm.currentSpendingAmount = currentSpendingAmount
        vm.spendingAmountTarget =
            spendingAmountTarget
        // The currency string, or "-", is wrapped in the HKD label template.
        vm.spendingAmountStr = String.format(
            ResUtil.getString("v3_membership_common_lbl_hkd"),
            currentSpendingAmountStr
        )

        val targetDateStr: String = if (user?.spendingBreakdown?.targetDate != null) {
            TimeUtil.getDateStr(
                TimeUtil.getDate(user.spendingBreakdown.targetDate, "yyyy-MM-dd"),
                ResUtil.getString("v3_membership_common_date_format")
            )
        } else {
            "-"
        }

        // The highlighted part is the upgrade highlight template filled with the same remaining
        // amount string, so it must match text inside this description for the span to apply.
        vm.upgradeDescSpannableString = String.format(
            ResUtil.getString("v3_membership_general_member_lbl_upgrade_desc"),
            upgradeRemainingAmountStr,
            targetDateStr
        ).toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(
                    ForegroundColorSpan(
                        ResUtil.getColor(R.color.primary_gold100)
                    ),
                    CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))
                ), String.format(ResUtil.getString("v3_membership_common_lbl_upgrade_highlight"), upgradeRemainingAmountStr)
            )

        val startDate = TimeUtil.getDate(user?.spendingBreakdown?.startDate, "yyyy-MM-dd")
        vm.spendingBarTitle = String.format(
            ResUtil.getString("v3_membership_pre_member_lbl_monthly_spending_title"),
            TimeUtil.getDateStr(startDate, ResUtil.getString("v3_membership_common_date_format"))
        )
        // The bar appears only when a target amount exists, because the bar measures progress
        // toward it.
        vm.showSpendingBar = user?.spendingBreakdown?.targetAmount != null

        // If the view has been collected or was never set, the view model is built and then
        // discarded.
        viewReference?.get()?.setKDollarAndSpending(vm)
    }
}
