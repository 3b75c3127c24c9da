/*
 * Parcelable wrapper holding one selected K11ParkingMyCarItem; @Parcelize generates the parcel
 * code so it can travel inside Android Bundles.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success

import android.annotation.SuppressLint
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class K11RedeemFreeParkingSuccessBundle(
    val selectedCar: K11ParkingMyCarItem
) : Parcelable
