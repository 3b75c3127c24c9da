/*
 * Switches the route mode to wheelchair, marks the elevator button selected and the escalator
 * button unselected, then restarts navigation. It does nothing if that mode is already active.
 */
package com.valmera.projectsea.core.directory.map

import com.valmera.projectsea.R

class WheelchairSelector(private val activity: DirectoryMapActivity) : () -> Unit {

    override fun invoke() {
        if (activity.vehicle != "wheelchair") {
            activity.binding.ibMapShopDetail.ivBtnEscalator.setImageResource(R.drawable.ic_escalator_unselected)
            activity.binding.ibMapShopDetail.ivBtnElevator.setImageResource(R.drawable.ic_elevator_selected)
            activity.vehicle = "wheelchair"
            activity.restartNavigation()
        }
    }
}
