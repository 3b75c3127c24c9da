/*
 * Shows a membership screen with a K Dollar balance, an optional expiry note, spending progress
 * toward a target, and a set of shortcut entries, each of which opens a page through
 * MembershipRouter. onViewCreated calls setupViews. That method builds the router, a presenter
 * that holds this fragment as its view, and an interactor that wraps the presenter. It then calls
 * updateLocalizedRes, which pushes data through reload to the interactor and fills in the label
 * texts. setKDollarAndSpending is the view-side method that draws a BlackMemberViewModel. Every
 * method uses requireView, so all of them need a live view, between onViewCreated and
 * onDestroyView.
 */
package com.valmera.projectsea.core.membership.normal.black

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.k11.membership.R
import com.valmera.projectsea.R as ProjectSeaR
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class BlackMemberFragment: Fragment(), BlackMemberView {
    /**
     * Stays null until setupViews runs, so reload before that point does nothing because of the
     * safe call.
     */
    private var interactor: BlackMemberInteractor? = null
    /**
     * Set in setupViews from the host activity; every navigation in clickListener goes through it
     * with a safe call.
     */
    private var router: MembershipRouter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(ProjectSeaR.layout.membership_black_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        // The cast needs the fragment to be attached: a null activity makes this cast throw rather
        // than leave router null.
        router = MembershipRouter(activity as Context)
        val presenter = BlackMemberPresenter()
        presenter.setView(this)
        // This must come before updateLocalizedRes on the next line, otherwise its reload would
        // find interactor null and no data would be drawn on first display.
        interactor = BlackMemberInteractor(presenter)
        // Passes null info, so the first render relies on whatever the interactor makes of missing
        // K Dollar data.
        updateLocalizedRes(null)

        // clickListener is declared further down, but property initializers run in the
        // constructor, so it is already non-null when this runs. All ten targets share it and are
        // told apart by id.
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(ProjectSeaR.id.membershipBlackMemberSpendingLayout).setOnClickListener(clickListener)
        requireView().findViewById<MaterialButton>(ProjectSeaR.id.membershipBlackMemberScanReceiptsButton).setOnClickListener(clickListener)
        requireView().findViewById<MaterialButton>(ProjectSeaR.id.membershipBlackMemberUseKDollarsButton).setOnClickListener(clickListener)
        // Each option text view is searched for inside the options layout, so the same ids may
        // also exist elsewhere in the tree without clashing.
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsMyWalletTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsRewardsTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsKLUB11PrivilegesTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsBookmarkedTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsTransactionsTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsMyOrdersTextView).setOnClickListener(clickListener)
    }

    fun reload(info: KDollarInfo?) {
        // Hands raw info to the interactor; the screen changes only when a view model comes back
        // through setKDollarAndSpending.
        interactor?.setKDollarAndSpending(info)
    }

    override fun setKDollarAndSpending(viewModel: BlackMemberViewModel) {
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).findViewById<TextView>(ProjectSeaR.id.membershipKDollarsAmountTextView).text = viewModel.currentKDollarAmountStr

        // Hides the description when the text is null or has zero length. For example, an empty
        // spannable gives GONE, and any non-empty text is shown as is.
        if (viewModel.upcomingExpiryKDollarDescSpannableString == null || viewModel.upcomingExpiryKDollarDescSpannableString?.isEmpty() as Boolean) {
            requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).findViewById<TextView>(ProjectSeaR.id.membershipKDollarsDescTextView).visibility = View.GONE
        } else {
            requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).findViewById<TextView>(ProjectSeaR.id.membershipKDollarsDescTextView).visibility = View.VISIBLE
            requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).findViewById<TextView>(ProjectSeaR.id.membershipKDollarsDescTextView).text = viewModel.upcomingExpiryKDollarDescSpannableString
        }

        requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberSpendingAmountTextView).text = viewModel.spendingAmountStr
        // Sets max before progress. Android clamps progress to the current max, so with a target
        // of 10000 and a current amount of 2500 the bar shows a quarter filled.
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberProgressBarLayout).findViewById<ProgressBar>(ProjectSeaR.id.membershipProgressBar).max = viewModel.spendingAmountTarget
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberProgressBarLayout).findViewById<ProgressBar>(ProjectSeaR.id.membershipProgressBar).progress = viewModel.currentSpendingAmount
        requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberSpendingTextView).text = viewModel.spendingBarTitle
        // The two branches do not touch the same views. When fulfilled, the progress bar
        // visibility and the description's top margin stay as an earlier call left them. Only the
        // bubble views are hidden and the fulfilled text is shown.
        if (!viewModel.spendingFulfilled) {
            requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberProgressBarLayout).findViewById<ProgressBar>(ProjectSeaR.id.membershipProgressBar).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ProjectSeaR.id.membershipBlackMemberSpendingGoalBubbleImageView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberSpendingGoalBubbleTextView).visibility = View.VISIBLE

            // Changes the existing layout params object in place instead of assigning a new one.
            // getDimension returns pixels as a float, and toInt drops the fraction.
            val upgradeDescParams = requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberUpgradeDescTextView).layoutParams as ConstraintLayout.LayoutParams
            upgradeDescParams.topMargin = resources.getDimension(ProjectSeaR.dimen.space_16).toInt()
            requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberUpgradeDescTextView).text = viewModel.upgradeDescSpannableString
        } else {
            requireView().findViewById<ImageView>(ProjectSeaR.id.membershipBlackMemberSpendingGoalBubbleImageView).visibility = View.GONE
            requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberSpendingGoalBubbleTextView).visibility = View.GONE
            requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberUpgradeDescTextView).text = viewModel.fulfilledDesc
        }
        // This flag shows or hides the whole spending block and its divider on its own, whatever
        // the fulfilled state set above.
        if (viewModel.showSpendingBar) {
            requireView().findViewById<ConstraintLayout>(ProjectSeaR.id.membershipBlackMemberSpendingLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(ProjectSeaR.id.membershipDivLine).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(ProjectSeaR.id.membershipBlackMemberSpendingLayout).visibility = View.GONE
            requireView().findViewById<View>(ProjectSeaR.id.membershipDivLine).visibility = View.GONE
        }
    }

    /**
     * Calls reload first, then sets every static label from ResUtil string keys, so calling it
     * again refreshes both data and label text in one pass.
     */
    fun updateLocalizedRes(info: KDollarInfo?) {
        // When this runs from setupViews, the interactor already exists, so this reload reaches
        // it.
        reload(info)
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberKDollarsLayout).findViewById<TextView>(ProjectSeaR.id.membershipKDollarsTextView).text = ResUtil.getString("v3_membership_common_lbl_k_dollars")
        requireView().findViewById<MaterialButton>(ProjectSeaR.id.membershipBlackMemberScanReceiptsButton).text = ResUtil.getString("v3_membership_common_btn_scan_receipts")
        requireView().findViewById<MaterialButton>(ProjectSeaR.id.membershipBlackMemberUseKDollarsButton).text = ResUtil.getString("v3_membership_common_btn_user_k_dollars")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsMyWalletTextView).text = ResUtil.getString("v3_membership_common_lbl_my_wallet")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsRewardsTextView).text = ResUtil.getString("v3_membership_common_lbl_rewards")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsKLUB11PrivilegesTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_privileges")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsBookmarkedTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsTransactionsTextView).text = ResUtil.getString("v3_membership_common_lbl_transactions")
        requireView().findViewById<View>(ProjectSeaR.id.membershipBlackMemberOptionsLayout).findViewById<TextView>(ProjectSeaR.id.membershipOptionsMyOrdersTextView).text = ResUtil.getString("v3_membership_common_lbl_my_orders")
        requireView().findViewById<TextView>(ProjectSeaR.id.membershipBlackMemberSpendingGoalBubbleTextView).text = ResUtil.getString("v3_membership_black_member_lbl_spending_bar_goal_renew_card")
    }

    /**
     * Only calls super; router and interactor keep their references after the view is gone, and a
     * later requireView call would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One listener instance serves every clickable view; the when block below sends each click by
     * view id, in most cases logging an analytics event before navigating.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view gives a null id, which matches no branch; any id not listed is ignored
            // silently as well.
            when (v?.id) {
                // The ids compared here come from the R class imported from com.k11.membership,
                // while setupViews finds the views through ProjectSeaR.
                R.id.membershipBlackMemberKDollarsLayout -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "K Dollar Details")
                    router?.openKDollarDashboardPage()
                }

                // This branch and the Transactions branch below both open the history page; only
                // the logged label tells them apart.
                R.id.membershipBlackMemberSpendingLayout -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Spending Bar")
                    router?.openMyHistoryPage()
                }

                R.id.membershipBlackMemberScanReceiptsButton -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Scan")
                    router?.openRegisterSpendingInfoPage()
                }

                R.id.membershipBlackMemberUseKDollarsButton -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Use K Dollar")
                    router?.openUseKDollarPage()
                }

                R.id.membershipOptionsMyWalletTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Wallets")
                    router?.openMyRewardListPage()
                }

                R.id.membershipOptionsRewardsTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Redeem Rewards")
                    router?.openRewardListPage()
                }

                R.id.membershipOptionsKLUB11PrivilegesTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Klub Privileges")
                    router?.openPrivilegePage()
                }

                // The only branch that navigates without logging an analytics event first.
                R.id.membershipOptionsBookmarkedTextView -> {
                    router?.openFavouriteItemListPage()
                }

                R.id.membershipOptionsTransactionsTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Transaction History")
                    router?.openMyHistoryPage()
                }

                // Last option entry; router is null-safe here too, so a click before setupViews
                // would do nothing.
                R.id.membershipOptionsMyOrdersTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Orders")
                    router?.openMyOrderPage()
                }
            }
        }
    }
}
