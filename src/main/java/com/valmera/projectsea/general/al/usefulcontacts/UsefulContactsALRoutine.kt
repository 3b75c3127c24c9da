/*
 * Holds navigation for the activity. containerId points the base routine at the binding's
 * fcContainer, setupMainDefaultContainer places the landing fragment there, and goToClose ends the
 * activity with its exit animation.
 */
package com.valmera.projectsea.general.al.usefulcontacts

import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.al.usefulcontacts.landing.UsefulContactsLandingALBundle
import com.valmera.projectsea.general.al.usefulcontacts.landing.UsefulContactsLandingALFragment
import com.valmera.projectsea.general.databinding.ActivityUsefulContactsAlBinding

object UsefulContactsALRoutine :
    BaseBindingActivityRoutine<ActivityUsefulContactsAlBinding>() {

    override fun BaseBindingActivity<ActivityUsefulContactsAlBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    /**
     * Finishes the activity, then applies the exit animation selected by enterStyle.
     */
    fun goToClose(
        activity: BaseBindingActivity<ActivityUsefulContactsAlBinding>,
        enterStyle: NavigationEnterStyle
    ) {
        activity.finish()
        activity.navigateExitAnimation(enterStyle)
    }

    fun setupMainDefaultContainer(
        activity: BaseBindingActivity<ActivityUsefulContactsAlBinding>,
        bundle: UsefulContactsALBundle
    ) {
        // Only estateId is carried into the landing bundle; the mall code in
        // UsefulContactsALBundle stays with the activity.
        activity.replaceFragmentContainer(
            fragment = UsefulContactsLandingALFragment.create(
                UsefulContactsLandingALBundle(
                    estateId = bundle.estateId
                )
            )
        )
    }
}
