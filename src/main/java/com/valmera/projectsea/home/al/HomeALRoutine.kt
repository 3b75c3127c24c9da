/*
 * Opens the add-property bottom sheet for the home screen with an empty bundle and no tag, using
 * the given fragment's child fragment manager.
 */
package com.valmera.projectsea.home.al

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomBundle
import com.valmera.projectsea.home.al.home.property.HomeAlPropertyAddBottomFragment
import com.valmera.projectsea.home.base.BaseHomeRoutine
import com.valmera.projectsea.home.databinding.ActivityHomeBinding

internal object HomeALRoutine : BaseHomeRoutine() {
    fun BaseBindingActivity<ActivityHomeBinding>.gotoALAddProperty(fragment: Fragment) {
        HomeAlPropertyAddBottomFragment.create(HomeAlPropertyAddBottomBundle())
            .show(fragment.childFragmentManager, null)
    }

    /**
     * The extension and this wrapper would compile to the same JVM signature (activity, fragment),
     * so this one is renamed.
     */
    @JvmName("gotoALAddPropertyOf")
    fun gotoALAddProperty(activity: BaseBindingActivity<ActivityHomeBinding>, fragment: Fragment) = activity.gotoALAddProperty(fragment)
}
