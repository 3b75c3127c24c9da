/*
 * Extension helpers that put a fragment into the fcContainer view of an activity bound to
 * ActivityOfficeAddressAlBinding; they can be called only where an instance of this class is in
 * scope, such as a subclass.
 */
package com.valmera.projectsea.general.al.officeaddress.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.general.databinding.ActivityOfficeAddressAlBinding

open class BaseOfficeAddressALRoutine {

    /**
     * Adds on top of the current fragment and puts it on the back stack, so Back removes it again.
     */
    fun BaseBindingActivity<ActivityOfficeAddressAlBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Swaps out the current fragment without using the back stack, always with the LeftInLeftOut
     * animation.
     */
    fun BaseBindingActivity<ActivityOfficeAddressAlBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }
}
