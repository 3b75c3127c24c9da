/*
 * Extension helpers that put fragments into the activity's fcContainer view, either stacking them
 * with back navigation or swapping them without it.
 */
package com.valmera.projectsea.general.al.eateasy.base

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.general.databinding.ActivityEatEasyAlBinding

open class BaseEatEasyALRoutine {

    fun BaseBindingActivity<ActivityEatEasyAlBinding>.addFragmentContainer(
        fragment: Fragment, enterStyle: NavigationEnterStyle? = null
    ) {
        // Added to the back stack, so pressing back removes this fragment and shows the one
        // beneath.
        supportFragmentManager.beginTransaction().navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment).addToBackStack(null).commit()
    }

    fun BaseBindingActivity<ActivityEatEasyAlBinding>.replaceFragmentContainer(
        fragment: Fragment
    ) {
        // Not added to the back stack, so back cannot return to the replaced fragment.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            .replace(bindings.fcContainer.id, fragment).commit()
    }
}
