/*
 * Holds the ordered top-tab items that HomeTopTabView hands to its list adapter.
 */
package com.valmera.projectsea.home.ui.home.toptabs

data class HomeTopTabDisplayModel(
    val homeTopTabItems: List<HomeTopTabItem>
)
