/*
 * Builds the display data for a gold member's K Dollar balance and spending progress, then pushes
 * it to an attached view. setView must be called first. setKDollarAndSpending then converts Klub
 * points to K Dollars and formats spending totals and the gap to the target as currency strings.
 * It picks monthly or yearly wording, fills a fresh GoldMemberViewModel and hands it to the view
 * if the view is still reachable. Missing inputs become "-" strings or -1 markers rather than
 * errors.
 */
package com.valmera.projectsea.core.membership.normal.gold

import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan

import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil

import java.lang.ref.WeakReference

class GoldMemberPresenter {
    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected,
     * updates are dropped without notice.
     */
    private var viewRef: WeakReference<GoldMemberView>? = null
    
    fun setView(view: GoldMemberView) {
        viewRef = WeakReference(view)
    }
    
    fun setKDollarAndSpending(user: User?, kDollarInfo: KDollarInfo?) {
        val currentKlubPoint = user?.currentKlubPoint?.toInt() ?: -1
        val oneKDollarToKlubPoint = kDollarInfo?.oneKDollarToKlubPoint?.toInt() ?: -1
        
        // Integer division truncates, e.g. 250 points at 100 points per dollar gives 2; -1 marks
        // an unknown rate or a missing balance.
        val kDollar = if (oneKDollarToKlubPoint > 0 && currentKlubPoint >= 0) currentKlubPoint.div(oneKDollarToKlubPoint) else -1
        // Absent or non-numeric expiry points fall back to -1.
        val upcomingExpiryKlubPoint = user?.upcomingExpiryKlubPoint?.toIntOrNull() ?: -1
        val upcomingExpiryKDollar = if (oneKDollarToKlubPoint > 0) upcomingExpiryKlubPoint.div(oneKDollarToKlubPoint) else -1
        
        val currentSpendingAmount = user?.spendingBreakdown?.totalAmount ?: 0
        val spendingAmountTarget = user?.spendingBreakdown?.targetAmount ?: 0
        
        // Missing figures default to 0, so the difference can always be computed, e.g. target 8000
        // minus spent 5000 gives 3000. It goes negative once the target is passed.
        val spendingAmountDiff = spendingAmountTarget - currentSpendingAmount
        val currentSpendingAmountStr = if (user?.spendingBreakdown?.totalAmount != null) {
            currentSpendingAmount.convertToCurrencyString()
        } else {
            "-"
        }
        // The gap is shown only when both total and target are present; otherwise the text uses
        // "-".
        val spendingAmountDiffStr = if (user?.spendingBreakdown?.totalAmount != null && user.spendingBreakdown?.targetAmount != null) {
            spendingAmountDiff.convertToCurrencyString()
        } else {
            "-"
        }
        
        // Prepare view model
        val viewModel = GoldMemberViewModel()
        
        // Current K Dollar amount string
        if (kDollar >= 0) {
            viewModel.currentKDollarAmountStr = kDollar.convertToCurrencyString() ?: "-"
        } else {
            viewModel.currentKDollarAmountStr = "-"
        }
        
        // Upcoming expiry K Dollar description spannable string
        if (currentKlubPoint > 0 && upcomingExpiryKDollar >= 0) {
            viewModel.upcomingExpiryKDollarDescSpannableString = String.format(
                ResUtil.getString("v3_membership_common_lbl_k_dollars_desc"), 
                upcomingExpiryKDollar,
                TimeUtil.getDateStr(
                    TimeUtil.getDate(user?.upcomingKlubPointExpiryDate, "yyyy/MM/dd"),
                    ResUtil.getString("v3_membership_common_date_format")
                )
            ).toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)), CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))),
                upcomingExpiryKDollar.toString()
            )
        } else {
            // Null lets the view know there is no expiry message to show.
            viewModel.upcomingExpiryKDollarDescSpannableString = null
        }
        
        // Raw amounts are kept alongside the strings for the progress bar; they are 0 when
        // missing.
        viewModel.currentSpendingAmount = currentSpendingAmount
        viewModel.spendingAmountTarget = spendingAmountTarget
        viewModel.spendingAmountStr = String.format(ResUtil.getString("v3_membership_common_lbl_hkd"), currentSpendingAmountStr)
        
        // A missing target date renders as "-".
        val spendingTargetDateStr = user?.spendingBreakdown?.targetDate?.let {
            TimeUtil.getDateStr(
                TimeUtil.getDate(it, "yyyy-MM-dd"),
                ResUtil.getString("v3_membership_common_date_format")
            )
        } ?: "-"
        val tierTypeStr = user?.spendingBreakdown?.targetType
        
        var upgradeDescBase = ""
        var upgradeDescBaseKeyword = ""
        var spendingTitleStr = ""
        
        // Any other targetType, including null, leaves all three templates empty, so the upgrade
        // text and bar title come out as empty strings.
        when (tierTypeStr) {
            "monthly" -> {
                spendingTitleStr = ResUtil.getString("v3_membership_gold_member_lbl_monthly_spending_title")
                upgradeDescBase = ResUtil.getString("v3_membership_gold_member_lbl_monthly_upgrade_desc")
                upgradeDescBaseKeyword = ResUtil.getString("v3_membership_gold_member_lbl_monthly_upgrade_desc_highlight")
            }
            "yearly" -> {
                spendingTitleStr = ResUtil.getString("v3_membership_gold_member_lbl_yearly_spending_title")
                upgradeDescBase = ResUtil.getString("v3_membership_gold_member_lbl_yearly_upgrade_desc")
                upgradeDescBaseKeyword = ResUtil.getString("v3_membership_gold_member_lbl_yearly_upgrade_desc_highlight")
            }
        }
        
        val upgradeDescSpannableStr = String.format(upgradeDescBase, spendingAmountDiffStr, spendingTargetDateStr)
        // The keyword is formatted with the same gap string, so it matches the phrase inside the
        // full description that gets highlighted.
        val upgradeDescSpannableStrKeyword = String.format(upgradeDescBaseKeyword, spendingAmountDiffStr)
        viewModel.upgradeDescSpannableString = upgradeDescSpannableStr.toHighlightedSpannableString(
            arrayOf<ParcelableSpan>(ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)), CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))),
            upgradeDescSpannableStrKeyword
        )
        // The spending start date is substituted into the monthly or yearly title chosen above.
        viewModel.spendingBarTitle = String.format(
            spendingTitleStr,
            TimeUtil.getDateStr(
                TimeUtil.getDate(user?.spendingBreakdown?.startDate, "yyyy-MM-dd"),
                ResUtil.getString("v3_membership_common_date_format")
            )
        )
        // The bar depends only on a target existing; the total may still be missing and count as
        // 0.
        viewModel.showSpendingBar = user?.spendingBreakdown?.targetAmount != null
        
        // This does nothing if setView was never called or the view has been collected.
        viewRef?.get()?.setKDollarAndSpending(viewModel)
    }
}
