/*
 * Parses a reply with parking vacancy for normal and ev spaces, both kept as strings rather than
 * numbers, so callers use them as given.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ParkingVacancyResponse(
    @SerializedName("parking_vacancy")
    val parkingVacancy: ParkingVacancy?
) : BaseOneAppResponse() {

    data class ParkingVacancy(
        @SerializedName("normal")
        val normal: String?,
        @SerializedName("ev")
        val ev: String?
    )
}
