/*
 * Holds the same userCars list as the landing bundle, but the list may be null, so callers must
 * handle its absence.
 */
package com.valmera.projectsea.one_parking.register_car.landing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRegisterCarLandingPreLoadingBundle(
    @SerializedName("userCars")
    val userCars: List<RegisteredCar>?,
) : Parcelable
