/*
 * Gson request body that sends the mobile number and the country code as two separate JSON fields,
 * and extends ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALSendMobileOTPRequest (
    @SerializedName("mobile")
    val mobile:String,
    @SerializedName("countryCode")
    val countryCode:String,
    ):ALBasePostRequest()
