/*
 * Parcelable pairing of a venue id with its name.
 */
package com.valmera.projectsea.facilities.al.residence.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesAvailableVenue(
    val id: Int,
    val name: String,
): Parcelable
