/*
 * Shows the membership screen for a visitor who is not logged in. Once the view exists, it sizes
 * the top area as a share of the screen height, fills the labels with strings from ResUtil and
 * wires four tappable views to one shared listener. Each tap logs an analytics event and asks the
 * MembershipRouter to open the matching page. updateLocalizedRes repeats the same text setup on
 * the existing views, so labels can be refreshed without inflating the layout again.
 */
package com.valmera.projectsea.core.membership.guest

import android.content.Context
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.k11.membership.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.membership.MembershipRouter

class GuestFragment : Fragment() {
    /**
     * This is set in onViewCreated. The ?. calls in the listener skip navigation while it is still
     * null.
     */
    private var router: MembershipRouter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is ignored. The layout is inflated with attachToRoot false,
        // so the fragment machinery attaches it to the container.
        return inflater.inflate(com.valmera.projectsea.R.layout.membership_guest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init variables
        val context = activity as Context
        // The cast throws if the fragment has no activity at this point. A new router is built
        // each time the view is created.
        router = MembershipRouter(context)
        // Init views
        val upperLayoutHeight = (LayoutUtil.getScreenHeight(activity) * 0.45).toInt()
        // The height is written into the existing layout params before the first layout pass, so
        // it takes effect without a requestLayout call.
        requireView().findViewById<FrameLayout>(com.valmera.projectsea.R.id.membershipGuestUpperLayout).layoutParams.height = upperLayoutHeight
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestPrivilegeTextView).text = ResUtil.getString("v3_membership_guest_btn_privilege")
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestAboutKlub11TextView).text = ResUtil.getString("v3_membership_guest_btn_about_klub_11")
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestDescView).text = ResUtil.getString("v3_membership_guest_lbl_desc")
        requireView().findViewById<Button>(com.valmera.projectsea.R.id.membershipGuestRegisterBtn).text = ResUtil.getString("v3_membership_guest_btn_register")
        // The same localized login string is passed as both the text and the part to mark with an
        // UnderlineSpan.
        requireView().findViewById<Button>(com.valmera.projectsea.R.id.membershipGuestLoginBtn).text = ResUtil.getString("v3_membership_guest_btn_login").toHighlightedSpannableString(arrayOf<ParcelableSpan>(UnderlineSpan()), ResUtil.getString("v3_membership_guest_btn_login"))
        // Set listeners
        requireView().findViewById<LinearLayout>(com.valmera.projectsea.R.id.membershipGuestPrivilegeView).setOnClickListener(clickListener)
        requireView().findViewById<LinearLayout>(com.valmera.projectsea.R.id.membershipGuestAboutKlub11View).setOnClickListener(clickListener)
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGuestRegisterBtn).setOnClickListener(clickListener)
        requireView().findViewById<MaterialButton>(com.valmera.projectsea.R.id.membershipGuestLoginBtn).setOnClickListener(clickListener)
    }

    /**
     * Uses requireView, so it throws if called before onCreateView or after the view is destroyed.
     * It sets exactly the same texts as onViewCreated.
     */
    fun updateLocalizedRes() {
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestPrivilegeTextView).text = ResUtil.getString("v3_membership_guest_btn_privilege")
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestAboutKlub11TextView).text = ResUtil.getString("v3_membership_guest_btn_about_klub_11")
        requireView().findViewById<TextView>(com.valmera.projectsea.R.id.membershipGuestDescView).text = ResUtil.getString("v3_membership_guest_lbl_desc")
        requireView().findViewById<Button>(com.valmera.projectsea.R.id.membershipGuestRegisterBtn).text = ResUtil.getString("v3_membership_guest_btn_register")
        requireView().findViewById<Button>(com.valmera.projectsea.R.id.membershipGuestLoginBtn).text = ResUtil.getString("v3_membership_guest_btn_login").toHighlightedSpannableString(arrayOf<ParcelableSpan>(UnderlineSpan()), ResUtil.getString("v3_membership_guest_btn_login"))
    }

    /**
     * One listener instance is shared by all four views and chooses the action from the tapped
     * view's id.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view gives a null id, which matches no branch, so nothing happens.
            when (v?.id) {
                // These cases use ids from com.k11.membership.R, while the views were found
                // through com.valmera.projectsea.R. A tap is only handled when both give the same
                // value.
                R.id.membershipGuestPrivilegeView -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Klub Privileges")
                    router?.openPrivilegePage()
                }
                R.id.membershipGuestAboutKlub11View -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "About Klub 11")
                    router?.openAboutKlub11Page()
                }
                R.id.membershipGuestRegisterBtn -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Join Now")
                    // Register and login both go through openGetOptionPageToLogin with the same
                    // source string. They differ only in the LOGIN_METHOD value.
                    router?.openGetOptionPageToLogin(Constants.LOGIN_METHOD.REGISTER, "login_source_normal")
                }
                R.id.membershipGuestLoginBtn -> {
                    AnalyticsTracker.logEvent("Membership", "Membership", "Click", "Login")
                    router?.openGetOptionPageToLogin(Constants.LOGIN_METHOD.LOGIN, "login_source_normal")
                }
            }
        }

    }
}
