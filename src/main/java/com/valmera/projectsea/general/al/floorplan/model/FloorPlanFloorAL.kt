/*
 * Parcelable record for one floor in FloorPlanALItem's floorList, holding its id, name, path and
 * blockId strings.
 */
package com.valmera.projectsea.general.al.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloorPlanFloorAL(
    val blockId: String,
    val name: String,
    val id: String,
    val path: String
) : Parcelable
