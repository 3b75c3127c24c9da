/*
 * Extension functions for the pairing parent fragment that manage its child fragment stack inside
 * the fcContainer view. Adds and replaces each push a back stack entry tagged with the fragment's
 * simple class name, which popFragmentByTag later matches. popBackOrClose closes the key activity
 * instead of popping when one entry or fewer remains. Callers use them inside a with(routine)
 * block.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingParentBinding
import timber.log.Timber

/**
 * BaseRoutine
 */
abstract class BaseRoutine {
    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.getContainerId(): Int {
        return binding.fcContainer.id
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.addFragmentContainer(fragment: Fragment, enterStyle: NavigationEnterStyle? = null) {
        // The simple class name serves as both tag and back stack name, so two instances of one
        // class share a tag.
        Timber.d("fragment:${fragment::class.java.simpleName}")
        with(childFragmentManager.beginTransaction()) {
            // The animation is set before add so it applies to this transaction.
            navigateEnterAnimation(enterStyle)
            add(getContainerId(), fragment, fragment::class.java.simpleName)
            addToBackStack(fragment::class.java.simpleName)
            commit()
        }
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.popBackOrClose(exitStyle: NavigationEnterStyle?) {
        // With 1 entry (the first screen), popping would leave the container empty, so the
        // activity closes. With 2 entries, the stack pops back to the first screen.
        if (childFragmentManager.backStackEntryCount <= 1) {
            with(KeyRoutine) { (requireActivity() as KeyActivity).close(exitStyle) }
        } else {
            popFragment()
        }
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.popFragment() {
        // popBackStack is queued and runs asynchronously, not before this call returns.
        childFragmentManager.popBackStack()
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops the entries above the most recent one named tag, which stays on top.
        childFragmentManager.popBackStack(tag, 0)
    }

    fun BaseFragment<FragmentAlArtislockPairingParentBinding>.replaceFragmentByTag(fragment: Fragment, enterStyle: NavigationEnterStyle? = null) {
        with(childFragmentManager.beginTransaction()) {
            navigateEnterAnimation(enterStyle)
            // The fragments in the container are replaced, but the transaction is still recorded,
            // so popping it restores them.
            replace(getContainerId(), fragment, fragment::class.java.simpleName)
            addToBackStack(fragment::class.java.simpleName)
            commit()
        }
    }
}
