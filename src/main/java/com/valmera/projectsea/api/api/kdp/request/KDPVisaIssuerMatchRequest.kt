/*
 * Gson request body that carries only the card IIN under the key card_iin.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPVisaIssuerMatchRequest(
    @SerializedName("card_iin")// 卡标识
    val cardIIn: String,
)
