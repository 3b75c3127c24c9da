/*
 * Shows the Atelier Klub member options screen: three labelled option rows, each tap logging an
 * analytics event and then opening a router page or an app page, plus a warning card. When the
 * view is created it wires up a presenter and an interactor. updateLocalizedRes sets the labels
 * after first calling reload, which has the interactor pass the current user to the presenter. The
 * presenter then calls displayWarningMessage back on this fragment. Showing the card gives the My
 * Wallet row a 10dp top margin, and hiding the card sets that row's margins to zero.
 */
package com.valmera.projectsea.core.membership.associate.atelier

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
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class AtelierMemberFragment : Fragment(), AtelierMemberView {

    /**
     * Created in initialize and null until then, so the router calls in the click listener do
     * nothing before setup.
     */
    private var router: MembershipRouter? = null

    /**
     * Keeps the interactor, and through it the presenter, alive with this fragment. It is null
     * before initialize.
     */
    private var interactor: AtelierMemberInteractor? = null

    private val clickListener = object: OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v == null) {
                return
            }

            // Branch values are the ids of views looked up on each click. An id matching none of
            // the three rows is ignored.
            when (v.id) {
                requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Atelier Klub Membership", "Click",
                        "My Wallet")

                    router?.openMyRewardListPage()
                }
                requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsPrivilegesTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Atelier Klub Membership", "Click",
                        "K11 Atelier Privileges")

                    router?.openAtelierPrivilegePage()
                }
                requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsAcademyTextView).id -> {
                    AnalyticsTracker.logEvent("Membership", "Atelier Klub Membership", "Click",
                        "K11 Atelier Academy")

                    AppFlowController.openPage(activity, Constants.PAGE_CODE_KAA, null, null)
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
        return inflater.inflate(R.layout.membership_atelier_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because initialize and everything it calls rely on requireView(), which throws
        // before the view exists.
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // View

    override fun displayWarningMessage(display: Boolean, title: String, message: String) {
        if (display == true) {
            showWarningMessage(title, message)
        } else {
            hideWarningMessage()
        }
    }

    // Private

    private fun hideWarningMessage() {
        // GONE takes the card out of the layout, so it occupies no space while hidden.
        requireView().findViewById<CardView>(R.id.membershipAtelierMemberWarningMessageCardView).visibility = View.GONE

        // The cast assumes the wallet row's parent is a ConstraintLayout and throws otherwise.
        // setMargins zeroes all four sides, including any side margins set in the layout file.
        val layoutParams = (requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, 0, 0, 0)
        }
        // Assigning the params back makes the row lay itself out again, so the new margins take
        // effect.
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).layoutParams = layoutParams
    }

    /**
     * There is no separate reload call here, because updateLocalizedRes calls reload itself. That
     * happens after the presenter has its view and the interactor exists, so the warning decision
     * reaches this fragment.
     */
    private fun initialize() {
        // Attach router to activity
        router = MembershipRouter(activity as Context)

        // Attach presenter/interactor to view
        val presenter = AtelierMemberPresenter()
        // The presenter keeps only a weak reference, so it never keeps this fragment alive on its
        // own.
        presenter.setView(this)
        interactor = AtelierMemberInteractor(presenter)

        // Standard initialization
        updateLocalizedRes()

        // Click listeners
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsPrivilegesTextView).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsAcademyTextView).setOnClickListener(clickListener)
    }

    private fun showWarningMessage(title: String, desc: String) {
        requireView().findViewById<CardView>(R.id.membershipAtelierMemberWarningMessageCardView).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.membershipAtelierMemberWarningTitleTextView).text = title
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberWarningDescTextView).text = desc

        // Adds a 10dp top margin, converted to pixels by LayoutUtil, between the visible card and
        // the wallet row. Left, right and bottom are set to zero.
        val layoutParams = (requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, LayoutUtil.dpToPx(10f), 0, 0)
        }
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).layoutParams = layoutParams
    }

    /**
     * Asks the interactor to re-evaluate the warning for the current user. It does nothing before
     * initialize, while the interactor is null.
     */
    fun reload() {
        interactor?.checkIfDisplayWarningMessage()
    }

    fun updateLocalizedRes() {
        // Runs before the labels are set, so every label refresh also re-applies the warning
        // state.
        reload()
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsMyWalletTextView).text = ResUtil.getString("v3_membership_atelier_lbl_my_wallet")
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsPrivilegesTextView).text = ResUtil.getString("v3_membership_atelier_lbl_k11_atelier_privileges")
        requireView().findViewById<TextView>(R.id.membershipAtelierMemberOptionsAcademyTextView).text = ResUtil.getString("v3_membership_atelier_lbl_k11_atelier_academy")
    }

}
