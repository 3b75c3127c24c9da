/*
 * Parcelable screen arguments: the estate id both loads query, an optional starting gallery image,
 * and an endpoint.
 */
package com.valmera.projectsea.general.al.floorplan

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFloorPlanALBundle(
    val estateId: String,
    val galleryImage: String?,
    val endPoint: FloorPlanALEndPoint
) : Parcelable
