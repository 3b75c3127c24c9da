/*
 * Request body whose properties Gson writes under the snake_case keys named in each SerializedName
 * annotation.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.AppApplication

/**
 * Omitting bundle calls getApiKey on the application when the instance is built; platform defaults
 * to android and is the only mutable field.
 */
data class KDPVisaBindCardStripeRequest(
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
