/*
 * Bundles a category's display name and icon pair with the marker items it groups, and keeps a
 * mutable selection flag that also counts in equality.
 */
package com.valmera.projectsea.general.al.map.residence.base.model

import com.valmera.projectsea.base.appflow.AssetFile

data class ALResidenceMarkerCategoryItem(
    val key: String,
    val type: ALResidenceMarkerType,
    val name: String,
    val selectedIcon: AssetFile.Image?,
    val unselectedIcon: AssetFile.Image?,
    var isSelected: Boolean = false,
    val markerItemList: List<ALResidenceMarkerItem>
) {

}
