/*
 * Wraps an optional registered-cars response in a Parcelable. The @Parcelize plugin generates the
 * parcel code from the single constructor property, which may be null.
 */
package com.valmera.projectsea.one_parking.register_car.list.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRegisterCarListBundle(
    @SerializedName("myRegisteredCarsResponse")
    val myRegisteredCarsResponse: K11MyRegisteredCarsResponse?,
) : Parcelable
