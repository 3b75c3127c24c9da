/*
 * Models the reply that carries a key identifier and key text under "data", extending the shared
 * base response, and both values are nullable strings.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnGetRSAKeyForEncryptResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPVisaBaseResponse() {
    data class Data(
        @SerializedName("key_id")
        val keyId: String? = null,
        @SerializedName("aos_key")
        val aosKey: String? = null
    )
}
