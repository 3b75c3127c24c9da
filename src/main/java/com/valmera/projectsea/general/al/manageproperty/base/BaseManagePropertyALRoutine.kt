/*
 * Gives subclasses two extension helpers that put fragments into the fcContainer view of an
 * activity bound to ActivityManagePropertyAlBinding.
 */
package com.valmera.projectsea.general.al.manageproperty.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.general.databinding.ActivityManagePropertyAlBinding

open class BaseManagePropertyALRoutine {

    /**
     * Adds the fragment on top of what the container already holds and records it on the back
     * stack, so Back pops it and shows the fragment underneath. A null enterStyle goes straight to
     * navigateEnterAnimation.
     */
    fun BaseBindingActivity<ActivityManagePropertyAlBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        this.supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Swaps the container's contents with the LeftInLeftOut animation and adds no back stack
     * entry, so Back cannot return to the removed fragment.
     */
    fun BaseBindingActivity<ActivityManagePropertyAlBinding>.replaceFragmentContainer(
        fragment: Fragment,
    ) {
        this.supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }

}
