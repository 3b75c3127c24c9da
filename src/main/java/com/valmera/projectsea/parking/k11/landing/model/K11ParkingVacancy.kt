/*
 * Holds the two raw vacancy strings taken from ParkingVacancyResponse, with Gson field names set
 * by SerializedName. toModel copies normal into parkingSpace and ev into evChangers, and leaves
 * both null when parkingVacancy is null.
 */
package com.valmera.projectsea.parking.k11.landing.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.ParkingVacancyResponse

data class K11ParkingVacancy(
    @SerializedName("parkingSpace")
    val parkingSpace: String?,
    @SerializedName("evChangers")
    val evChangers: String?
) {
    companion object {
        fun toModel(response: ParkingVacancyResponse): K11ParkingVacancy {
            return K11ParkingVacancy(
                parkingSpace = response.parkingVacancy?.normal,
                evChangers = response.parkingVacancy?.ev,
            )
        }
    }
}
