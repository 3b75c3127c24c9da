/*
 * Swaps merchant screens within the activity's single fcContainer through extension functions
 * callable from BaseRoutine and its subclasses. The back-stack names written here are the ones
 * popFragmentByTag later looks up.
 */
package com.valmera.projectsea.participatemerchants.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.participatemerchants.databinding.ActivityMerchantBinding
import timber.log.Timber

open class BaseRoutine {

    /**
     * Stacks the fragment over the current one, using its class simple name as both tag and
     * back-stack name, so instances of one class share a name.
     */
    fun BaseBindingActivity<ActivityMerchantBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:" + fragment.javaClass.simpleName)
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.navigateEnterAnimation(enterStyle)
            .add(
                bindings.fcContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            .addToBackStack(
                fragment.javaClass.simpleName
            )
            .commit()
    }

    fun BaseBindingActivity<ActivityMerchantBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops the entries above the newest one named tag and leaves that entry showing.
        // The pop is asynchronous.
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityMerchantBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.navigateEnterAnimation(enterStyle)
            .replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityMerchantBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        // Records no back-stack entry or tag, so Back cannot undo this swap and popFragmentByTag
        // cannot return to it.
        supportFragmentManager.beginTransaction()
            .replace(
                bindings.fcContainer.id,
                fragment
            )
            .commit()
    }

}
