/*
 * Parcelable navigation argument for the map detail screen: a spot or attraction variant, each
 * carrying one nullable data string that the screen reads as an image URI.
 */
package com.valmera.projectsea.entertain.map

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EntertainDetailMapBundle(
    open val data: String?,
) : Parcelable {
    @Parcelize
    data class SpotDetail(
        override val data: String?,
    ) : EntertainDetailMapBundle(data)

    @Parcelize
    data class AttractionDetail(
        override val data: String?,
    ) : EntertainDetailMapBundle(data)
}
