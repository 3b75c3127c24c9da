/*
 * Helpers that put fragments into the membership activity's fcContainer view. They are member
 * extensions, so they can only be called within a BaseRoutine subclass. addFragmentContainer and
 * replaceFragmentByTag tag the fragment and its back-stack entry with the fragment's simple class
 * name, and popFragmentByTag later unwinds to that name. replaceFragmentContainer records no
 * back-stack entry.
 */
package com.valmera.projectsea.membership.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.membership.databinding.ActivityMembershipBinding
import timber.log.Timber

 abstract class BaseRoutine {
    fun BaseBindingActivity<ActivityMembershipBinding>.addFragmentContainer(
         fragment: Fragment,
         enterStyle: NavigationEnterStyle? = null
    ){
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().apply {
            // The animation is applied before add so that any custom animations it sets cover this
            // operation.
            navigateEnterAnimation(this, enterStyle)
            // add leaves the current fragment in place beneath the new one, unlike replace below.
            add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }
    fun BaseBindingActivity<ActivityMembershipBinding>.popFragmentByTag(tag:String){
        // Flag 0 pops the entries above the named one but keeps that entry. If no entry has the
        // name, nothing is popped.
        supportFragmentManager.popBackStack(tag,0)
    }
    fun BaseBindingActivity<ActivityMembershipBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ){
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(this, enterStyle)
            replace(bindings.fcContainer.id, fragment,fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }
    fun BaseBindingActivity<ActivityMembershipBinding>.replaceFragmentContainer(
         fragment: Fragment
    ){
        supportFragmentManager.beginTransaction().apply {
            // Without addToBackStack, Back cannot restore what this replaced.
            replace(bindings.fcContainer.id, fragment)
            commit()
        }
    }
}
