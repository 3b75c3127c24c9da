/*
 * Parcelable argument that carries a single tab key string, generated by Parcelize.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingFeeAndOfferBundle(
    val tabKey: String
): Parcelable
