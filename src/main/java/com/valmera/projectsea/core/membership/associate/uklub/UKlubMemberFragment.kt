/*
 * Shows a membership screen with two alternative sub-layouts, one for an unverified email and one
 * for a verified member, and routes taps on their entries to other pages or to the interactor.
 * initialize builds the router, a presenter bound to this fragment and an interactor fed by that
 * presenter. Data then flows from reload through the interactor, whose results come back through
 * the presenter into the view callbacks here, such as showVerificationState. Every view is looked
 * up again through requireView on each use, so these methods work only while the fragment's view
 * exists, from onViewCreated until onDestroyView. Loading, error and app-update handling is passed
 * to the host, which must be a MainActivity.
 */
package com.valmera.projectsea.core.membership.associate.uklub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.main.MainActivity
import com.valmera.projectsea.core.membership.MembershipRouter

/**
 * Acts as the UKlubMemberView that the presenter reports to, so each override below is a callback
 * from the presenter and not something this class starts itself.
 */
class UKlubMemberFragment: Fragment(), UKlubMemberView {

    /**
     * Stays null until initialize runs; the safe calls in the click listener make taps before then
     * do nothing instead of crashing.
     */
    private var router: MembershipRouter? = null
    /**
     * Set in initialize; reload and the resend button reach it only through safe calls, so any
     * call made before initialize is silently dropped.
     */
    private var interactor: UKlubMemberInteractor? = null

    /**
     * The layout is inflated with attachToRoot false because the fragment machinery adds the
     * returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.membership_uklub_member, container, false)
    }

    /**
     * initialize has to run here and not in onCreate, because it calls requireView, which throws
     * until onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast throws if the fragment is detached or hosted by an activity other than
     * MainActivity.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    /**
     * The host activity decides how to react to the update state the presenter passes on.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        val mainActivity = activity as MainActivity
        mainActivity.handleAppUpdate(activity, appUpdate)
    }

    /**
     * Errors from the interactor flow end up here and are handled by the host activity, not by
     * this fragment.
     */
    override fun onFail(error: Error?) {
        val mainActivity = activity as MainActivity
        mainActivity.handleBasicError(activity, error)
    }


