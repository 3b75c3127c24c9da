/*
 * Shows a general member's K dollar balance, spending progress and a menu of membership actions,
 * and ties each tappable view to an analytics event and a router page. Once the view exists,
 * initViews builds a presenter holding this fragment as its view and wraps it in an interactor. It
 * then calls updateLocalizedRes, which goes through reload to ask the interactor for fresh data
 * and then writes every fixed label from ResUtil strings. setKDollarAndSpending is the
 * GeneralMemberView callback that takes a GeneralMemberViewModel and draws it. reload,
 * updateLocalizedRes and that callback all look up views through requireView, so they need the
 * fragment's view to exist.
 */
package com.valmera.projectsea.core.membership.normal.general

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.k11.membership.R
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class GeneralMemberFragment : Fragment(),
    GeneralMemberView {
    /**
     * Set in initViews, and the safe call in reload skips the data refresh while it is still null.
     */
    private var interactor: GeneralMemberInteractor? = null
    /**
     * Built in initViews from the host activity, and every click branch calls it through a safe
     * call, so a null router lets a tap log its event but open nothing.
     */
    private var router: MembershipRouter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.valmera.projectsea.R.layout.membership_general_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because initViews and the methods it calls
        // find children through requireView, which only returns a view after onCreateView has
        // returned one.
        initViews()
    }

    private fun initViews() {
        // Casting activity to Context needs the fragment to be attached to an activity at this
        // point.
        router = MembershipRouter(activity as Context)

        val presenter = GeneralMemberPresenter()
        // The view is set on the presenter before the interactor is built, so the presenter
        // already holds this fragment when the first load runs below.
        presenter.setView(this)
        interactor = GeneralMemberInteractor(presenter)

        // Passing null starts the first load before any KDollarInfo is at hand. This call must
        // follow the interactor assignment, or the safe call in reload would skip the load.
        updateLocalizedRes(null)

        // Every clickable view shares one listener, and onSingleClick tells them apart by id.
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<ConstraintLayout>(com.valmera.projectsea.R.id.membershipGeneralMemberSpendingLayout)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGeneralMemberScanReceiptsButton)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGeneralMemberUseKDollarsButton)
            .setOnClickListener(singleClickListener)
        // The six option rows sit inside the options layout, so each is found by locating that
        // layout first and then the row within it.
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyWalletTextView)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsRewardsTextView)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsKLUB11PrivilegesTextView)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsBookmarkedTextView)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsTransactionsTextView)
            .setOnClickListener(singleClickListener)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyOrdersTextView)
            .setOnClickListener(singleClickListener)
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when initViews, declared
     * above it, attaches it.
     */
    private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // v is nullable, so a null view gives a null id. Because there is no else branch, a
            // null id or any id not listed here does nothing.
            when (v?.id) {
                // Each branch logs a Membership click event labelled for the tapped item and then
                // asks the router to open the matching page.
                R.id.membershipGeneralMemberKDollarsLayout -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "K Dollar Details"
                    )
                    router?.openKDollarDashboardPage()
                }
                // The spending bar and the Transactions row both lead to openMyHistoryPage, each
                // with its own event label.
                R.id.membershipGeneralMemberSpendingLayout -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Spending Bar"
                    )
                    router?.openMyHistoryPage()
                }
                R.id.membershipGeneralMemberScanReceiptsButton -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Scan"
                    )
                    router?.openRegisterSpendingInfoPage()
                }
                R.id.membershipGeneralMemberUseKDollarsButton -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Use K Dollar"
                    )
                    router?.openUseKDollarPage()
                }
                R.id.membershipOptionsMyWalletTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "My Wallets"
                    )
                    router?.openMyRewardListPage()
                }
                R.id.membershipOptionsRewardsTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Redeem Rewards"
                    )
                    router?.openRewardListPage()
                }
                R.id.membershipOptionsKLUB11PrivilegesTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Klub Privileges"
                    )
                    router?.openPrivilegePage()
                }
                // Unlike every other branch, the Bookmarked row opens its page without logging an
                // analytics event.
                R.id.membershipOptionsBookmarkedTextView -> {
                    router?.openFavouriteItemListPage()
                }
                R.id.membershipOptionsTransactionsTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Transaction History"
                    )
                    router?.openMyHistoryPage()
                }
                R.id.membershipOptionsMyOrdersTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "My Orders"
                    )
                    router?.openMyOrderPage()
                }

            }
        }
    }

    /**
     * Refreshes the balance and spending data for the given info, then resets the My Wallet label,
     * so each refresh also re-reads that string from ResUtil.
     */
    fun reload(info: KDollarInfo?) {
        // The interactor reads the current user at call time and hands it to the presenter
        // together with info.
        interactor?.setKDollarAndSpending(info)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyWalletTextView).text =
            ResUtil.getString("v3_membership_common_lbl_my_wallet")
    }

    /**
     * Only copies view-model values into views; its only choices are the two visibility checks
     * below.
     */
    override fun setKDollarAndSpending(viewModel: GeneralMemberViewModel) {
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipKDollarsAmountTextView).text =
            viewModel.currentKDollarAmountStr
        // isNullOrEmpty covers both null and empty text, so the expiry line shows only when there
        // is text. Otherwise GONE removes it from the layout instead of leaving a blank gap.
        if (!viewModel.upcomingExpiryKDollarDescSpannableString.isNullOrEmpty()) {
            requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
                .findViewById<TextView>(com.valmera.projectsea.R.id.membershipKDollarsDescTextView).visibility =
                View.VISIBLE
            requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
                .findViewById<TextView>(com.valmera.projectsea.R.id.membershipKDollarsDescTextView).text =
                viewModel.upcomingExpiryKDollarDescSpannableString
        } else {
            requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
                .findViewById<TextView>(com.valmera.projectsea.R.id.membershipKDollarsDescTextView).visibility =
                View.GONE
        }
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGeneralMemberSpendingAmountTextView).text =
            viewModel.spendingAmountStr
        // Max must be set before progress because ProgressBar clamps progress to the current max.
        // With a target of 8000, a current amount of 3000 and a previous max of 100, setting
        // progress first would store 100, and the bar would then show 100 of 8000.
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberProgressBarLayout)
            .findViewById<ProgressBar>(com.valmera.projectsea.R.id.membershipProgressBar).max =
            viewModel.spendingAmountTarget
        // A current amount above the target is clamped to max, so the bar shows full rather than
        // overflowing.
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberProgressBarLayout)
            .findViewById<ProgressBar>(com.valmera.projectsea.R.id.membershipProgressBar).progress =
            viewModel.currentSpendingAmount
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGeneralMemberUpgradeDescTextView).text =
            viewModel.upgradeDescSpannableString
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGeneralMemberSpendingTextView).text =
            viewModel.spendingBarTitle
        // The divider and the spending section are hidden or shown together, so no stray divider
        // remains when the bar is off.
        if (!viewModel.showSpendingBar) {
            requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipDivLine).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(com.valmera.projectsea.R.id.membershipGeneralMemberSpendingLayout).visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipDivLine).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(com.valmera.projectsea.R.id.membershipGeneralMemberSpendingLayout).visibility =
                View.VISIBLE
        }
    }

    /**
     * Rewrites every label in the current language. reload first refreshes the data and the My
     * Wallet label, then the remaining fixed labels are set, so calling this again re-reads every
     * string from ResUtil.
     */
    fun updateLocalizedRes(info: KDollarInfo?) {
        reload(info)
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberKDollarsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipKDollarsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_k_dollars")
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGeneralMemberScanReceiptsButton).text =
            ResUtil.getString("v3_membership_common_btn_scan_receipts")
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGeneralMemberUseKDollarsButton).text =
            ResUtil.getString("v3_membership_common_btn_user_k_dollars")
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsRewardsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_rewards")
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsKLUB11PrivilegesTextView).text =
            ResUtil.getString("v3_membership_common_lbl_klub_11_privileges")
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsBookmarkedTextView).text =
            ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked")
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsTransactionsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_transactions")
        requireView().findViewById<View>(com.valmera.projectsea.R.id.membershipGeneralMemberOptionsLayout)
            .findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyOrdersTextView).text =
            ResUtil.getString("v3_membership_common_lbl_my_orders")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
