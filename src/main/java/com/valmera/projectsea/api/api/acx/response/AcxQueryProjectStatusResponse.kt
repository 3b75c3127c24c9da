/*
 * Gson-mapped envelope of a project status reply: a result code, a message and a timestamp wrap
 * the nullable data payload.
 */
package com.valmera.projectsea.api.api.acx.response

import com.google.gson.annotations.SerializedName

data class AcxQueryProjectStatusResponse(
    @SerializedName("code")
    val code : Int?,
    @SerializedName("message")
    val message : String?,
    @SerializedName("datetime")
    val datetime : String?,
    @SerializedName("data")
    val data : AcxQueryProjectStatusData?,
)
