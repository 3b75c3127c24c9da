/*
 * Provides extension helpers that move fragments in and out of the fcContainer of an activity
 * bound to ActivityNeworkParkingBinding. Each helper opens a transaction, applies the optional
 * enter animation, records a back stack entry and commits. Because the extensions are members,
 * callers must be inside a BaseNeworkParkingRoutine scope, such as a subclass. Replaced fragments
 * are named by class simple name, so popFragmentByTag can return to them later. Added fragments
 * have no name and cannot be.
 */
package com.valmera.projectsea.parking.nework.base

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.parking.databinding.ActivityNeworkParkingBinding

open class BaseNeworkParkingRoutine {
    /**
     * Helper method to add fragment to container
     */
    fun BaseBindingActivity<ActivityNeworkParkingBinding>.addFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // Add keeps the current fragment underneath. The back stack entry has a null name.
        navigateEnterAnimation(transaction, enterStyle)
            .add(bindings.fcContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Helper method to replace fragment to container
     */
    fun BaseBindingActivity<ActivityNeworkParkingBinding>.replaceFragmentContainer(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        // The tag and the back stack name are both the class simple name. Two instances of the
        // same class therefore share a name.
        navigateEnterAnimation(transaction, enterStyle)
            .replace(
                bindings.fcContainer.id,
                fragment,
                fragment::class.java.simpleName
            )
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }

    /**
     * Helper method to pop fragment at provided tag
     */
    fun BaseBindingActivity<ActivityNeworkParkingBinding>.popFragmentByTag(tag: String) {
        // Flags 0 pop down to the newest entry with this name and keep it shown. If no entry
        // matches, nothing is popped.
        supportFragmentManager.popBackStack(tag, 0)
    }
}
