package com.valmera.projectsea.general.al.map.residence.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable bundle for the residence location screen.
 *
 * [estateId] - The associated estate id
 */
@Parcelize
internal data class ALResidenceLocationBundle(
    val estateId: String
) : Parcelable
