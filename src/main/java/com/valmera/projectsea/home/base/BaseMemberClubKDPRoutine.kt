/*
 * Extension helpers that let an activity bound to ActivityMemberClubKdpBinding show fragments in
 * its fcContainer. addFragmentContainer and replaceFragmentByTag apply the optional enter style
 * and tag both the fragment and its back-stack entry with its simple class name, so
 * popFragmentByTag can return to it by that name. replaceFragmentContainer swaps the fragment with
 * no enter style and no back-stack entry.
 */
package com.valmera.projectsea.home.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.home.databinding.ActivityMemberClubKdpBinding
import timber.log.Timber

abstract class BaseMemberClubKDPRoutine {

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        supportFragmentManager.beginTransaction().apply {
            // Called before add, so anything it sets on the transaction is in place for that
            // operation.
            navigateEnterAnimation(this, enterStyle)
            add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.popFragmentByTag(tag: String) {
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        supportFragmentManager.beginTransaction().apply {
            navigateEnterAnimation(this, enterStyle)
            replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        supportFragmentManager.beginTransaction().apply {
            // With no addToBackStack, the back button cannot undo this swap, and the replaced
            // fragment is removed for good.
            replace(bindings.fcContainer.id, fragment)
            commit()
        }
    }
}
