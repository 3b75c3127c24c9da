/*
 * Holds floor and block lists plus one gallery image string as a single Parcelable value for
 * Android bundles.
 */
package com.valmera.projectsea.general.al.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloorPlanALItem(
    val floorList: List<FloorPlanFloorAL>,
    val blockList: List<FloorPlanBlockAL>,
    val galleryImage : String
) : Parcelable
