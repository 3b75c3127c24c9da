/*
 * Carries a car plate as a Parcelable screen argument, with its Gson key fixed to carPlate.
 */
package com.valmera.projectsea.one_parking.landing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingLandingBundle(
    @SerializedName("carPlate")
    val carPlate: String
) : Parcelable
