/*
 * Gson body with name, passcode and mobile only; it does not extend the base request, so no base
 * fields are sent.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALBuyerVerifyPassCodeRequest(

    @SerializedName("name")
    val name: String,
    @SerializedName("passcode")
    val passcode: String,
    @SerializedName("mobile")
    val mobile: String

)
