/*
 * Shows the registered member screen. Once the view exists, it builds a MembershipRouter, gives it
 * to the member card line view, hides the transactions entry in the options layout, fills the
 * texts from ResUtil string keys, and wires six views to one shared click listener. That listener
 * reads the router field set in initViews and, based on the clicked view's id, logs an
 * AnalyticsTracker event and calls the matching router method. Every lookup goes through
 * requireView, so initViews and updateLocalizedRes only work while the fragment has a view.
 */
package com.valmera.projectsea.core.membership.normal.registered

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.k11.membership.R
import com.valmera.projectsea.R as AppR
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class RegisteredMemberFragment : Fragment() {

    /**
     * Stays null until initViews runs, and the listener's safe calls make clicks before then do
     * nothing.
     */
    private var router: MembershipRouter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with attachToRoot false because the fragment's container adds the
        // returned view itself.
        return inflater.inflate(AppR.layout.membership_registered_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because initViews calls requireView, which
        // throws until onCreateView has returned the view.
        initViews()
    }

    fun initViews() {
        // The cast of activity throws if the fragment is not attached to an activity at this
        // point.
        router = MembershipRouter(activity as Context).also {
            requireView().findViewById<RegisteredMemberCardLineView>(AppR.id.membershipRegisteredMemberCardLineView).setUp(it)
        }

        // Transaction options are hidden on this screen
        requireView().run {
            // The options layout holds the transactions text view and its divider, and both are
            // hidden so no gap or stray line is left behind.
            findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsTransactionsTextView).visibility = View.GONE
            findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<View>(AppR.id.membershipOptionsTransactionsDivLine).visibility = View.GONE
        }

        // Texts are set before the click listeners are attached, and the same method can be called
        // again later to refresh the strings in place.
        updateLocalizedRes()

        requireView().findViewById<MaterialButton>(AppR.id.membershipRegisteredMemberScanReceiptsButton).setOnClickListener(clickListener)
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsMyWalletTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsRewardsTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsKLUB11PrivilegesTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsBookmarkedTextView).setOnClickListener(clickListener)
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsMyOrdersTextView).setOnClickListener(clickListener)
    }

    fun updateLocalizedRes() {
        // The card line view refreshes its own strings.
        requireView().findViewById<RegisteredMemberCardLineView>(AppR.id.membershipRegisteredMemberCardLineView).updateLocalizedRes()
        // Each label comes from a string key looked up through ResUtil at call time, not from a
        // fixed resource text.
        requireView().findViewById<MaterialButton>(AppR.id.membershipRegisteredMemberScanReceiptsButton).text = ResUtil.getString("v3_membership_common_btn_scan_receipts")
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsMyWalletTextView).text = ResUtil.getString("v3_membership_common_lbl_my_wallet")
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsRewardsTextView).text = ResUtil.getString("v3_membership_common_lbl_rewards")
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsKLUB11PrivilegesTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_privileges")
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsBookmarkedTextView).text = ResUtil.getString("v3_membership_common_lbl_klub_11_bookmarked")
        requireView().findViewById<View>(AppR.id.membershipRegisteredMemberOptionsLayout).findViewById<TextView>(AppR.id.membershipOptionsMyOrdersTextView).text = ResUtil.getString("v3_membership_common_lbl_my_orders")
    }

    /**
     * The property initializer runs when the fragment is constructed, so the listener already
     * exists when initViews attaches it, even though it is declared below.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view or an id that matches no branch falls through without any action.
            when (v?.id) {
                R.id.membershipRegisteredMemberScanReceiptsButton -> {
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
                // Unlike the other branches, the bookmarked entry opens the favourite list without
                // logging an analytics event.
                R.id.membershipOptionsBookmarkedTextView -> router?.openFavouriteItemListPage()
                R.id.membershipOptionsMyOrdersTextView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "My Orders")
                    router?.openMyOrderPage()
                }
            }
        }
    }
}
