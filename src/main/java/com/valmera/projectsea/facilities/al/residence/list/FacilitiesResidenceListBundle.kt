/*
 * Parcelable arguments naming the estate and tab key for the residence list.
 */
package com.valmera.projectsea.facilities.al.residence.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilitiesResidenceListBundle(
    val estateId: Int,
    val tabKey: String,
): Parcelable
