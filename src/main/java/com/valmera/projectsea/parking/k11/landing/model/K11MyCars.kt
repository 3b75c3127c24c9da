/*
 * Turns a K11MyCarsResponse into a list of car records ready for display. Entries without a plate
 * are dropped, and missing text fields become empty strings. toModel builds one K11MyCar for each
 * kept car, adds a K11MyCarEV when EV data is present, and stamps each car with the current device
 * time. The SerializedName keys let Gson read and write the model.
 */
package com.valmera.projectsea.parking.k11.landing.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.MyCar
import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.base.utils.getCurrentTimestamp

data class K11MyCars(
    @SerializedName("myCars") val myCars: List<K11MyCar>,
) {
    companion object {
        fun toModel(response: K11MyCarsResponse): K11MyCars {
            // The filtered list is reversed, so the last valid car in the response comes first.
            return K11MyCars(
                myCars = (response.myCars ?: emptyList()).mapNotNull { car: MyCar? ->
                    if (car != null && !car.lpn.isNullOrEmpty()) {
                        // locationParked always contains " - ": floor "B2" and slot "15" give "B2
                        // - 15", and two nulls give " - ".
                        K11MyCar(
                            namePlate = car.lpn ?: "",
                            locationParked = "${car.parkingFloorName ?: ""} - ${car.parkingSlotName ?: ""}",
                            entryTime = car.entryTime ?: "",
                            systemTime = car.systemTime ?: "",
                            kDollarHours = car.kDollarHours,
                            evParking = car.evParking?.let {
                                // This is built only when evParking is non-null; otherwise the
                                // car's evParking stays null.
                                K11MyCarEV(
                                    entryTimeEV = it.entryTime ?: "",
                                    systemTimeEV = it.systemTime ?: ""
                                )
                            },
                            timestampStoreDeviceTime = getCurrentTimestamp()
                        )
                    } else {
                        null
                    }
                }.reversed()
            )
        }
    }

    /**
     * timestampStoreDeviceTime is serialized under the key "storeDeviceTime", not under its
     * property name.
     */
    data class K11MyCar(
        @SerializedName("namePlate") val namePlate: String,
        @SerializedName("locationParked") val locationParked: String,
        @SerializedName("entryTime") val entryTime: String,
        @SerializedName("systemTime") val systemTime: String,
        @SerializedName("kDollarHours") val kDollarHours: Double?,
        @SerializedName("evParking") val evParking: K11MyCarEV?,
        @SerializedName("storeDeviceTime") val timestampStoreDeviceTime: Long
    )

    data class K11MyCarEV(
        @SerializedName("entryTimeEV") val entryTimeEV: String,
        @SerializedName("systemTimeEV") val systemTimeEV: String
    )
}
