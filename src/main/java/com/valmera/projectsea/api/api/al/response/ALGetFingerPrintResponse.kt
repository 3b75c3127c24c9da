/*
 * Gson-mapped fingerprint record with identifiers, a lock id, a description and a raw
 * creation-date string.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "Id" and "lockid" must match the server's exact spelling.
 */
data class ALGetFingerPrintResponse(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("lockid")
    val lockid: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("createdate")
    val createdate: String?
)
