/*
 * Gson body that wraps one mac string and has no ALBasePostRequest parent.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateDeviceMacAddressRequest (
    @SerializedName("mac")
    val mac:String
)
