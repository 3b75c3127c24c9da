/*
 * Gson body carrying a mobile number plus the inherited base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALBuyerSmsPinRequest(

    @SerializedName("mobile")
    val mobile: String
) : ALBasePostRequest()
