/*
 * Adds or replaces fragments in the fcContainer view of an activity bound to
 * ActivityPartnersBinding, and pops them by name. The helpers are member extensions, so callers
 * need an instance of this class in scope.
 */
package com.valmera.projectsea.partners.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.partners.databinding.ActivityPartnersBinding

open class BasePartnersRoutine {

    fun BaseBindingActivity<ActivityPartnersBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // Records an unnamed back stack entry, so popFragmentByTag cannot find fragments added
        // here.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityPartnersBinding>.replaceFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityPartnersBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops entries above the newest one with this name and keeps that entry. An unknown
        // name pops nothing.
        supportFragmentManager.popBackStack(tag, 0)
    }
}
