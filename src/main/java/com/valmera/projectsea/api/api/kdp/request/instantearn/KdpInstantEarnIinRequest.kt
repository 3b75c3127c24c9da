/*
 * Gson request body that serializes only the card IIN, as card_iin.
 */
package com.valmera.projectsea.api.api.kdp.request.instantearn

import com.google.gson.annotations.SerializedName

data class KdpInstantEarnIinRequest(
    @SerializedName("card_iin")
    val cardIIn: String,
)
