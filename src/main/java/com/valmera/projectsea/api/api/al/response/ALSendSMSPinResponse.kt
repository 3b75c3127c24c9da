/*
 * Gson maps an SMS PIN result holding only the nullable "rscode" string.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALSendSMSPinResponse (
    @SerializedName("rscode")
    val rscode: String?
)
