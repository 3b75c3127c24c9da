package com.valmera.projectsea.general.al.map.residence.shuttlebus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable bundle for the residence shuttle bus screen.
 *
 * [estateId] - The associated estate id
 */
@Parcelize
data class ALResidenceShuttleBusBundle(
    val estateId: String
) : Parcelable
