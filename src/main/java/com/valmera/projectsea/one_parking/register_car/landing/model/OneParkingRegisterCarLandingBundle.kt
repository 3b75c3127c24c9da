/*
 * Wraps the user's registered cars in a Parcelable bundle; Gson reads and writes the list under
 * the key userCars.
 */
package com.valmera.projectsea.one_parking.register_car.landing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRegisterCarLandingBundle(
    @SerializedName("userCars")
    val userCars: List<RegisteredCar>,
) : Parcelable
