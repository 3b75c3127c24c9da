/*
 * Shows the Gentry Club member screen, with two tappable options that log an analytics event and
 * open a page through the router, plus a warning card above them. Once the view exists, initialize
 * builds the router, a presenter holding this fragment as its view, and an interactor wrapping
 * that presenter. Calling reload or updateLocalizedRes sends the current user through the
 * interactor to the presenter, which calls back displayWarningMessage in the same call. Showing
 * the card adds a top margin to the privileges option and hiding it resets that margin to zero, so
 * the two paths must stay in step.
 */
package com.valmera.projectsea.core.membership.associate.gentryclub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class GentryClubMemberFragment : Fragment(), GentryClubMemberView {

    /**
     * Both stay null until initialize runs, so reload and clicks before then do nothing.
     */
    private var router: MembershipRouter? = null
    private var interactor: GentryClubMemberInteractor? = null

    /**
     * The presenter calls this entry point, and show picks between filling and revealing the card
     * or collapsing it.
     */
    override fun displayWarningMessage(show: Boolean, title: String, message: String) {
        if (show) {
            showWarningMessage(title, message)
        } else {
            hideWarningMessage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.membership_gentry_club_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because every step inside uses requireView, which
        // needs the created view.
        initialize()
    }

    private fun hideWarningMessage() {
        requireView().findViewById<CardView>(R.id.membershipGentryClubMemberWarningMessageCardView).visibility = View.GONE
        val params = requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).layoutParams as ConstraintLayout.LayoutParams
        // Clears all four margins, undoing the 10dp top margin set by showWarningMessage.
        params.setMargins(0, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).layoutParams = params
    }

    private fun initialize() {
        router = MembershipRouter(activity as Context)

        val presenter = GentryClubMemberPresenter()
        presenter.setView(this)
        // The interactor is built after the presenter has its view, so the first reload can reach
        // this fragment.
        interactor = GentryClubMemberInteractor(presenter)

        updateLocalizedRes()

        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsTheLoungeTextView).setOnClickListener(clickListener)
    }

    private fun showWarningMessage(title: String, message: String) {
        requireView().findViewById<CardView>(R.id.membershipGentryClubMemberWarningMessageCardView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberWarningTitleTextView).text = title
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberWarningDescTextView).text = message
        val params = requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).layoutParams as ConstraintLayout.LayoutParams
        // Adds a top gap between the now visible card and the privileges option, and
        // hideWarningMessage sets it back to zero.
        params.setMargins(0, LayoutUtil.dpToPx(10F), 0, 0)
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).layoutParams = params
    }

    /**
     * Re-reads the user and shows or hides the warning again, and does nothing until initialize
     * has created the interactor.
     */
    fun reload() {
        interactor?.checkIfDisplayWarningMessage()
    }

    /**
     * Needs the view to exist because it uses requireView, and it also refreshes the warning card
     * first through reload.
     */
    fun updateLocalizedRes() {
        reload()
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).text = ResUtil.getString("v3_membership_gentry_club_lbl_gentry_club_privileges")
        requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsTheLoungeTextView).text = ResUtil.getString("v3_membership_gentry_club_lbl_the_lounge")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            v?.let {
                when (it.id) {
                    // Each branch compares the clicked id with the id of one option view, and a
                    // click on any other view is ignored.
                    requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsPrivilegesTextView).id -> {
                        AnalyticsTracker.logEvent("Membership", "Gentry Club Membership", "Click", "Gentry Club Privileges")
                        // The event is logged before navigation, and navigation is skipped while
                        // router is still null.
                        router?.openGentryClubPrivilegePage()
                    }
                    requireView().findViewById<TextView>(R.id.membershipGentryClubMemberOptionsTheLoungeTextView).id -> {
                        AnalyticsTracker.logEvent("Membership", "Gentry Club Membership", "Click", "The Lounge")
                        router?.openGentryClubFacilityPage()
                    }
                }
            }
        }
    }
}
