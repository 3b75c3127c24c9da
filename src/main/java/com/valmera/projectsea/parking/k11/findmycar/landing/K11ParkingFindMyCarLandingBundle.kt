/*
 * Carries the user's saved car items into the find-my-car landing screen, parcelable between
 * screens and read by Gson from key cardNumberList.
 */
package com.valmera.projectsea.parking.k11.findmycar.landing

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class K11ParkingFindMyCarLandingBundle(
    @SerializedName("cardNumberList")
    val myCarItemList: List<K11ParkingMyCarItem>
) : Parcelable
