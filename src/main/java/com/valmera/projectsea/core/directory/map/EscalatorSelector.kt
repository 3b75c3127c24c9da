/*
 * Switches the route mode to escalator, updates both button icons and restarts navigation.
 * Choosing the mode that is already active does nothing.
 */
package com.valmera.projectsea.core.directory.map

import com.valmera.projectsea.R

class EscalatorSelector(private val activity: DirectoryMapActivity) : () -> Unit {

    override fun invoke() {
        if (activity.vehicle != "escalator") {
            activity.binding.ibMapShopDetail.ivBtnEscalator.setImageResource(R.drawable.ic_escalator_selected)
            activity.binding.ibMapShopDetail.ivBtnElevator.setImageResource(R.drawable.ic_elevator_unselected)
            activity.vehicle = "escalator"
            activity.restartNavigation()
        }
    }
}
