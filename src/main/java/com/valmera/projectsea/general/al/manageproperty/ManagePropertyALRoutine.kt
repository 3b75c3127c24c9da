/*
 * Holds extension functions run on the manage-property activity. setupMainDefaultContainer shows
 * ManagePropertyALFragment in the activity's container, and goToClose finishes the activity and
 * plays the exit animation for the given enter style.
 */
package com.valmera.projectsea.general.al.manageproperty

import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.al.manageproperty.base.BaseManagePropertyALRoutine
import com.valmera.projectsea.general.databinding.ActivityManagePropertyAlBinding

object ManagePropertyALRoutine : BaseManagePropertyALRoutine() {
	fun BaseBindingActivity<ActivityManagePropertyAlBinding>.goToClose(enterStyle: NavigationEnterStyle) {
		finish()
		navigateExitAnimation(enterStyle)
	}

	fun BaseBindingActivity<ActivityManagePropertyAlBinding>.setupMainDefaultContainer(
		managePropertyALBundle: ManagePropertyALBundle?
	) {
		// The !! throws a NullPointerException if the activity started without the bundle extra,
		// because getBundle then returns null.
		replaceFragmentContainer(ManagePropertyALFragment.create(managePropertyALBundle!!))
	}
}
