/*
 * Gson-mapped item holding epanNO and lpn strings, Parcelable so it can be passed in Android
 * bundles.
 */
package com.valmera.projectsea.base.appflow.parking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingFinMyCarAPIItem(
    @SerializedName("epanNO")
    val epanNO: String,
    @SerializedName("lpn")
    val lpn: String
) : Parcelable