    /**
     * Calls reload first, so a language refresh also asks the interactor for the current
     * verification state, then sets labels in both sub-layouts whether or not each is visible.
     */
    fun updateLocalizedRes() {
        reload()

        // Each lookup is scoped to its parent sub-layout first, so a child is always taken from
        // the unverified or the verified container as named.
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<TextView>(R.id.unverifiedTitleView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_verify_email_title")
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<TextView>(R.id.unverifiedDescView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_verify_email_message")
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<MaterialButton>(R.id.unverifiedResendEmailButton)
            .text = ResUtil.getString("v3_membership_u_klub_btn_resend_verification_email")
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<TextView>(R.id.unverifiedProfileTextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_profile")

        // The verified profile entry gets the same string key as the unverified one, so both read
        // the same text.
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_privileges")
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedKulture11TextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_kulture_11")
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedWorkshopTextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_workshops")
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedHappeningTextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_happenings")
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedProfileTextView)
            .text = ResUtil.getString("v3_membership_u_klub_lbl_profile")
    }


    /**
     * The order matters: the interactor must exist before updateLocalizedRes, because its reload
     * call goes through interactor?. and would otherwise do nothing.
     */
    fun initialize() {
        this.router = MembershipRouter(activity as Context)
        val presenter = UKlubMemberPresenter()
        presenter.setView(this)
        // The interactor receives the presenter that was just bound to this fragment, which closes
        // the loop interactor to presenter to view.
        this.interactor = UKlubMemberInteractor((activity as MainActivity).disposableManager, presenter)

        // This is the first state load; it shows the unverified or the verified layout through the
        // showVerificationState callback.
        updateLocalizedRes()

        // All seven tappable views share one listener, which tells them apart by view id.
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<MaterialButton>(R.id.unverifiedResendEmailButton)
            .setOnClickListener(onSingleClickListener)
        requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
            .findViewById<TextView>(R.id.unverifiedProfileTextView)
            .setOnClickListener(onSingleClickListener)

        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .setOnClickListener(onSingleClickListener)
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedKulture11TextView)
            .setOnClickListener(onSingleClickListener)
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedWorkshopTextView)
            .setOnClickListener(onSingleClickListener)
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedHappeningTextView)
            .setOnClickListener(onSingleClickListener)
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedProfileTextView)
            .setOnClickListener(onSingleClickListener)
    }


    /**
     * Ignores a null view, compares the tapped view's id with the ids of the views looked up
     * again, and runs only the first matching branch; an id with no match does nothing.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            v?.let {
                when (v.id) {
                    requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
                        .findViewById<MaterialButton>(R.id.unverifiedResendEmailButton)
                        .id -> {
                        // The loading indicator is shown before the interactor call; hiding it is
                        // left to the hideLoading callback.
                        showLoading()
                        interactor?.clickResendUKlubVerificationEmailButton()
                    }
                    // Both profile entries, one per sub-layout, share this branch, so they log the
                    // same analytics event and open the same page.
                    requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout)
                        .findViewById<TextView>(R.id.unverifiedProfileTextView)
                        .id,
                    requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                        .findViewById<TextView>(R.id.verifiedProfileTextView)
                        .id -> {
                        AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "Uth Profile")
                        router?.openUKlubProfilePage()
                    }
                    // The four verified entries below each log an event and then navigate; the
                    // last three use AppFlowController page codes instead of the router.
                    requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                        .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
                        .id -> {
                        AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "Uth Klub Privileges")
                        router?.openUKlubPrivilegePage()
                    }
                    requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                        .findViewById<TextView>(R.id.verifiedKulture11TextView)
                        .id -> {
                        AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "Kulture 11")
                        AppFlowController.openPage(activity, Constants.PAGE_CODE_UKLUB_KULTURE11_LIST, null, null)
                    }
                    requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                        .findViewById<TextView>(R.id.verifiedWorkshopTextView)
                        .id -> {
                        AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "Workshops")
                        AppFlowController.openPage(activity, Constants.PAGE_CODE_UKLUB_WORKSHOP_LIST, null, null)
                    }
                    requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                        .findViewById<TextView>(R.id.verifiedHappeningTextView)
                        .id -> {
                        AnalyticsTracker.logEvent("Membership", "UKlub Membership", "Click", "Uth Klub Happenings")
                        AppFlowController.openPage(activity, Constants.PAGE_CODE_UKLUB_HAPPENING_LIST, null, null)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until initialize has set the interactor.
     */
    fun reload() {
        interactor?.showVerificationState()
    }

    /**
     * verified chooses which sub-layout is visible, and membershipExpired counts only when
     * verified is true. For example, verified=true and membershipExpired=true shows the verified
     * layout with the warning card, and disables and dims all five entries to alpha 0.6. With
     * verified=false only the visibility swap happens, so the verified layout keeps its last
     * enabled and alpha state while hidden.
     */
    override fun showVerificationState(verified: Boolean, membershipExpired: Boolean) {
        if (verified) {
            requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout).visibility = View.GONE
            requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout).visibility = View.VISIBLE

            if (membershipExpired) {
                val warningTitle = ResUtil.getString("v3_membership_u_klub_lbl_warning_message_title")
                val warningDesc = ResUtil.getString("v3_membership_u_klub_lbl_warning_message_desc")

                showVerifiedWarning(warningTitle, warningDesc)

                // A disabled view does not deliver clicks, so these isEnabled=false lines are what
                // block the shared listener for the expired case, and alpha only makes that
                // visible.
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
                    .isEnabled = false
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
                    .alpha = 0.6f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedKulture11TextView)
                    .isEnabled = false
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedKulture11TextView)
                    .alpha = 0.6f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedWorkshopTextView)
                    .isEnabled = false
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedWorkshopTextView)
                    .alpha = 0.6f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedHappeningTextView)
                    .isEnabled = false
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedHappeningTextView)
                    .alpha = 0.6f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedProfileTextView)
                    .isEnabled = false
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedProfileTextView)
                    .alpha = 0.6f
            } else {
                // This branch has to undo every change made in the expired branch, including
                // margin, card, enabled state and alpha, because reload can run the method again
                // on the same views after an expired state.
                hideVerifiedWarning()

                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
                    .isEnabled = true
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
                    .alpha = 1f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedKulture11TextView)
                    .isEnabled = true
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedKulture11TextView)
                    .alpha = 1f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedWorkshopTextView)
                    .isEnabled = true
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedWorkshopTextView)
                    .alpha = 1f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedHappeningTextView)
                    .isEnabled = true
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedHappeningTextView)
                    .alpha = 1f
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedProfileTextView)
                    .isEnabled = true
                requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
                    .findViewById<TextView>(R.id.verifiedProfileTextView)
                    .alpha = 1f
            }
        } else {
            // membershipExpired is ignored here, and no warning or enabled-state change is made.
            requireView().findViewById<View>(R.id.membershipUKlubMemberUnverifiedLayout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout).visibility = View.GONE
        }
    }

    /**
     * Shows the warning card, fills its texts and pushes the privilege entry down by 10 dp so it
     * sits below the card.
     */
    fun showVerifiedWarning(title: String, desc: String) {
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<CardView>(R.id.verifiedWarningMessageCardView)
            .visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedWarningTitleTextView)
            .text = title
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedWarningDescTextView)
            .text = desc

        // Reuses the existing ConstraintLayout params and only changes the margins, so the view's
        // constraints stay in place.
        val params = requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .layoutParams as ConstraintLayout.LayoutParams
        // The left, right and bottom margins are forced to 0 along with the 10 dp top margin.
        params.setMargins(0, LayoutUtil.dpToPx(10f), 0, 0)
        // The params are assigned back so the view picks up the changed margins and is laid out
        // again.
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .layoutParams = params
    }

    /**
     * The mirror of showVerifiedWarning, so both methods must be changed together: it hides the
     * card and sets every margin of the privilege entry to 0.
     */
    fun hideVerifiedWarning() {
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<CardView>(R.id.verifiedWarningMessageCardView)
            .visibility = View.GONE

        val params = requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        requireView().findViewById<View>(R.id.membershipUKlubMemberVerifiedLayout)
            .findViewById<TextView>(R.id.verifiedPrivilegeTextView)
            .layoutParams = params
    }

    /**
     * Opens a reminder dialog with the same title and message keys as the unverified layout,
     * passing this fragment and a Constants reminder code along with the activity.
     */
    override fun showVerifyUniversityEmailReminder() {
        AppFlowController.openReminderDialog(
            activity,
            this,
            Constants.REMINDER_UKLUB_VERIFY_UNIVERSITY_EMAIL,
            ResUtil.getString("v3_membership_u_klub_lbl_verify_email_title"),
            ResUtil.getString("v3_membership_u_klub_lbl_verify_email_message"),
            ResUtil.getString("v3_common_ok"),
            null
        )
    }

    /**
     * Uses a different openReminderDialog overload, which takes the context and a numeric code
     * instead of the activity, fragment and Constants value, and string keys without the v3_
     * prefix used elsewhere in this class.
     */
    override fun showUKlubMemberExpiredReminder() {
        AppFlowController.openReminderDialog(
            context,
            1062,
            ResUtil.getString("u_klub_membership_lbl_reminder_expired_title"),
            ResUtil.getString("u_klub_membership_lbl_reminder_expired_message"),
            ResUtil.getString("common_ok"),
            null
        )
    }
}
