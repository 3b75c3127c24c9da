/*
 * Holds the lock ID that Gson reads from the lowercase lockid key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALCreateArtisLockIdResponse(
    @SerializedName("lockid")
    val lockId: String?
)
