/*
 * Groups the selected car, hour count, amountOfKDollarNeeded and a nullable kLubPoint into one
 * Parcelable value.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code.
 */
@Parcelize
data class K11RedeemFreeParkingReviewBundle(
    val selectedCar: K11ParkingMyCarItem,
    val selectedHour: Int,
    val amountOfKDollarNeeded: Int,
    val kLubPoint: Int?
) : Parcelable
