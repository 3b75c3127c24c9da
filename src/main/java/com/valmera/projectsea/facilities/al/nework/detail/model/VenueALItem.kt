/*
 * Parcelable venue entry with an optional id and a required name.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VenueALItem(
    val id: Int?,
    val name: String
) : Parcelable {
    companion object
}
