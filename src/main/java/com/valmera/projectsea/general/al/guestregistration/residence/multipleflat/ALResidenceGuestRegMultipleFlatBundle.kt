/*
 * Parcelable argument that carries the flats to list and the request key the bottom sheet replies
 * under. @Parcelize generates its Parcel code.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.multipleflat

import android.os.Parcelable
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.adapter.FlatItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceGuestRegMultipleFlatBundle(
    val REQUEST_KEY: String,
    val flatList: List<FlatItem>,
) : Parcelable
