/*
 * Holds one flat row's label and unit id; being Parcelable, it can travel inside a Bundle.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlatItem(
    val displayName: String,
    val unitId: Int,
) : Parcelable
