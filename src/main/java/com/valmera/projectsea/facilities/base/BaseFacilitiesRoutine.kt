/*
 * Places fragments into the activity binding's fcContainer view through the support fragment
 * manager, as extension functions usable only where this routine is the receiver. Adding or
 * replacing by tag uses the fragment's simple class name as both tag and back-stack name, so
 * popFragmentByTag can later return to it by that name.
 */
package com.valmera.projectsea.facilities.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.facilities.databinding.ActivityFacilitiesBinding
import timber.log.Timber

abstract class BaseFacilitiesRoutine {
    fun BaseBindingActivity<ActivityFacilitiesBinding>.addFragmentContainer(fragment: Fragment, enterStyle: NavigationEnterStyle? = null){
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().apply {
            // 添加头部动画
            navigateEnterAnimation(enterStyle)
            // ADD fragment tag=fragment Name
            add(
                bindings.fcContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            // Because the back-stack name is the class's simple name, two fragments of one class
            // share a name, and a pop by that name targets the most recent one.
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.popFragmentByTag(tag: String){
        // With flags 0, entries above the named one are popped but the named entry stays; if no
        // entry has this name, nothing is popped.
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityFacilitiesBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null)
    {
        supportFragmentManager.beginTransaction().apply {
            // 添加头部动画
            navigateEnterAnimation(enterStyle)
            // REPLACE fragment tag=fragment Name
            replace(
                bindings.fcContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    /**
     * This commits no back-stack entry, tag or enter animation, so Back cannot restore the
     * previous content and findFragmentByTag will not locate this fragment.
     */
    fun BaseBindingActivity<ActivityFacilitiesBinding>.replaceFragmentContainer(fragment: Fragment){
        supportFragmentManager.beginTransaction().apply {
            replace(
                bindings.fcContainer.id,
                fragment
            )
            commit()
        }
    }
}
