/*
 * Provides fragment navigation helpers for activities bound to ActivityAboutClubBinding, all
 * targeting the fcContainer view. Two helpers tag the fragment and its back-stack entry with the
 * fragment's simple class name, which is the name popFragmentByTag must be given. The last helper
 * replaces without a tag or back-stack entry.
 */
package com.valmera.projectsea.aboutclub.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.aboutclub.databinding.ActivityAboutClubBinding
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import timber.log.Timber

abstract class BaseRoutine {

    fun BaseBindingActivity<ActivityAboutClubBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:" + fragment::class.java.simpleName)
        // Adding keeps the current fragment underneath, and pressing back removes the new one.
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(enterStyle)
            add(bindings.fcContainer.id, fragment, fragment::class.java.simpleName)
            addToBackStack(fragment::class.java.simpleName)
        }.commit()
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops everything above the entry with this name but keeps that entry; if no entry
        // has the name, nothing is popped.
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(enterStyle)
            replace(
                bindings.fcContainer.id,
                fragment,
                fragment::class.java.simpleName
            )
            addToBackStack(fragment::class.java.simpleName)
        }.commit()
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        supportFragmentManager.beginTransaction().apply {
            // Not added to the back stack, so pressing back does not undo this replacement.
            replace(bindings.fcContainer.id, fragment)
        }.commit()
    }
}
