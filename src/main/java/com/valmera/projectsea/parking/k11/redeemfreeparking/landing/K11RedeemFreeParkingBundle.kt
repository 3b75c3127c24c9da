/*
 * Parcelable holder for one car number, so it can travel in a Bundle.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11RedeemFreeParkingBundle(
    val carNo: String
) : Parcelable
