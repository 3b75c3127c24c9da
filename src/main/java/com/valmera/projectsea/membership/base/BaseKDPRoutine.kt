package com.valmera.projectsea.membership.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.membership.databinding.ActivityKdpMembershipBinding
import timber.log.Timber

/**
 * Base class for routing flow
 */
abstract class BaseKDPRoutine {

    /**
     * Add / push a new fragment on top of activity
     */
    fun BaseBindingActivity<ActivityKdpMembershipBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        Timber.d("fragment:" + fragment::class.java.simpleName)
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.navigateEnterAnimation(enterStyle)
        // Because this uses add, the previous fragment stays in the container underneath. The tag
        // and the back stack name are the class simple name.
        transaction.add(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Pop the back stack back to the entry with the given tag
     */
    fun BaseBindingActivity<ActivityKdpMembershipBinding>.popFragmentByTag(tag: String) {
        // Flag 0 keeps the named entry and pops only the entries above it. With duplicate names,
        // the topmost match is used. If the name is not found, nothing is popped.
        this.supportFragmentManager.popBackStack(tag, 0)
    }

    /**
     * Replace a fragment
     */
    fun BaseBindingActivity<ActivityKdpMembershipBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.navigateEnterAnimation(enterStyle)
        // Back press reverses this replace and restores the previous fragment.
        transaction.replace(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Replace the fragment in the container without adding to the back stack
     */
    fun BaseBindingActivity<ActivityKdpMembershipBinding>.replaceFragmentContainer(fragment: Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // With no back stack entry, back press cannot bring back the fragment this replaces. No
        // tag is set, so popFragmentByTag cannot target it.
        transaction.replace(this.bindings.fcContainer.id, fragment)
        transaction.commit()
    }
}
