/*
 * Provides navigation helpers, written as extensions on the binding activity, for closing the
 * screen and for choosing its first fragment. Closing finishes the activity and then runs the exit
 * animation for the given enter style. The first fragment comes from the incoming bundle's end
 * point, whose ids are repackaged into the screen's own bundle.
 */
package com.valmera.projectsea.general.al.eateasy

import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALBundle
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.al.eateasy.base.BaseEatEasyALRoutine
import com.valmera.projectsea.general.databinding.ActivityEatEasyAlBinding

object EatEasyALRoutine : BaseEatEasyALRoutine() {
    fun BaseBindingActivity<ActivityEatEasyAlBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityEatEasyAlBinding>.setupMainDefaultContainer(bundle: EatEasyALBundle) {
        // Only the Landing end point is handled here.
        when (val e = bundle.endPoint) {
            is EatEasyALEndPoint.Landing -> {
                // Only the tower and company ids reach the fragment.
                val myBundle = MyEatEasyALBundle(
                    towerId = e.towerId,
                    companyId = e.companyId
                )
                this.replaceFragmentContainer(
                    fragment = EatEasyALFragment.create(bundle = myBundle)
                )
            }
        }
    }
}
