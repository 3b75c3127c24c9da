/*
 * Gson body holding one description, without the shared base request fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALAddFingerPrintRequest(

    @SerializedName("description")
    val description: String
)
