/*
 * Extension helpers on the landing activity that change which fragment sits in the layout's
 * fcContainer view, through the support fragment manager. Adding puts the fragment on the back
 * stack under its class simple name, which popFragmentByTag can later target. Replacing swaps the
 * container content without adding a back-stack entry.
 */
package com.valmera.projectsea.privileges.al.landing

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.privileges.databinding.ActivityPrivilegesLandingAlBinding

open class ALBasePrivilegesLandingRoutine {
    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // The class simple name is both the fragment tag and the back-stack entry name, so two
        // fragments of the same class share one name.
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(
                bindings.fcContainer.id,
                fragment,
                fragment::class.java.simpleName
            )
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops every entry above the named one and keeps that entry; if no entry has the
        // name, nothing is popped.
        supportFragmentManager.popBackStack(
            tag,
            0
        )
    }

    fun BaseBindingActivity<ActivityPrivilegesLandingAlBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        supportFragmentManager
            .beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }
}
