/*
 * Builds, once per view model, the gate tabs for the chosen parking mall. Each tab pairs a display
 * name looked up from an app string with the tab's key and the id of the view it targets. The list
 * is fixed at construction and never changes, so showing a different mall needs a new view model.
 */
package com.valmera.projectsea.one_parking.location_route.pager.viewmodel

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString

class OneParkingLocationRoutePagerViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    parkingMall: OneParkingMall
) : BaseViewModel(app, schedulerProvider) {
    /**
     * The when is an expression with no else branch, so it must cover every mall value; a new mall
     * will not compile until it gets a branch here. Tabs appear in list order.
     */
    val tabItemList: List<OneAppBasicTabItem<String>> = when (parkingMall) {
        OneParkingMall.MUSEA -> {
            listOf(
                OneAppBasicTabItem(
                    tabName = OneParkingLocationPagerTab.MUSEA_WEST_GATE.tabAppString.getAppString(),
                    returnKey = OneParkingLocationPagerTab.MUSEA_WEST_GATE.tabKey,
                    targetViewId = "button_locationRoute_westGate"
                ),
                OneAppBasicTabItem(
                    tabName = OneParkingLocationPagerTab.MUSEA_EAST_GATE.tabAppString.getAppString(),
                    returnKey = OneParkingLocationPagerTab.MUSEA_EAST_GATE.tabKey,
                    targetViewId = "button_locationRoute_eastGate"
                )
            )
        }
        OneParkingMall.ELEVEN_SKIES -> {
            listOf(
                OneAppBasicTabItem(
                    tabName = OneParkingLocationPagerTab.ELEVEN_SKIES_NORTH_GATE.tabAppString.getAppString(),
                    returnKey = OneParkingLocationPagerTab.ELEVEN_SKIES_NORTH_GATE.tabKey,
                    targetViewId = "button_locationRoute_northGate"
                ),
                OneAppBasicTabItem(
                    tabName = OneParkingLocationPagerTab.ELEVEN_SKIES_SOUTH_GATE.tabAppString.getAppString(),
                    returnKey = OneParkingLocationPagerTab.ELEVEN_SKIES_SOUTH_GATE.tabKey,
                    targetViewId = "button_locationRoute_southGate"
                )
            )
        }
        // This mall has no gate tabs
        OneParkingMall.ART_MALL -> {
            // An empty list means callers reading tabItemList get no tabs for this mall.
            listOf()
        }
    }
}
