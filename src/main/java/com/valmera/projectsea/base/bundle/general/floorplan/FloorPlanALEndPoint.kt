/*
 * Models the two ways into the floor plan screen as a sealed parcelable type, so a `when` can
 * cover both.
 */
package com.valmera.projectsea.base.bundle.general.floorplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FloorPlanALEndPoint : Parcelable {
    @Parcelize
    class Landing(
        val estateId: String,
        val galleryImage: String,
    ) : FloorPlanALEndPoint()

    /**
     * Carries only the estate id, with no gallery image.
     */
    @Parcelize
    class DeepLink(
        val estateId: String,
    ) : FloorPlanALEndPoint()
}
