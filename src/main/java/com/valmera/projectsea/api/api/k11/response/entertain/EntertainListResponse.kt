/*
 * Gson reads a list of entertainments into this model, each entry carrying only an id, name,
 * banner and type, all nullable, so missing keys leave null.
 */
package com.valmera.projectsea.api.api.k11.response.entertain

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class EntertainListResponse(
    @SerializedName("entertainments") val entertainments: List<Entertainment>? = null,
) : BaseOneAppResponse() {
    data class Entertainment(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("banner") val banner: String? = null,
        @SerializedName("type") val type: String? = null,
    )
}
