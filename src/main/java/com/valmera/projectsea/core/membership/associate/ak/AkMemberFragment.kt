/*
 * Shows the Artist Klub member options screen. It inflates the layout, labels five option rows
 * from string keys, and sends each tap to a router page or an app page, logging an analytics event
 * first. When the view is created it wires up a presenter and an interactor. reload then asks the
 * interactor to read the current user, and the presenter answers back through
 * displayUpgradeMembershipButton, which shows or hides the upgrade row and its divider. Everything
 * that touches views goes through requireView(), so it must run between onViewCreated and
 * onDestroyView.
 */
package com.valmera.projectsea.core.membership.associate.ak

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class AkMemberFragment : Fragment(), AkMemberView {

    /**
     * Created in initialize and null until then, so the router calls in the click listener do
     * nothing before setup.
     */
    private var router: MembershipRouter? = null

    /**
     * Holds the interactor, which holds the presenter, so the presenter lives as long as this
     * fragment. It is null before initialize.
     */
    private var interactor: AkMemberInteractor? = null

    /**
     * One listener is shared by all five option rows, and it tells them apart by the id of the
     * clicked view.
     */
    private val clickListener = object: OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v == null) {
                return
            }

            // Each branch value is the id of a view looked up again on every click, so it equals
            // that row's R.id. Branches are tried top to bottom, and an id that matches none of
            // them does nothing.
            when (v.id) {
                requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsPrivilegesTextView).id -> {
                    // Every branch logs its event before navigating, so the event is recorded even
                    // when the router is null and navigation is skipped.
                    AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click",
                        "Artist Klub Privileges")

                    router?.openAkPrivilegePage()
                }
                requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsMemberUpgradeTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click",
                        "Membership Upgrade")

                    router?.openAkMembershipUpgradePage()
                }
                requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsKultre11TextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click",
                        "KULTURE 11")

                    // Opens this option by page code through AppFlowController, not through the
                    // membership router.
                    AppFlowController.openPage(activity, Constants.PAGE_CODE_KULTURE_11, null, null)
                }
                requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsWorkshopsTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click",
                        "Workshops")

                    AppFlowController.openPage(activity, Constants.PAGE_CODE_WORKSHOP, null, null)
                }
                requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsArtHappeningsTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Artist Klub Membership", "Click",
                        "Art Happenings")

                    router?.openArtHappeningListPage()
                }
            }
        }
    }

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.membership_ak_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because initialize calls requireView(),
        // which throws until the view has been returned.
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // View

    override fun displayUpgradeMembershipButton(display: Boolean) {
        // Hides the button when display is false, and shows it again with its divider when true.
        if (!display) {
            hideUpgradeMembershipButton()
        } else {
            requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsMemberUpgradeTextView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.membershipAKMemberOptionsMemberUpgradeDivLine).visibility = View.VISIBLE
        }
    }

    // Private

    private fun hideUpgradeMembershipButton() {
        // GONE, unlike INVISIBLE, takes both the row and its divider out of the layout, so no
        // empty gap is left.
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsMemberUpgradeTextView).visibility = View.GONE
        requireView().findViewById<View>(R.id.membershipAKMemberOptionsMemberUpgradeDivLine).visibility = View.GONE
    }

    /**
     * Order matters here. The presenter gets its view before the interactor is built and reload
     * runs, so the first visibility answer reaches this fragment. Click listeners are attached
     * last. The activity cast throws if the fragment is not attached, which cannot happen when
     * this is called from onViewCreated.
     */
    private fun initialize() {
        // Attach router to activity
        router = MembershipRouter(activity as Context)

        // Attach presenter/interactor to view
        val presenter = AkMemberPresenter()
        // The presenter keeps only a weak reference, so it never keeps this fragment alive on its
        // own.
        presenter.setView(this)
        interactor = AkMemberInteractor(presenter)

        // Standard initialization
        reload()
        updateLocalizedRes()

        // Click listeners
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsPrivilegesTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsMemberUpgradeTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsKultre11TextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsWorkshopsTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsArtHappeningsTextView).setOnClickListener(clickListener)
    }

    /**
     * Re-reads the current user and re-applies the upgrade row's visibility in the same call.
     * Before initialize the interactor is null, so this does nothing.
     */
    fun reload() {
        interactor?.displayUpgradeMembershipButton()
    }

    /**
     * Sets each row's text from a string key looked up through ResUtil. It needs the view, so it
     * can only run while the view exists.
     */
    fun updateLocalizedRes() {
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsPrivilegesTextView).text = ResUtil.getString("v3_membership_ak_member_lbl_k11_artist_klub_privileges")
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsMemberUpgradeTextView).text = ResUtil.getString("v3_membership_ak_member_lbl_membership_upgrade")
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsKultre11TextView).text = ResUtil.getString("v3_membership_ak_member_lbl_kultre_11")
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsWorkshopsTextView).text = ResUtil.getString("v3_membership_ak_member_lbl_workshops")
        requireView().findViewById<TextView>(R.id.membershipAKMemberOptionsArtHappeningsTextView).text = ResUtil.getString("v3_membership_ak_member_lbl_art_happenings")
    }

}
