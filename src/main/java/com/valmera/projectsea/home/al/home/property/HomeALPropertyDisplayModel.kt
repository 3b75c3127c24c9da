/*
 * Holds the ordered property cards and add entries for display.
 */
package com.valmera.projectsea.home.al.home.property

data class HomeALPropertyDisplayModel(
    val list: List<HomeALProperty>
)
