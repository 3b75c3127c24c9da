/*
 * Shows the pre-member membership screen, which has a spending progress bar, an upgrade
 * description, a scan-receipts button and a set of option links. Once the view exists, setupViews
 * builds the router, presenter and interactor. It then calls updateLocalizedRes, which calls
 * reload. The data runs from the interactor to the presenter and back into this fragment through
 * setSpending. Every clickable view shares one clickListener, which picks the page to open by view
 * id and logs an analytics event for most targets. Router and interactor stay null until
 * setupViews runs, so clicks or reloads before that do nothing.
 */
package com.valmera.projectsea.core.membership.normal.pre

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.k11.membership.R
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

import kotlinx.android.synthetic.main.membership_pre_member.*

class PreMemberFragment : Fragment(), PreMemberView {

    // Built from the host activity in setupViews. The safe calls in clickListener skip navigation
    // while it is null.
    private var router: MembershipRouter? = null
    // Entry point of the fragment, then interactor, then presenter, then back to the fragment
    // loop. Because it is null before setupViews, reload is a no-op until then.
    private var interactor: PreMemberInteractor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base implementation's return value is discarded. This fragment supplies its own
        // inflated view.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            com.valmera.projectsea.R.layout.membership_pre_member,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here, after inflation, because the synthetic view properties used in setupViews
        // resolve against the fragment's view.
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Each call creates a fresh router, presenter and interactor. The presenter is given this
    // fragment as its view. The interactor must exist before updateLocalizedRes, because that
    // method calls reload.
    fun setupViews() {
        router = MembershipRouter(activity as Context)
        val presenter = PreMemberPresenter().also { it.setView(this) }
        interactor = PreMemberInteractor(presenter)

        updateLocalizedRes()

        // The same listener serves every clickable view and tells them apart only by id.
        membershipPreMemberSpendingLayout.setOnClickListener(clickListener)
        membershipPreMemberScanReceiptsButton.setOnClickListener(clickListener)

        // The option rows live inside an included layout, so they are looked up by id within it
        // rather than through synthetic properties.
        membershipPreMemberOptionsLayout.apply {
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyWalletTextView).setOnClickListener(clickListener)
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsRewardsTextView).setOnClickListener(clickListener)
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsKLUB11PrivilegesTextView).setOnClickListener(clickListener)
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsBookmarkedTextView).setOnClickListener(clickListener)
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsTransactionsTextView).setOnClickListener(clickListener)
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyOrdersTextView).setOnClickListener(clickListener)
        }
    }

    // Recomputes spending from the current user. The result comes back through setSpending before
    // this call returns.
    fun reload() {
        interactor?.setSpending()
    }

    // Reloads spending first, so the strings the presenter builds are recreated in the current
    // locale. It then relabels the static button and options.
    fun updateLocalizedRes() {
        reload()

        membershipPreMemberScanReceiptsButton.text = ResUtil.getString("v3_membership_common_btn_scan_receipts")

        membershipPreMemberOptionsLayout.apply {
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyWalletTextView).text = ResUtil.getString("v3_membership_common_lbl_my_wallet")
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsRewardsTextView).text = ResUtil.getString("v3_membership_common_lbl_rewards")
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsKLUB11PrivilegesTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_privileges")
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsBookmarkedTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked")
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsTransactionsTextView).text = ResUtil.getString("v3_membership_common_lbl_transactions")
            findViewById<TextView>(com.valmera.projectsea.R.id.membershipOptionsMyOrdersTextView).text = ResUtil.getString("v3_membership_common_lbl_my_orders")
        }
    }

    // Called by the presenter with a fully built view model. It only copies values into views and
    // makes no decisions of its own beyond bar visibility.
    override fun setSpending(viewModel: PreMemberViewModel) {
        membershipPreMemberMonthlyRegisteredSpendingAmountTextView.text = viewModel.spendingAmountStr
        // max is the target and progress is the current total. For example, a target of 8000 and a
        // total of 2000 fill a quarter of the bar.
        membershipPreMemberProgressBarLayout.findViewById<ProgressBar>(com.valmera.projectsea.R.id.membershipProgressBar).apply {
            max = viewModel.spendingAmountTarget
            progress = viewModel.currentSpendingAmount
        }
        membershipPreMemberUpgradeDescTextView.text = viewModel.upgradeDescSpannableString
        membershipPreMemberMonthlyRegisteredSpendingTextView.text = viewModel.spendingBarTitle
        // The presenter sets showSpendingBar only when a target amount exists. Otherwise the whole
        // bar group is removed from layout.
        if (viewModel.showSpendingBar) {
            membershipPreMemberSpendingBarGroup.visibility = View.VISIBLE
        }
        else {
            membershipPreMemberSpendingBarGroup.visibility = View.GONE
        }
    }

    // A single shared handler for all clickable views. Each branch logs an analytics event where
    // one is defined and then asks the router to open a page.
    private val clickListener = object: OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.membershipPreMemberSpendingLayout -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Spending Bar")
                    router?.openMyHistoryPage()
                }
                R.id.membershipPreMemberScanReceiptsButton -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Scan")
                    router?.openRegisterSpendingInfoPage()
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
                // This is the only branch that logs no analytics event.
                R.id.membershipOptionsBookmarkedTextView -> {
                    router?.openFavouriteItemListPage()
                }
                // Opens the same history page as the spending bar, but logs it under a different
                // event label.
                R.id.membershipOptionsTransactionsTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Transaction History")
                    router?.openMyHistoryPage()
                }
                R.id.membershipOptionsMyOrdersTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Orders")
                    router?.openMyOrderPage()
                }
            }
        }
    }
}
