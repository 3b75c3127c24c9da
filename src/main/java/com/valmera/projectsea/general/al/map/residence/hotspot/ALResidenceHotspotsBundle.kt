/*
 * Parcelable holder of the estate ID passed to ALResidenceHotspotsViewModel.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALResidenceHotspotsBundle(
    val estateId: String
) : Parcelable
