/*
 * Gson body that sends a list of string ids under the single key id.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateMortgagePlanRequest (
    @SerializedName("id")
    val id:List<String>
)
