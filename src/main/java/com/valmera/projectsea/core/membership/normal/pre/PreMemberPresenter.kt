/*
 * Turns a user's spending breakdown into a PreMemberViewModel holding display strings, progress
 * numbers and a highlighted upgrade sentence. It then pushes the model to the view, if the view is
 * still reachable. setView must be called before setSpending, or the result is dropped.
 */
package com.valmera.projectsea.core.membership.normal.pre

import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan

import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString

import java.lang.ref.WeakReference

class PreMemberPresenter {

    /**
     * Held weakly so the presenter does not keep the fragment alive. It is null until setView is
     * called.
     */
    private var viewRef: WeakReference<PreMemberView>? = null

    fun setView(view: PreMemberView) {
        viewRef = WeakReference(view)
    }

    fun setSpending(user: User?) {
        // A missing breakdown or amount counts as 0 for the arithmetic. The display strings below
        // check for null separately, so those cases show "-". For example, a total of 3000 and a
        // target of 8000 give 5000 remaining.
        val currentSpending = user?.spendingBreakdown?.totalAmount ?: 0
        val targetAmount = user?.spendingBreakdown?.targetAmount ?: 0
        val remainingAmount = targetAmount - currentSpending

        val currentSpendingStr = if (user?.spendingBreakdown?.totalAmount != null) currentSpending.convertToCurrencyString() else "-"
        // The remaining amount is not clamped, so a total above the target yields a negative
        // value. It shows "-" unless both total and target are present.
        val remainingAmountStr = if (user?.spendingBreakdown?.totalAmount != null && user.spendingBreakdown?.targetAmount != null) remainingAmount.convertToCurrencyString() else "-"

        val viewModel = PreMemberViewModel().apply {
            spendingAmountStr = String.format(ResUtil.getString("v3_membership_common_lbl_hkd"), currentSpendingStr)
            currentSpendingAmount = currentSpending
            spendingAmountTarget = targetAmount

            val targetDateStr = if (user?.spendingBreakdown?.targetDate != null) TimeUtil.getDateStr(TimeUtil.getDate(user.spendingBreakdown?.targetDate, "yyyy-MM-dd"), ResUtil.getString("v3_membership_common_date_format")) else "-"
            // Formats the full sentence, then applies the gold colour and bold typeface to the
            // remaining-amount phrase inside it.
            upgradeDescSpannableString = String.format(ResUtil.getString("v3_membership_pre_member_lbl_upgrade_desc"), remainingAmountStr, targetDateStr).toHighlightedSpannableString(
                arrayOf<ParcelableSpan>(
                    ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                    CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.proximanova_bold))
                ), String.format(ResUtil.getString("v3_membership_common_lbl_upgrade_highlight"), remainingAmountStr)
            )

            spendingBarTitle = String.format(ResUtil.getString("v3_membership_pre_member_lbl_monthly_spending_title"),
                TimeUtil.getDateStr(
                    TimeUtil.getDate(user?.spendingBreakdown?.startDate, "yyyy-MM-dd"),
                    ResUtil.getString("v3_membership_common_date_format")
                )
            )

            // Controls whether the fragment shows the bar group at all. It depends only on whether
            // a target amount exists.
            showSpendingBar = user?.spendingBreakdown?.targetAmount != null
        }

        // If setView was never called, or the view has been garbage-collected, the built model is
        // discarded silently.
        viewRef?.get()?.setSpending(viewModel)
    }
}
