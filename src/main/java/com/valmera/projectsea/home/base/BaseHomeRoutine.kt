/*
 * Extension helpers that let an activity bound to ActivityHomeBinding swap fragments in its
 * fcContainer, with each commit adding a back-stack entry. Added fragments get an unnamed entry,
 * while replaced ones are named by their simple class name.
 */
package com.valmera.projectsea.home.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.home.databinding.ActivityHomeBinding

open class BaseHomeRoutine {

    fun BaseBindingActivity<ActivityHomeBinding>.addFragmentContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityHomeBinding>.replaceFragmentContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun BaseBindingActivity<ActivityHomeBinding>.popFragmentByTag(tag: String) {
        // Flag 0 pops the entries above the one named tag and keeps that entry; only
        // replaceFragmentContainer gives entries a name.
        supportFragmentManager.popBackStack(tag, 0)
    }
}
