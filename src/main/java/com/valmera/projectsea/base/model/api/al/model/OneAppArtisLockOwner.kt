/*
 * Maps one lock-owner JSON object through Gson into nullable fields that link a lock to its estate
 * and display names.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key mac is read into macAddress, so renaming that property must keep its annotation.
 */
data class OneAppArtisLockOwner(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lockId")
    val lockId: Int?,
    @SerializedName("mac")
    val macAddress: String?,
    @SerializedName("estateName")
    val estateName: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("lockName")
    val lockName: String?,
    @SerializedName("lockNickName")
    val lockNickName: String?,
    @SerializedName("isHideDisplay")
    val isHideDisplay: Boolean?
)
