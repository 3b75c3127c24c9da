/*
 * Helpers that put fragments into the fcContainer view of an activity bound to
 * ActivityNotificationBinding. They are member extensions, so only code inside this open class or
 * its subclasses can call them.
 */
package com.valmera.projectsea.notification.membercenter.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.notification.databinding.ActivityNotificationBinding

open class BaseNotificationRoutine {
    /**
     * add keeps the current fragment underneath and records the transaction on the back stack, so
     * pressing back removes the new fragment. A null enterStyle is passed through unchanged to
     * navigateEnterAnimation.
     */
    fun BaseBindingActivity<ActivityNotificationBinding>.addFragmentContainer(fragment: Fragment, enterStyle: NavigationEnterStyle? = null) {

        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }


    /**
     * replace removes whatever fragment is in the container, and without addToBackStack, pressing
     * back cannot restore it.
     */
    fun BaseBindingActivity<ActivityNotificationBinding>.replaceFragmentContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(bindings.fcContainer.id, fragment)
            .commit()
    }
}
