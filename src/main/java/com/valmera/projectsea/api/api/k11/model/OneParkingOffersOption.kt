/*
 * Gson-mapped parcelable option carrying a name, total normal hours and a night-parking flag; any
 * key missing from the JSON leaves its field null.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingOffersOption (
    @SerializedName("name")
    val name: String?,

    @SerializedName("total_normal_hours")
    val totalNormalHours: Int?,

    @SerializedName("is_night_parking")
    val isNightParking: Boolean?,

): Parcelable
