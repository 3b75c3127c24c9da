/*
 * Builds the fixed tab list for the gate-route pager: west gate first, then east gate. Each tab's
 * title comes from a string looked up by the tab enum's key. Each tab's key must match the strings
 * the page adapter switches on.
 */
package com.valmera.projectsea.parking.k11.locationroute.pager.viewmodel

import android.app.Application

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.locationroute.pager.K11ParkingLocationPagerTab

class K11ParkingLocationRoutePagerViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    /**
     * The list order sets the pager order: index 0 is the west gate and index 1 is the east gate.
     * The key strings are compared literally elsewhere, so renaming one here breaks page creation.
     */
    val tabItemList = listOf(
        OneAppBasicTabItem(
            title = getAppString(K11ParkingLocationPagerTab.WEST_GATE.tabNameKey),
            key = "west_gate",
            contentDescription = "button_locationRoute_westGate"
        ),
        OneAppBasicTabItem(
            title = getAppString(K11ParkingLocationPagerTab.EAST_GATE.tabNameKey),
            key = "east_gate",
            contentDescription = "button_locationRoute_eastGate"
        )
    )

}
