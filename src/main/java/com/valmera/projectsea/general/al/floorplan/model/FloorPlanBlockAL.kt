/*
 * Parcelable id and name pair for one block, as listed in FloorPlanALItem's blockList.
 */
package com.valmera.projectsea.general.al.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloorPlanBlockAL(
    val id: String,
    val name: String
) : Parcelable
