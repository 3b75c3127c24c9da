/*
 * Gives subclasses extension functions on the asset-register activity that swap fragments in its
 * single fcContainer view. Adding keeps the earlier fragment underneath, while replacing removes
 * it. Both paths can push a back-stack entry named after the fragment's simple class name.
 * popFragmentByTag then goes back to that entry by the same name. Because the extensions are class
 * members, they can only be called from inside a subclass.
 */
package com.valmera.projectsea.assetregister.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterBinding
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import timber.log.Timber

abstract class BaseAssetRegisterRoutine() {
    fun BaseBindingActivity<ActivityAssetRegisterBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.navigateEnterAnimation(enterStyle)
        // The tag and the back-stack name are both the simple class name, which is the name
        // popFragmentByTag must be given.
        transaction.add(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.replaceFragmentContainer(fragment: Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // Unlike the other two functions, this one uses no animation, no tag and no back-stack
        // entry, so Back cannot undo this swap.
        transaction.replace(this.bindings.fcContainer.id, fragment)
        transaction.commit()
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.navigateEnterAnimation(enterStyle)
        transaction.replace(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops only the entries above the named one and leaves it on top. If no entry has
        // that name, nothing is popped. The pop is queued and does not run at once.
        this.supportFragmentManager.popBackStack(tag, 0)
    }
}
