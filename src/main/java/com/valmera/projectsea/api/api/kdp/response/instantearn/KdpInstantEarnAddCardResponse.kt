/*
 * Models the add-card reply on top of the shared base response.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnAddCardResponse(
    @SerializedName("data")
    val data: Data?
) : KDPVisaBaseResponse() {
    /**
     * Declares no fields, so Gson keeps only whether data was present.
     */
    class Data
}
