/*
 * Fragment navigation helpers for the login/register activity, all working on the single
 * fcContainer view. Add and replace-by-tag give each fragment a tag and a back-stack entry named
 * by its simple class name, and backFromTargetFragment and popFragmentByTag look entries up by
 * that name. Because the helpers are member extensions, they can only be called inside a
 * BaseRoutine scope; the two plain functions at the end forward to them for callers outside that
 * scope.
 */
package com.valmera.projectsea.loginregister.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding
import timber.log.Timber

open class BaseRoutine {

    /**
     * replace fragment to fc_container
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.replaceFragmentContainer(fragment: Fragment) {
        // This replace adds no back-stack entry and no animation, so Back cannot return to the
        // fragment it removed.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(bindings.fcContainer.id, fragment)
        transaction.commit()
    }

    /**
     * add fragment to fc_container and the back stack
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:${fragment::class.java.simpleName}")
        val transaction = supportFragmentManager.beginTransaction()
        // Tag and back-stack name are both the simple class name. Two instances of the same class
        // therefore share a name.
        navigateEnterAnimation(transaction, enterStyle)
            .add(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // Unlike replaceFragmentContainer, this replace is recorded on the back stack, so popping
        // it restores the fragments it removed.
        navigateEnterAnimation(transaction, enterStyle)
            .replace(bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.popFragmentByTag(tag:String) {
        // With flags 0, entries above the newest entry with this name are popped, and that entry
        // itself stays.
        supportFragmentManager.popBackStack(tag, 0)
    }

    /**
     * back to target fragment
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.backFromTargetFragment(targetTag: String) {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        var index: Int = -1
        // The loop keeps overwriting index, so the last (topmost) match wins. Names are compared
        // ignoring case, and a null name counts as empty.
        for (i in 0 until backStackEntryCount) {
            val backEntry = supportFragmentManager.getBackStackEntryAt(i)
            if (backEntry.name.orEmpty().equalsIgnoreCase(targetTag)) {
                index = i
            }
        }
        Timber.d("index:$index")
        // find not in backStack, so pre-page
        if (index == -1) {
            popFragment()
        } else {
            // find in backstack, pop to index
            if (index > 0 && supportFragmentManager.backStackEntryCount > (index - 1)) {
                val backClassTag =
                    supportFragmentManager.getBackStackEntryAt(index - 1).name
                Timber.d("backClassTag:$backClassTag")
                popFragment(backClassTag)
            } else {
                popFragment()
            }
        }
    }

    /**
     * 共用手動跳轉頁面結束目前頁面寫法
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.close(exitStyle: NavigationEnterStyle?) {
        // finish() is called first, and then the exit animation is applied to this activity.
        finish()
        navigateExitAnimation(this, exitStyle)
    }

    // The function forms the screens call, with the activity first.
    @JvmName("backFromTargetFragmentOf") fun backFromTargetFragment(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, targetTag: String) = activity.backFromTargetFragment(targetTag)
    /**
     * Both forwarders pass the activity in as the receiver of the matching extension.
     */
    @JvmName("closeOf") fun close(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, exitStyle: NavigationEnterStyle?) = activity.close(exitStyle)
}
