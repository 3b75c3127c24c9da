/*
 * Models one transport route from a response's transport data. It builds a fare label and decides
 * whether to show an arrow between the first and end stops.
 */
package com.valmera.projectsea.general.al.transport.residence.model

import com.valmera.projectsea.api.api.al.response.ALResidenceTransportResponse
import com.valmera.projectsea.base.utils.getAppString
import java.text.DecimalFormat

data class ALResidenceTransportItem(
    val code: String,
    val fare: Double?,
    val title: String,
    val firstStop: String,
    val endStop: String
) {
    /**
     * A null or zero fare gives an empty string. Otherwise "#.#" keeps at most one decimal, so
     * 12.0 shows as "12" and 12.34 as "12.3".
     */
    fun getDisplayFare(): String = if (fare != null && fare != 0.0) {
        String.format(getAppString("v4_al_resi_transport_fare_price"), DecimalFormat("#.#").format(fare))
    } else {
        ""
    }

    fun isShowArrow(): Boolean = firstStop.isNotBlank() && endStop.isNotBlank()

    companion object {
        // Null text fields become empty strings, while fare stays nullable. The code comes from
        // the parent response, not from the transport data.
        fun toModel(code: String, response: ALResidenceTransportResponse.TransportData) = ALResidenceTransportItem(
            code = code,
            fare = response.fare,
            title = response.title.orEmpty(),
            firstStop = response.firstStop.orEmpty(),
            endStop = response.endStop.orEmpty()
        )
    }
}
