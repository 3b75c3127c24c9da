/*
 * Parcelable bundle that carries the estate id for the landing screen.
 */
package com.valmera.projectsea.managementfee.al.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALManagementFeeLandingBundle(
    val estateId: Int
) : Parcelable
