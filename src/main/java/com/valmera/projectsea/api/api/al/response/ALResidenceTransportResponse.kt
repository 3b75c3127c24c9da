/*
 * Gson maps a JSON body whose "data" array lists transport routes, alongside a "code" string, into
 * these classes.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceTransportResponse(
    @SerializedName("data")
    val transportData: List<TransportData>?,
    @SerializedName("code")
    val code: String?,
){
    /**
     * One route entry; every field is nullable, so a key missing from the JSON stays null.
     */
    data class TransportData(
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("fare")
        val fare: Double?,
        @SerializedName("endStop")
        val endStop: String?,
        @SerializedName("firstStop")
        val firstStop: String?,
        @SerializedName("title")
        val title: String?
    )
}
