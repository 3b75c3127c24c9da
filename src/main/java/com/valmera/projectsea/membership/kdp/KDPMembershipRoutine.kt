/*
 * Switches the KDP membership activity between its sub-screens: each extension function, called on
 * a BaseBindingActivity bound to ActivityKdpMembershipBinding, puts one screen's fragment in
 * place, and setupMainDefaultPage picks one of them from a KDPMembershipEndPoint. Because these
 * extensions are members of an object, Kotlin callers bring them into scope with
 * with(KDPMembershipRoutine), as the balance fragment does for close. The two @JvmName wrappers
 * offer the same close and setup calls as plain functions taking the activity as first argument.
 */
package com.valmera.projectsea.membership.kdp

import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.membership.base.BaseKDPRoutine
import com.valmera.projectsea.membership.databinding.ActivityKdpMembershipBinding
import com.valmera.projectsea.membership.kdp.kdollarbalance.KDPKDollarBalanceFragment
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryFragment
import com.valmera.projectsea.membership.kdp.kdollaronhold.KDollarOnHoldInfoFragment
import com.valmera.projectsea.membership.kdp.linkedmembership.KDPLinkedMembershipFragment
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryFragment

object KDPMembershipRoutine : BaseKDPRoutine() {

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.showKDollarBalance() {
        // No NavigationEnterStyle is passed here, unlike history, linked membership and purchase
        // history, which all pass LeftInLeftOut.
        replaceFragmentByTag(KDPKDollarBalanceFragment.create())
    }

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.showKDollarHistory() {
        // Built with its constructor rather than a create() factory like the other screens.
        replaceFragmentByTag(KDollarHistoryFragment(), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.showKDollarOnHoldInfo(onHoldType: String) {
        // The only screen that goes through replaceFragmentContainer instead of
        // replaceFragmentByTag; the onHoldType string goes unchanged into the fragment's factory.
        replaceFragmentContainer(KDollarOnHoldInfoFragment.create(onHoldType))
    }

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.close(enterStyle: NavigationEnterStyle?) {
        // The activity is finished first, then navigateExitAnimation gets the same enterStyle,
        // which may be null.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.showLinkedMembership() {
        replaceFragmentByTag(KDPLinkedMembershipFragment.create(), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityKdpMembershipBinding>.showPurchaseHistory() {
        replaceFragmentByTag(KDPPurchaseHistoryFragment.create(), NavigationEnterStyle.LeftInLeftOut)
    }
    fun BaseBindingActivity<ActivityKdpMembershipBinding>.setupMainDefaultPage(endPoint: KDPMembershipEndPoint) {
        // Every endpoint case maps to exactly one show call; only KDollarOnHoldInfo carries data,
        // so an endpoint of that type with some onHoldType ends up in
        // showKDollarOnHoldInfo(onHoldType).
        when (endPoint) {
            is KDPMembershipEndPoint.KDollarBalance -> showKDollarBalance()
            is KDPMembershipEndPoint.LinkedMembership -> showLinkedMembership()
            is KDPMembershipEndPoint.KDollarHistory -> showKDollarHistory()
            is KDPMembershipEndPoint.PurchaseHistory -> showPurchaseHistory()
            is KDPMembershipEndPoint.KDollarOnHoldInfo -> showKDollarOnHoldInfo(endPoint.onHoldType)
        }
    }

    // The function forms the screens call (the activity as first argument).
    @JvmName("closeOf") fun close(a: BaseBindingActivity<ActivityKdpMembershipBinding>, enterStyle: NavigationEnterStyle?) = a.close(enterStyle)
    /**
     * The renames are required: an extension's receiver compiles to its first parameter, so
     * without them each wrapper would have the same JVM signature as its extension and fail to
     * compile.
     */
    @JvmName("setupMainDefaultPageOf") fun setupMainDefaultPage(a: BaseBindingActivity<ActivityKdpMembershipBinding>, endPoint: KDPMembershipEndPoint) = a.setupMainDefaultPage(endPoint)
}
