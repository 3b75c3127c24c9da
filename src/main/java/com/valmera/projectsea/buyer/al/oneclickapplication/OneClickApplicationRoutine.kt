/*
 * Navigation helpers for an activity bound to ActivityBuyerBinding. containerId tells the base
 * routine to place fragments in fcContainer. goToOneClickApplicationLanding builds the landing
 * fragment from a bundle and shows it in that container. Both are extension functions, so they can
 * only be called on such an activity.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingBundle
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingFragment
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object OneClickApplicationRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId() = bindings.fcContainer.id

    fun BaseBindingActivity<ActivityBuyerBinding>.goToOneClickApplicationLanding(bundle: OneClickApplicationLandingBundle) {
        // The fragment replaces the current one by tag and enters with the LeftInLeftOut animation
        // style.
        replaceFragmentByTag(OneClickApplicationLandingFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }
}
