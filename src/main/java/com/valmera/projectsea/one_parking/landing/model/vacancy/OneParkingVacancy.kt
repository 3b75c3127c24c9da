/*
 * Holds a mall's overall parking and EV vacancy figures as nullable strings plus one entry per
 * gate. toModel builds it from a K11 vacancy response; a missing parkingVacancy leaves both totals
 * null.
 */
package com.valmera.projectsea.one_parking.landing.model.vacancy

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse

data class OneParkingVacancy(
    @SerializedName("parkingSpace")val parkingSpace: String?,
    @SerializedName("evChangers")val evChangers: String?,
    @SerializedName("gates") val gates: List<OneParkingVacancyGate>,
){

    companion object {
        fun toModel(response: K11OneParkingVacancyResponse): OneParkingVacancy {

            return OneParkingVacancy(
                response.parkingVacancy?.normal,
                response.parkingVacancy?.ev,
                response.gates?.map { it ->
                    OneParkingVacancyGate(
                        it.name, it.normal, it.ev
                    )
                }?: emptyList(),
            )
        }
    }
}
