/*
 * Places fragments into the fcContainer view of an activity whose binding is
 * ActivityGeneralContentBinding, either stacking them with back navigation or swapping them
 * outright.
 */
package com.valmera.projectsea.generalconent.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.generalconent.databinding.ActivityGeneralContentBinding

open class BaseGeneralContentRoutine {
    fun BaseBindingActivity<ActivityGeneralContentBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // The back-stack entry has no name, and it lets Back remove the added fragment to show the
        // one beneath it again.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityGeneralContentBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        // Replace removes whatever the container held and records no back-stack entry, so Back
        // cannot restore it.
        supportFragmentManager.beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }
}
