/*
 * Gson body pairing name, passcode and mobile with an SMS PIN code, plus the base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALBuyerSubmitPassCodeRequest(

    @SerializedName("name")
    val name: String,
    @SerializedName("passcode")
    val passcode: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("smsPinCode")
    val smsPinCode: String

) : ALBasePostRequest()
