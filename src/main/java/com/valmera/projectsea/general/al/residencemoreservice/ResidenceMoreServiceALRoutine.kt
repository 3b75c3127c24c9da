/*
 * Collects fragment navigation helpers as extension functions on the activity that owns the
 * fcContainer binding. setupMainDefaultContainer places the first fragment by replacement.
 * addFragmentContainer stacks later screens on the back stack, and goToClose ends the activity
 * with an exit animation.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.databinding.ActivityResidenceMoreServiceAlBinding

object ResidenceMoreServiceALRoutine {

    /**
     * No back-stack entry is added, so pressing back from this fragment leaves the activity
     * instead of returning to an earlier fragment.
     */
    fun BaseBindingActivity<ActivityResidenceMoreServiceAlBinding>.replaceFragmentContainer(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }

    /**
     * Adding keeps the current fragment beneath the new one, and the back-stack entry lets back
     * pop just the added fragment. enterStyle defaults to null and is passed through unchanged.
     */
    fun BaseBindingActivity<ActivityResidenceMoreServiceAlBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityResidenceMoreServiceAlBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        // The activity finishes first, and the exit animation is then applied for the transition
        // out of it.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityResidenceMoreServiceAlBinding>.setupMainDefaultContainer(
        bundle: ResidenceMoreServiceALBundle
    ) {
        // Called from the activity's setupLayout, so each run of setupLayout puts a new fragment
        // built from the bundle into the container.
        replaceFragmentContainer(ResidenceMoreServiceALFragment.create(bundle))
    }
}
