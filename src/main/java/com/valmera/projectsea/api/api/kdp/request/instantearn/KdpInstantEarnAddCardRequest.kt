/*
 * Gson request body with the same fields, JSON keys and defaults as KDPVisaBindCardStripeRequest,
 * declared as a separate type so either can change alone.
 */
package com.valmera.projectsea.api.api.kdp.request.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.AppApplication

/**
 * Both defaults apply only when the caller leaves that argument out; passing a value replaces
 * them.
 */
data class KdpInstantEarnAddCardRequest(
    @SerializedName("encrypted_input")
    val encryptedInput: String,
    @SerializedName("card_iin_code")
    val cardIINCode: String,//卡标识
    @SerializedName("key_id")
    val keyId: String,
    @SerializedName("setup_intent_id")
    val setupIntentId: String,
    @SerializedName("bundle")
    val buBundle: String = AppApplication.getAppApplication().getApiKey(),
    @SerializedName("platform")
    var platform: String = "android"

)
