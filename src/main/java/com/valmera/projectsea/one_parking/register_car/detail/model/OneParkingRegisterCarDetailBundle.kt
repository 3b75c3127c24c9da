/*
 * Parcelable wrapper that carries a single RegisteredCar; the SerializedName key has Gson read and
 * write that field as apiResponse.
 */
package com.valmera.projectsea.one_parking.register_car.detail.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.RegisteredCar

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRegisterCarDetailBundle(
        @SerializedName("apiResponse") val apiResponse: RegisteredCar
) : Parcelable
