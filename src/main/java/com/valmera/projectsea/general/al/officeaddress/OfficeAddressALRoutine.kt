/*
 * Holds the navigation steps for the office address activity as extension functions on its binding
 * activity, so callers run them inside with(OfficeAddressALRoutine). setupMainDefaultContainer
 * places the screen's fragment and goToClose ends the activity.
 */
package com.valmera.projectsea.general.al.officeaddress

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.al.officeaddress.base.BaseOfficeAddressALRoutine
import com.valmera.projectsea.general.databinding.ActivityOfficeAddressAlBinding

object OfficeAddressALRoutine : BaseOfficeAddressALRoutine() {

    fun BaseBindingActivity<ActivityOfficeAddressAlBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        // The exit animation is applied straight after finish so the closing transition follows
        // the given style.
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityOfficeAddressAlBinding>.setupMainDefaultContainer() {
        // Creates a new fragment instance on every call.
        replaceFragmentContainer(
            OfficeAddressALFragment.create()
        )
    }
}
