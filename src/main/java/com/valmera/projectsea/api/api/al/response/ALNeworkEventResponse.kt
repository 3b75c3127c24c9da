/*
 * Holds one event record that Gson builds from a JSON response. Each property is bound to its JSON
 * key by @SerializedName, so Kotlin property names can change without breaking the mapping.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any field, for example a key missing
 * from the JSON. dateFrom and dateTo stay raw strings and are not parsed as dates here.
 */
data class ALNeworkEventResponse (
    @SerializedName("address")
    val address: String?,
    @SerializedName("bannerPath")
    val bannerPath: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryGA")
    val categoryGA: String?,
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("dateTo")
    val dateTo: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isAllowRegister")
    val isAllowRegister: Boolean?,
    @SerializedName("isBookmark")
    val isBookmark: Boolean?,
    @SerializedName("isEventEnd")
    val isEventEnd: Boolean?,
    @SerializedName("isRegister")
    val isRegister: Boolean?,
    @SerializedName("isRegisterExpired")
    val isRegisterExpired: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameGA")
    val nameGA: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("statusName")
    val statusName: String?
)
