/*
 * Navigation helpers for a BaseBindingActivity, written as extension functions that subclasses
 * bring into scope. Each add or replace runs one supportFragmentManager transaction into the
 * subclass's container: it sets the enter animation first, tags the fragment with its class
 * simpleName and, when asked, records a back-stack entry under that name. popFragmentByTag later
 * matches those names.
 */
package com.valmera.projectsea.base.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import timber.log.Timber

abstract class BaseBindingActivityRoutine<T : ViewDataBinding> {
    /**
     * Layout id of the view that holds the fragments; every add and replace below targets it.
     */
    abstract fun BaseBindingActivity<T>.containerId(): Int

    fun BaseBindingActivity<T>.getFragmentByTag(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    fun BaseBindingActivity<T>.addFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
        isAddToBackStack: Boolean = true,
    ) {
        // commit() schedules the transaction rather than running it at once, so getFragmentByTag
        // may not find the fragment right after this returns.
        supportFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                // Two instances of one class get the same tag and back-stack name.
                add(containerId(), fragment, fragment::class.java.simpleName)
                if (isAddToBackStack) addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseBindingActivity<T>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
        isAddToBackStack: Boolean = true,
    ) {
        Timber.d("fragment:${fragment::class.java.simpleName}")
        supportFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                add(containerId(), fragment, fragment::class.java.simpleName)
                if (isAddToBackStack) addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseBindingActivity<T>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
        isAddToBackStack: Boolean = true,
    ) {
        supportFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                replace(containerId(), fragment, fragment::class.java.simpleName)
                if (isAddToBackStack) addToBackStack(fragment::class.java.simpleName)
            }
            .commit()
    }

    /**
     * Never records a back-stack entry, so Back cannot undo this replace.
     */
    fun BaseBindingActivity<T>.replaceFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        supportFragmentManager.beginTransaction()
            .apply {
                navigateEnterAnimation(enterStyle)
                replace(containerId(), fragment, fragment::class.java.simpleName)
            }
            .commit()
    }

    fun BaseBindingActivity<T>.popFragmentByTag(tag: String) {
        // Flag 0 pops every entry added after the one named tag and keeps that entry.
        supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<T>.close(exitStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(exitStyle)
    }

    fun BaseBindingActivity<T>.popBackOrClose(exitStyle: NavigationEnterStyle?) {
        val backStackCount = supportFragmentManager.backStackEntryCount

        for (i in 0..<supportFragmentManager.backStackEntryCount)
            Timber.d("back entry:${supportFragmentManager.getBackStackEntryAt(i)}")

        Timber.d("backStack:${backStackCount}")
        // Example: with 3 entries, popFragment() runs; with 1 or 0 entries, the activity closes.
        if (backStackCount > 1) popFragment()
        else close(exitStyle)
    }

    /**
     * Needs no activity receiver; the sheet is shown in the given fragment's child manager with a
     * null tag.
     */
    fun goToTnc(fragment: Fragment, bundle: TnCBottomBundle) {
        BaseTnCBottomFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

}
