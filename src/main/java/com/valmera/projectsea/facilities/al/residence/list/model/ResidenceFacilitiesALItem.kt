/*
 * Holds one facility entry for the residence facilities list, parcelable so it can be passed
 * between Android components.
 */
package com.valmera.projectsea.facilities.al.residence.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResidenceFacilitiesALItem(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val allowBooking: Boolean,
    val stopPeriod: Int,
    val remarks: String
): Parcelable
