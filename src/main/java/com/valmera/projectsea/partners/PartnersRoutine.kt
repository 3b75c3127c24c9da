/*
 * Navigation helpers, written as extensions on the partners activity and used inside
 * with(PartnersRoutine). setupMainDefaultContainer fills the container with the landing or the
 * detail fragment, chosen by the bundle's endpoint. gotoPartnersDetail then adds a detail fragment
 * on top of the landing screen.
 */
package com.valmera.projectsea.partners

import com.valmera.projectsea.base.bundle.partners.PartnersBundle
import com.valmera.projectsea.base.bundle.partners.PartnersEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.partners.base.BasePartnersRoutine
import com.valmera.projectsea.partners.databinding.ActivityPartnersBinding
import com.valmera.projectsea.partners.kdp.detail.PartnerDetailKDPBundle
import com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPFragment
import com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPFragment

object PartnersRoutine : BasePartnersRoutine() {
    fun BaseBindingActivity<ActivityPartnersBinding>.gotoClose(
        enterStyle: NavigationEnterStyle
    ) {
        finish()
        // The exit animation receives the caller's style, so it can match the way the screen was
        // entered.
        navigateExitAnimation(this, enterStyle)
    }

    fun BaseBindingActivity<ActivityPartnersBinding>.backFromDetail(
        endPoint: PartnersEndPoint,
        navigationEnterStyle: NavigationEnterStyle
    ) {
        // With a Landing endpoint the detail fragment was added over landing, so popping it shows
        // landing again. With a Detail endpoint detail is the first screen, so going back closes
        // the activity instead.
        when (endPoint) {
            is PartnersEndPoint.Landing -> popFragment()
            is PartnersEndPoint.Detail -> gotoClose(navigationEnterStyle)
        }
    }

    fun BaseBindingActivity<ActivityPartnersBinding>.gotoPartnersDetail(bundle: PartnerDetailKDPBundle) {
        // Added rather than replaced, so the landing fragment stays below and backFromDetail can
        // pop back to it.
        addFragmentContainer(
            fragment = PartnersDetailKDPFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityPartnersBinding>.setupMainDefaultContainer(bundle: PartnersBundle) {
        // A Detail endpoint builds its detail bundle from the endpoint's partnerId alone.
        when (val endPoint = bundle.endPoint) {
            is PartnersEndPoint.Landing -> replaceFragmentContainer(
                fragment = PartnersLandingKDPFragment.create(),
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            )

            is PartnersEndPoint.Detail -> replaceFragmentContainer(
                fragment = PartnersDetailKDPFragment.create(
                    PartnerDetailKDPBundle(
                        partnerId = endPoint.partnerId
                    )),
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            )
        }
    }
}
