/*
 * Parcelable facility entry holding an id, image URL and name.
 */
package com.valmera.projectsea.facilities.al.nework.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesALItem(
    val id: Int,
    val imageUrl: String,
    val name: String,
) :
    Parcelable
