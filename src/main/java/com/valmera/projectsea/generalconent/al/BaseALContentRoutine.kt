/*
 * Shared fragment-transaction helpers for routines that drive the content detail activity, both
 * targeting the fcContainer view.
 */
package com.valmera.projectsea.generalconent.al

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.generalconent.databinding.ActivityAlContentDetailBinding

open class BaseALContentRoutine {
    fun BaseBindingActivity<ActivityAlContentDetailBinding>.addFragmentContainer(fragment: Fragment,
                                                                                 enterStyle: NavigationEnterStyle? = null) {
        // Adds on top of the current fragment and records a back-stack entry, so Back pops it; a
        // null enterStyle is passed straight to navigateEnterAnimation.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun BaseBindingActivity<ActivityAlContentDetailBinding>.replaceFragmentContainer(fragment: Fragment) {
        // No back-stack entry: the previous fragment is removed and Back will not restore it.
        supportFragmentManager.beginTransaction().replace(bindings.fcContainer.id, fragment).commit()
    }
}
