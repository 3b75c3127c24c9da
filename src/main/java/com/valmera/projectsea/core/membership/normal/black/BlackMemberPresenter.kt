/*
 * Turns a User and K Dollar conversion info into a BlackMemberViewModel of display strings, then
 * pushes it to the attached view. Klub points become whole K Dollars by integer division, with -1
 * marking unknown values and "-" shown in their place. setView must be called first, because the
 * result goes only to the weakly held view.
 */
package com.valmera.projectsea.core.membership.normal.black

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

class BlackMemberPresenter {
    /**
     * Held weakly so the presenter does not keep the view alive; it stays null until setView runs.
     */
    private var view: WeakReference<BlackMemberView>? = null

    fun setKDollarAndSpending(user: User?, kDollarInfo: KDollarInfo?) {
        // -1 marks a missing user or point value, while a real balance of zero stays 0.
        val currentKlubPointVal = user?.currentKlubPoint?.toInt() ?: -1
        val oneKDollarToKlubPointVal = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: -1
        // Integer division drops the remainder: 1250 points at 100 points per K Dollar gives 12. A
        // non-positive rate or a missing balance yields -1.
        val kDollarVal =
            if (oneKDollarToKlubPointVal > 0 && currentKlubPointVal >= 0) currentKlubPointVal / oneKDollarToKlubPointVal else -1

        val upcomingKlubPointVal = user?.upcomingExpiryKlubPoint?.toInt() ?: -1

        // The balance is not checked here, because the value is used only when the gate before the
        // description requires a non-negative upcoming amount.
        val upcomingExpiryKDollarVal =
            if (oneKDollarToKlubPointVal > 0) upcomingKlubPointVal / oneKDollarToKlubPointVal else -1

        // A missing spending total or target counts as 0 for the arithmetic, while the string
        // forms below check the raw nullable fields and fall back to "-".
        val spendingAmount = user?.spendingBreakdown?.totalAmount ?: 0
        val targetAmount = user?.spendingBreakdown?.targetAmount ?: 0
        // A target of 50000 with spending of 32000 leaves 18000, while spending of 60000 gives
        // -10000, which spendingFulfilled treats as met.
        val amountNeededToBlackCard = targetAmount - spendingAmount
        val spendingAmountStr =
            if (user?.spendingBreakdown?.totalAmount != null) convertToCurrencyString(spendingAmount) else "-"
        val amountNeededToBlackCardStr =
            if (user?.spendingBreakdown?.totalAmount != null && user.spendingBreakdown?.targetAmount != null) convertToCurrencyString(
                amountNeededToBlackCard
            ) else "-"

        val viewModel = BlackMemberViewModel().apply {
            currentKDollarAmountStr = if (kDollarVal >= 0) {
                // Falls back to "-" if the currency conversion returns null.
                convertToCurrencyString(kDollarVal) ?: "-"
            } else {
                "-"
            }
            // Gated on current points and on the upcoming-expiry amount being known.
            if (currentKlubPointVal > 0 && upcomingKlubPointVal >= 0 && oneKDollarToKlubPointVal > 0) {
                // The expiry date is parsed as yyyy/MM/dd, unlike the yyyy-MM-dd spending dates
                // below, and the K Dollar figure's text is passed as the part to style in gold
                // bold.
                upcomingExpiryKDollarDescSpannableString = String.format(
                    ResUtil.getString("v3_membership_common_lbl_k_dollars_desc"),
                    upcomingExpiryKDollarVal,
                    TimeUtil.getDateStr(
                        TimeUtil.getDate(
                            user?.upcomingKlubPointExpiryDate,
                            "yyyy/MM/dd"
                        ), ResUtil.getString("v3_membership_common_date_format")
                    )
                ).toHighlightedSpannableString(
                    arrayOf<ParcelableSpan>(
                        ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                        CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))
                    ),
                    upcomingExpiryKDollarVal.toString()
                )
            } else {
                upcomingExpiryKDollarDescSpannableString = null
            }
            spendingFulfilled = amountNeededToBlackCard <= 0
            currentSpendingAmount = spendingAmount
            spendingAmountTarget = targetAmount
            // The HKD label also wraps the "-" placeholder when spending is unknown.
            this.spendingAmountStr =
                String.format(ResUtil.getString("v3_membership_common_lbl_hkd"), spendingAmountStr)

            val targetDateStr = user?.spendingBreakdown?.targetDate
            val targetDateFormatted: String = if (targetDateStr != null) {
                TimeUtil.getDateStr(
                    TimeUtil.getDate(user.spendingBreakdown?.targetDate, "yyyy-MM-dd"),
                    ResUtil.getString("v3_membership_common_date_format")
                )
            } else {
                "-"
            }

            val upgradeDesc = String.format(
                ResUtil.getString("v3_membership_black_member_lbl_renew_desc"),
                amountNeededToBlackCardStr,
                targetDateFormatted
            )
            val upgradeSpannableDesc = String.format(
                ResUtil.getString("v3_membership_common_lbl_upgrade_highlight"),
                amountNeededToBlackCardStr
            )
            // The short highlight phrase, which carries the same amount, is the part styled within
            // the full renew description.
            upgradeDescSpannableString = upgradeDesc.toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(
                    ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                    CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))
                ),
                upgradeSpannableDesc
            )
            // Built whatever spendingFulfilled is, passing targetDate straight to TimeUtil even
            // when it is null.
            fulfilledDesc = String.format(
                ResUtil.getString("v3_membership_black_member_lbl_fulfilled_desc"),
                TimeUtil.getDateStr(
                    TimeUtil.getDate(user?.spendingBreakdown?.targetDate, "yyyy-MM-dd"),
                    ResUtil.getString("v3_membership_common_date_format")
                )
            )

            // Set the spending bar title
            spendingBarTitle = String.format(
                ResUtil.getString("v3_membership_black_member_lbl_yearly_spending_title"),
                TimeUtil.getDateStr(
                    TimeUtil.getDate(user?.spendingBreakdown?.startDate, "yyyy-MM-dd"),
                    ResUtil.getString("v3_membership_common_date_format")
                ),
            )

            // Depends only on the target being present, not on the spending total.
            showSpendingBar = user?.spendingBreakdown?.targetAmount != null
        }

        // The result is dropped silently if no view was set or the view has been collected.
        view?.get()?.setKDollarAndSpending(viewModel)
    }

    fun setView(view: BlackMemberView) {
        this.view = WeakReference(view)
    }
}
