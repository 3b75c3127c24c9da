/*
 * Request body carrying a new nickname under the "lockNickName" key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALEditLockNameRequest(
    @SerializedName("lockNickName")
    val lockNickName: String
)
