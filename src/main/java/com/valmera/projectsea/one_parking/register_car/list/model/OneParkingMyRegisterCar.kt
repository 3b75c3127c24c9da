/*
 * Holds one registered car row: the raw API record plus plate, method, card number and parking
 * flag. Its Gson names match the property names, and its generated equality drives the adapter's
 * content diff.
 */
package com.valmera.projectsea.one_parking.register_car.list.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.RegisteredCar

data class OneParkingMyRegisterCar(
    @SerializedName("apiResponse")
    val apiResponse: RegisteredCar,
    @SerializedName("carPlate")
    val carPlate: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("isParkingNow")
    val isParkingNow: Boolean,
)
