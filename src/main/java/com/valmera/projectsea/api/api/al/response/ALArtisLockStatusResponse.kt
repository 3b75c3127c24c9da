/*
 * Response with a single nullable integer lock status; an absent key leaves it null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALArtisLockStatusResponse(
    @SerializedName("status") val status: Int?,
)
