/*
 * Parcelable argument holding the cars shown by the car-selection bottom sheet, with carItemList
 * also used as its Gson JSON key.
 */
package com.valmera.projectsea.parking.k11.selectcarbottom

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingSelectCarBottomBundle(
    @SerializedName("carItemList")
    val carItemList: List<K11ParkingMyCarItem>
) : Parcelable
