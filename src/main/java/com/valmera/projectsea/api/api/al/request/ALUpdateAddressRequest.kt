/*
 * Gson request body with an area and a district, where area may be null but district is required.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateAddressRequest (
    @SerializedName("area")
    val area:String?,
    @SerializedName("district")
    val district:String
    ):ALBasePostRequest()
