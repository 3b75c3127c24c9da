/*
 * One parking tab: its pager index, style, label and owning tower.
 */
package com.valmera.projectsea.parking.nework.ui.tab

import com.valmera.projectsea.base.model.AppStyle

data class ParkingTabItem(
    val position: Int,
    val appStyle: AppStyle = AppStyle.AL,
    val name: String?,
    val towerId: Int,
    val towerName: String
)
