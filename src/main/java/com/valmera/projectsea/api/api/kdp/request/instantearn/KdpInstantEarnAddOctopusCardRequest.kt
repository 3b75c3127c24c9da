/*
 * Gson request body holding just the encrypted input, plus the default bundle and platform.
 */
package com.valmera.projectsea.api.api.kdp.request.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.AppApplication

/**
 * Bundle comes from getApiKey at construction unless passed explicitly.
 */
data class KdpInstantEarnAddOctopusCardRequest(
    @SerializedName("encrypted_input")
    val encryptedInput: String,
    @SerializedName("bundle")
    val buBundle: String = AppApplication.getAppApplication().getApiKey(),
    @SerializedName("platform")
    var platform: String = "android"

)
