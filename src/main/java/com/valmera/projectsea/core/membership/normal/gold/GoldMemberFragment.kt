/*
 * Drives the gold-tier membership screen: it inflates the layout, routes every tappable area
 * through one shared click listener, and fills in localized labels plus K Dollar and spending
 * figures. Data goes out through reload to GoldMemberInteractor, which passes it with the current
 * user to GoldMemberPresenter. That presenter holds this fragment as its view, and
 * setKDollarAndSpending is where a GoldMemberViewModel is written into the widgets. Clicks log an
 * AnalyticsTracker event where one is defined, then ask MembershipRouter to open the matching
 * page. Every view lookup goes through requireView, so these methods may only run while the
 * fragment has a view.
 */
package com.valmera.projectsea.core.membership.normal.gold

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
import com.k11.membership.R as MembershipR
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

/**
 * Implements GoldMemberView so a view model can be pushed back through setKDollarAndSpending;
 * router and interactor stay null until initialize runs, and every use of them is a safe call.
 */
class GoldMemberFragment : Fragment(), GoldMemberView {
    private var router: MembershipRouter? = null
    private var interactor: GoldMemberInteractor? = null
    var newItem: Int = 0x4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.membership_gold_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs here rather than in onCreateView because it calls requireView, which
        // throws until the view has been returned.
        this.initialize()
    }

    fun initialize() {

        // Built from the host activity and replaced each time the view is recreated.
        router =  MembershipRouter(activity as Context)
        val presenter =
            GoldMemberPresenter()
        // The view is attached to the presenter before any data reaches it through the interactor
        // in updateLocalizedRes below.
        presenter.setView(this)
        interactor =
            GoldMemberInteractor(presenter)

        // Must follow the interactor assignment: reload calls interactor?.setKDollarAndSpending,
        // which would silently do nothing while interactor is null. Passing null sends the user
        // with no K Dollar info for the first fill.
        updateLocalizedRes(null)

        // All ten tappable views share clickListener, which tells them apart by id; as a property
        // initializer it is already set here even though it is declared further down.
        requireView().findViewById<View>(R.id.membershipGoldMemberKDollarsLayout).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.membershipGoldMemberSpendingLayout).setOnClickListener(
            clickListener
        )
        requireView().findViewById<MaterialButton>(R.id.membershipGoldMemberScanReceiptsButton).setOnClickListener(
            clickListener
        )
        requireView().findViewById<MaterialButton>(R.id.membershipGoldMemberUseKDollarsButton).setOnClickListener(
            clickListener
        )

        // The six option rows sit inside a nested options layout, so they are looked up within it
        // rather than from the root.
        val optionsLayout = requireView().findViewById<View>(R.id.membershipGoldMemberOptionsLayout)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsMyWalletTextView).setOnClickListener(clickListener)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsRewardsTextView).setOnClickListener(clickListener)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsKLUB11PrivilegesTextView)
            .setOnClickListener(clickListener)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsBookmarkedTextView).setOnClickListener(clickListener)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsTransactionsTextView)
            .setOnClickListener(clickListener)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsMyOrdersTextView).setOnClickListener(clickListener)

    }

    /**
     * Matches the clicked view's id against ids from the membership module's R class; a null view
     * or an unlisted id falls through the when and does nothing. Each branch logs before routing,
     * so the event is recorded even when router is null and no page opens.
     */
    private val clickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                MembershipR.id.membershipGoldMemberKDollarsLayout -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "K Dollar Details"
                    )
                    router?.openKDollarDashboardPage()
                }
                MembershipR.id.membershipGoldMemberSpendingLayout -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Spending Bar"
                    )
                    router?.openMyHistoryPage()
                }
                MembershipR.id.membershipGoldMemberScanReceiptsButton -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Scan"
                    )
                    router?.openRegisterSpendingInfoPage()
                }
                MembershipR.id.membershipGoldMemberUseKDollarsButton -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Use K Dollar"
                    )
                    router?.openUseKDollarPage()
                }
                MembershipR.id.membershipOptionsMyWalletTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "My Wallets"
                    )
                    router?.openMyRewardListPage()
                }
                MembershipR.id.membershipOptionsRewardsTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Redeem Rewards"
                    )
                    router?.openRewardListPage()
                }
                MembershipR.id.membershipOptionsKLUB11PrivilegesTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Klub Privileges"
                    )
                    router?.openPrivilegePage()
                }
                // The only branch that logs no analytics event.
                MembershipR.id.membershipOptionsBookmarkedTextView -> {
                    router?.openFavouriteItemListPage()
                }
                // Opens the same history page as the spending bar, under a different analytics
                // label.
                MembershipR.id.membershipOptionsTransactionsTextView -> {
                    AnalyticsTracker.logEvent(
                        "Membership",
                        "Membership",
                        "Click",
                        "Transaction History"
                    )
                    router?.openMyHistoryPage()
                }
                MembershipR.id.membershipOptionsMyOrdersTextView -> {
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
     * Sends the info on to the interactor and refreshes the My Wallet label; updateLocalizedRes
     * relies on this call for that label, so dropping it here would leave My Wallet unrefreshed.
     */
    fun reload(kDollarInfo: KDollarInfo?) {
        interactor?.setKDollarAndSpending(kDollarInfo)
        val optionsLayout = requireView().findViewById<View>(R.id.membershipGoldMemberOptionsLayout)
        val myWallet = optionsLayout.findViewById<TextView>(R.id.membershipOptionsMyWalletTextView)
        myWallet.text = ResUtil.getString("v3_membership_common_lbl_my_wallet");

    }

    /**
     * Writes a prepared GoldMemberViewModel into the K Dollar, spending and upgrade widgets;
     * strings arrive already formatted, so nothing is computed here.
     */
    override fun setKDollarAndSpending(viewModel: GoldMemberViewModel) {
        val kDollarsLayout = requireView().findViewById<View>(R.id.membershipGoldMemberKDollarsLayout)
        val amount = kDollarsLayout.findViewById<TextView>(R.id.membershipKDollarsAmountTextView)
        amount.text = viewModel.currentKDollarAmountStr;

        // Hidden when the text is null or empty and shown otherwise; setting visibility in both
        // branches keeps an earlier model's description from lingering.
        if (!viewModel.upcomingExpiryKDollarDescSpannableString.isNullOrEmpty()) {
            kDollarsLayout.findViewById<TextView>(R.id.membershipKDollarsDescTextView).visibility = View.VISIBLE
            kDollarsLayout.findViewById<TextView>(R.id.membershipKDollarsDescTextView).text =
                viewModel.upcomingExpiryKDollarDescSpannableString
        } else {
            kDollarsLayout.findViewById<TextView>(R.id.membershipKDollarsDescTextView).visibility = View.GONE
        }


        requireView().findViewById<TextView>(R.id.membershipGoldMemberSpendingAmountTextView).text =
            viewModel.spendingAmountStr

        val progressLayout = requireView().findViewById<View>(R.id.membershipGoldMemberProgressBarLayout)
        // max is set before progress because ProgressBar clamps progress to the current max: with
        // an old max of 100, a current amount of 2500 would be cut to 100; in this order a target
        // of 10000 and 2500 spent show a quarter-full bar.
        progressLayout.findViewById<ProgressBar>(R.id.membershipProgressBar).max = viewModel.spendingAmountTarget
        progressLayout.findViewById<ProgressBar>(R.id.membershipProgressBar).progress = viewModel.currentSpendingAmount

        requireView().findViewById<TextView>(R.id.membershipGoldMemberUpgradeDescTextView).text =
            viewModel.upgradeDescSpannableString
        requireView().findViewById<TextView>(R.id.membershipGoldMemberSpendingTextView).text =
            viewModel.spendingBarTitle

        // The divider and the spending layout are always shown or hidden together.
        if (!viewModel.showSpendingBar) {
            requireView().findViewById<View>(R.id.membershipDivLine).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.membershipGoldMemberSpendingLayout).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.membershipDivLine).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.membershipGoldMemberSpendingLayout).visibility =
                View.VISIBLE
        }

    }

    /**
     * Re-reads each fixed label through ResUtil by key after reloading data; with My Wallet set in
     * reload, the two together cover all six option rows, the K Dollar title and both buttons.
     */
    fun updateLocalizedRes(kDollarInfo: KDollarInfo?) {
        reload(kDollarInfo)

        val kDollarsLayout = requireView().findViewById<View>(R.id.membershipGoldMemberKDollarsLayout)
        kDollarsLayout.findViewById<TextView>(R.id.membershipKDollarsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_k_dollars");

        requireView().findViewById<MaterialButton>(R.id.membershipGoldMemberScanReceiptsButton).text =
            ResUtil.getString("v3_membership_common_btn_scan_receipts");
        requireView().findViewById<MaterialButton>(R.id.membershipGoldMemberUseKDollarsButton).text =
            ResUtil.getString("v3_membership_common_btn_user_k_dollars");

        val optionsLayout = requireView().findViewById<View>(R.id.membershipGoldMemberOptionsLayout)
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsRewardsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_rewards");
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsKLUB11PrivilegesTextView).text =
            ResUtil.getString("v3_membership_common_lbl_klub_11_privileges");
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsBookmarkedTextView).text =
            ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked");
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsTransactionsTextView).text =
            ResUtil.getString("v3_membership_common_lbl_transactions");
        optionsLayout.findViewById<TextView>(R.id.membershipOptionsMyOrdersTextView).text =
            ResUtil.getString("v3_membership_common_lbl_my_orders");

    }

    /**
     * Adds no teardown: router and interactor keep their references until initialize replaces
     * them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
