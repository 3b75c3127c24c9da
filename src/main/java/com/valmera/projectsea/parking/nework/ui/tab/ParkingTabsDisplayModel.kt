/*
 * Builds the fixed two-tab list, reserve spot first and my history second, both tied to the same
 * tower, with labels looked up by key.
 */
package com.valmera.projectsea.parking.nework.ui.tab

import com.valmera.projectsea.base.utils.getAppString

class ParkingTabsDisplayModel(val items: List<ParkingTabItem>) {

    companion object {
        fun getParkingTabItems(towerId: Int, towerName: String): List<ParkingTabItem> {
            val list = ArrayList<ParkingTabItem>()
            // Positions 0 and 1 equal the list indexes, which ParkingTabView relies on when it
            // looks tabs up by id.
            list.add(
                ParkingTabItem(position = 0, name = getAppString(ParkingTabName.RESERVE_SPOT.tabNameKey), towerId = towerId, towerName = towerName)
            )
            list.add(
                ParkingTabItem(position = 1, name = getAppString(ParkingTabName.MY_HISTORY.tabNameKey), towerId = towerId, towerName = towerName)
            )

            return list
        }
    }
}
