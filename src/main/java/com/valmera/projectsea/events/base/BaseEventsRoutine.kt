/*
 * Provides fragment navigation helpers for an activity bound to ActivityEventsBinding, and all of
 * them target its fcContainer. They are member extensions, so they can be called only within a
 * scope of this class, such as with(routine).
 */
package com.valmera.projectsea.events.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.events.databinding.ActivityEventsBinding

open class BaseEventsRoutine {
    fun BaseBindingActivity<ActivityEventsBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        // Adds the fragment over the current one and pushes an unnamed back-stack entry, so Back
        // removes it.
        supportFragmentManager
            .beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityEventsBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.navigateEnterAnimation(enterStyle)
        // The tag and the back-stack name are both the fragment's class simple name, so
        // findFragmentByTag can find it later.
        transaction.replace(
            bindings.fcContainer.id,
            fragment,
            fragment.javaClass.simpleName
        )
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    fun BaseBindingActivity<ActivityEventsBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        // Replaces without a back-stack entry, so Back cannot return to the replaced fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }
}
