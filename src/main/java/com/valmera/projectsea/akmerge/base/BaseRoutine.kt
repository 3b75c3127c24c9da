/*
 * Fragment navigation helpers, written as extension functions on an activity whose binding exposes
 * fcContainer, that all act on that one container through supportFragmentManager. Adding and
 * tag-based replacing record a back-stack entry named by the fragment's simple class name, which
 * is the name popFragmentByTag looks for. Plain replacing records no entry and sets no tag.
 */
package com.valmera.projectsea.akmerge.base

import androidx.fragment.app.Fragment

import com.valmera.projectsea.akmerge.databinding.ActivityAkMergeBinding
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation

import timber.log.Timber

abstract class BaseRoutine {

    fun BaseBindingActivity<ActivityAkMergeBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        Timber.d("fragment:${fragment.javaClass.simpleName}")
        this.supportFragmentManager.beginTransaction().also {
            it.navigateEnterAnimation(enterStyle)
            // add stacks the new fragment over whatever the container already shows instead of
            // removing it; the simple-name tag lets it be found later.
            it.add(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            it.addToBackStack(fragment.javaClass.simpleName)
            it.commit()
        }
    }


    fun BaseBindingActivity<ActivityAkMergeBinding>.replaceFragmentContainer(fragment: Fragment) {
        this.supportFragmentManager.beginTransaction().also {
            // With no addToBackStack and no tag, Back cannot undo this swap, and popFragmentByTag
            // cannot return to it.
            it.replace(this.bindings.fcContainer.id, fragment)
            it.commit()
        }
    }

    fun BaseBindingActivity<ActivityAkMergeBinding>.popFragmentByTag(tag: String) {
        // Pops everything above the tagged entry, leaving that entry on the stack
        this.supportFragmentManager.popBackStack(tag, 0)
    }

    fun BaseBindingActivity<ActivityAkMergeBinding>.replaceFragmentByTag(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        this.supportFragmentManager.beginTransaction().also {
            it.navigateEnterAnimation(enterStyle)
            it.replace(this.bindings.fcContainer.id, fragment, fragment.javaClass.simpleName)
            it.addToBackStack(fragment.javaClass.simpleName)
            it.commit()
        }
    }
}
