/*
 * Request body naming the fingerprint entry to delete by its index.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALDeleteFingerPrintRequest(
    @SerializedName("index")
    val index: Int
)
