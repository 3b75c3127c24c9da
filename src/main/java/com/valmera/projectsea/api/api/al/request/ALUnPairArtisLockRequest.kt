/*
 * Gson body with a single integer index, and it does not extend ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUnPairArtisLockRequest (
    @SerializedName("index")
    val index:Int
)
