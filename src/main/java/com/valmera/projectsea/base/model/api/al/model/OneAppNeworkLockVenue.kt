/*
 * Gson model for the venue object nested inside OneAppNeworkLock; every field stays null when its
 * key is absent.
 */
package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName

data class OneAppNeworkLockVenue(
    @SerializedName("needAdminApprove") val needAdminApprove: Boolean?,
    @SerializedName("maximumSession") val maximumSession: Int?,
    @SerializedName("maxPeople") val maxPeople: Int?,
    )
