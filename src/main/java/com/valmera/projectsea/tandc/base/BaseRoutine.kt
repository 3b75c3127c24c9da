/*
 * Navigation helpers for an activity bound to ActivityTandcBinding, each acting on the fcContainer
 * view. Because they are member extensions, they can be called only inside a subclass or a scope
 * that holds its instance. Tagged helpers name both the fragment and its back-stack entry by the
 * fragment's simple class name, and popFragmentByTag takes that name.
 */
package com.valmera.projectsea.tandc.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.tandc.databinding.ActivityTandcBinding
import timber.log.Timber

abstract class BaseRoutine {

    /**
     * Adds the fragment above whatever fcContainer holds, leaving the fragment beneath attached,
     * so a back press removes only this one.
     */
    fun BaseBindingActivity<ActivityTandcBinding>.addFragmentContainer(
        fragment: Fragment, enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().apply {
            // Runs before add so that any animation it sets on the transaction covers this
            // operation.
            navigateEnterAnimation(enterStyle)
            add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    // pops the back stack down to the entry with the given tag, keeping that entry
    fun BaseBindingActivity<ActivityTandcBinding>.popFragmentByTag(tag: String) {
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityTandcBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(enterStyle)
            replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    /**
     * Records no tag, animation or back-stack entry, so back cannot return to the fragment it
     * removed.
     */
    fun BaseBindingActivity<ActivityTandcBinding>.replaceFragmentContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(bindings.fcContainer.id, fragment)
            commit()
        }
    }


}
