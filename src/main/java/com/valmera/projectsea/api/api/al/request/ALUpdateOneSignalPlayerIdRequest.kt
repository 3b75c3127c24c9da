/*
 * Gson request body that carries a OneSignal player id string and extends ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateOneSignalPlayerIdRequest (
    @SerializedName("oneSignalPlayerId")
    val oneSignalPlayerId:String
):ALBasePostRequest()
