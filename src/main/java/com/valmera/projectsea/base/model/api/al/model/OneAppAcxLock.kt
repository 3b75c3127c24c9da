/*
 * Gson-mapped lock record with display, MAC, type and estate fields. Every field is nullable, so a
 * JSON key that is absent leaves its property null.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets each JSON key, so a property such as mAC can be renamed without changing how
 * it parses.
 */
data class OneAppAcxLock(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("isAutoOpen")
    val isAutoOpen: Boolean?,
    @SerializedName("MAC")
    val mAC: String?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("deviceType")
    val deviceType: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("estateName")
    val estateName: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("isHideDisplay")
    val isHideDisplay: Boolean?,
)
