/*
 * Reply model pairing one OneParkingVacancy object with a list of OneParkingVacancyGate entries.
 * Gson reads them from the parking_vacancy and gates keys, and leaves either one null when its key
 * is missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingVacancy
import com.valmera.projectsea.api.api.k11.model.OneParkingVacancyGate
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11OneParkingVacancyResponse(

    @SerializedName("parking_vacancy")
    val parkingVacancy: OneParkingVacancy? = null,

    @SerializedName("gates")
    val gates: List<OneParkingVacancyGate>? = null
): BaseOneAppResponse()
