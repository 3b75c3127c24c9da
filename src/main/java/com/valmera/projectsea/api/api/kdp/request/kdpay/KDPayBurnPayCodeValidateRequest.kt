/*
 * Request body sending one pay code, serialized together with the inherited base fields.
 */
package com.valmera.projectsea.api.api.kdp.request.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayBurnPayCodeValidateRequest (

    @SerializedName("pay_code")
    val payCode: String

) : KDPayBasePostRequest()
