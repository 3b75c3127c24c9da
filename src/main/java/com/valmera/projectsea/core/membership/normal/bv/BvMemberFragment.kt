/*
 * Shows a member's K dollar balance, a spending bar and a set of option links, and sends each tap
 * to a page. Figures flow from reload to BvMemberInteractor, which adds the current user and
 * passes both to BvMemberPresenter. The presenter is given this fragment as its BvMemberView, and
 * setKDollarAndSpending writes the resulting view model into the layout. Localized labels are set
 * in updateLocalizedRes, which also triggers a reload. Router and interactor are created in
 * initView, called from onViewCreated, so reload and clicks only do work once the view exists.
 */
package com.valmera.projectsea.core.membership.normal.bv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class BvMemberFragment : Fragment(), BvMemberView {
    /**
     * Created in initView; until then taps are ignored, because every branch calls it with ?..
     */
    private var router: MembershipRouter? = null
    /**
     * Created in initView before the first reload; while it is null, reload does nothing.
     */
    private var interactor: BvMemberInteractor? = null


    // Click ids are resolved against the membership module's resources
    private val singleClickListener = object : OnSingleClickListener() {
        // Each tap logs an analytics event and then opens a page, except the bookmarked option,
        // which only opens its page. Ids not listed fall through with no effect. Both the spending
        // bar and the transactions option open the history page.
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                com.k11.membership.R.id.membershipBvMemberKDollarsLayout -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "K Dollar Details")
                    router?.openKDollarDashboardPage()
                }
                com.k11.membership.R.id.membershipBvMemberSpendingLayout -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Spending Bar")
                    router?.openMyHistoryPage()
                }
                com.k11.membership.R.id.membershipBvMemberScanReceiptsButton -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Scan")
                    router?.openRegisterSpendingInfoPage()
                }
                com.k11.membership.R.id.membershipBvMemberUseKDollarsButton -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Use K Dollar")
                    router?.openUseKDollarPage()
                }
                com.k11.membership.R.id.membershipOptionsMyWalletTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Wallets")
                    router?.openMyRewardListPage()
                }
                com.k11.membership.R.id.membershipOptionsRewardsTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Redeem Rewards")
                    router?.openRewardListPage()
                }
                com.k11.membership.R.id.membershipOptionsKLUB11PrivilegesTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Klub Privileges")
                    router?.openPrivilegePage()
                }
                com.k11.membership.R.id.membershipOptionsBookmarkedTextView -> {
                    router?.openFavouriteItemListPage()
                }
                com.k11.membership.R.id.membershipOptionsTransactionsTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Transaction History")
                    router?.openMyHistoryPage()
                }
                com.k11.membership.R.id.membershipOptionsMyOrdersTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Orders")
                    router?.openMyOrderPage()
                }
            }
        }
    }


    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.membership_bv_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here rather than in onCreateView because it uses requireView, which throws
        // until onCreateView has returned a view.
        initView()
    }

    private fun initView() {
        // activity is attached while the view is being created; the cast would throw if it were
        // null.
        router = MembershipRouter(activity as Context)
        // The presenter receives this fragment as its view before the interactor wraps it, so the
        // first reload already has a view to report to.
        interactor = BvMemberInteractor(BvMemberPresenter().also { it.setView(this) })
        // Must come after interactor is assigned, so the reload inside it reaches the presenter;
        // null K dollar info is passed through for this first fill.
        updateLocalizedRes(null)

        // All clickable views share one listener, which tells them apart by id.
        requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).setOnClickListener(singleClickListener)
        requireView().findViewById<ConstraintLayout>(R.id.membershipBvMemberSpendingLayout).setOnClickListener(singleClickListener)
        requireView().findViewById<MaterialButton>(R.id.membershipBvMemberScanReceiptsButton).setOnClickListener(singleClickListener)
        requireView().findViewById<MaterialButton>(R.id.membershipBvMemberUseKDollarsButton).setOnClickListener(singleClickListener)

        // Each option row is searched for under membershipBvMemberOptionsLayout, which limits the
        // lookup to that container's subtree.
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsMyWalletTextView).setOnClickListener(singleClickListener)
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsRewardsTextView).setOnClickListener(singleClickListener)
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsKLUB11PrivilegesTextView).setOnClickListener(singleClickListener)
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsBookmarkedTextView).setOnClickListener(singleClickListener)
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsTransactionsTextView).setOnClickListener(singleClickListener)
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsMyOrdersTextView).setOnClickListener(singleClickListener)
    }

    /**
     * Public entry point for new K dollar data; null is passed on to the presenter unchanged. Does
     * nothing until initView has created the interactor.
     */
    fun reload(kDollarInfo: KDollarInfo?) {
        interactor?.setKDollarAndSpending(kDollarInfo)
    }

    /**
     * BvMemberView callback that writes a view model into the layout; requireView throws if this
     * runs while the fragment has no view.
     */
    override fun setKDollarAndSpending(viewModel: BvMemberViewModel) {
        requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).findViewById<TextView>(R.id.membershipKDollarsAmountTextView).text = viewModel.currentKDollarAmountStr
        // A null or empty expiry text hides the line with GONE rather than INVISIBLE, so it takes
        // no space. When there is text, the line is made visible before the text is set.
        if (!viewModel.upcomingExpiryKDollarDescSpannableString.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).findViewById<TextView>(R.id.membershipKDollarsDescTextView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).findViewById<TextView>(R.id.membershipKDollarsDescTextView).text = viewModel.upcomingExpiryKDollarDescSpannableString
        } else {
            requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).findViewById<TextView>(R.id.membershipKDollarsDescTextView).visibility = View.GONE
        }

        // The spending amount and bar title are written on every call, whichever expiry branch ran
        // above.
        requireView().findViewById<TextView>(R.id.membershipBvMemberSpendingAmountTextView).text = viewModel.spendingAmountStr
        requireView().findViewById<TextView>(R.id.membershipBvMemberSpendingTextView).text = viewModel.spendingBarTitle
    }

    /**
     * Reloads the figures with the given K dollar info, then sets every label from ResUtil by key
     * on the existing views. Calling it again rewrites all of them in place without inflating the
     * layout again.
     */
    fun updateLocalizedRes(kDollarInfo: KDollarInfo?) {
        reload(kDollarInfo)

        requireView().findViewById<View>(R.id.membershipBvMemberKDollarsLayout).findViewById<TextView>(R.id.membershipKDollarsTextView).text = ResUtil.getString("v3_membership_common_lbl_k_dollars")
        requireView().findViewById<MaterialButton>(R.id.membershipBvMemberScanReceiptsButton).text = ResUtil.getString("v3_membership_common_btn_scan_receipts")
        requireView().findViewById<MaterialButton>(R.id.membershipBvMemberUseKDollarsButton).text = ResUtil.getString("v3_membership_common_btn_user_k_dollars")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsMyWalletTextView).text = ResUtil.getString("v3_membership_common_lbl_my_wallet")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsRewardsTextView).text = ResUtil.getString("v3_membership_common_lbl_rewards")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsKLUB11PrivilegesTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_privileges")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsBookmarkedTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsTransactionsTextView).text = ResUtil.getString("v3_membership_common_lbl_transactions")
        requireView().findViewById<View>(R.id.membershipBvMemberOptionsLayout).findViewById<TextView>(R.id.membershipOptionsMyOrdersTextView).text = ResUtil.getString("v3_membership_common_lbl_my_orders")
    }

    /**
     * router and interactor are kept here; the next onViewCreated replaces both through initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
