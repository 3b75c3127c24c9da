/*
 * The same container helpers as in BaseRoutine, for an activity bound to
 * ActivityTandcStartappBinding instead. Each tagged call uses the fragment's simple class name as
 * its tag, so two instances of one class share a tag. A pop by that name stops at the most recent
 * matching entry. If no entry matches, nothing is popped.
 */
package com.valmera.projectsea.tandc.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.tandc.databinding.ActivityTandcStartappBinding
import timber.log.Timber

abstract class BaseStartAppRoutine {

    fun BaseBindingActivity<ActivityTandcStartappBinding>.addFragmentContainer(
        fragment: Fragment, enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(enterStyle)
            add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    // pops the back stack down to the entry with the given tag, keeping that entry
    fun BaseBindingActivity<ActivityTandcStartappBinding>.popFragmentByTag(tag: String) {
        supportFragmentManager.popBackStack(tag, 0)
    }

    /**
     * Removes what fcContainer shows, and the back-stack entry lets back restore it.
     */
    fun BaseBindingActivity<ActivityTandcStartappBinding>.replaceFragmentByTag(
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
     * Records no back-stack entry, so this swap cannot be undone with back.
     */
    fun BaseBindingActivity<ActivityTandcStartappBinding>.replaceFragmentContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(bindings.fcContainer.id, fragment)
            commit()
        }
    }


}
