/*
 * Models a Gson-parsed reply to a Stripe setup request, holding the nullable values used to
 * continue card setup.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnStripeSetupResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPVisaBaseResponse() {
    /**
     * Unlike the outer class, Data is a plain class, so it gets no generated equals, copy or
     * toString; a missing key leaves its field null.
     */
    class Data(
        @SerializedName("setup_intent_id")
        val setupIntentId: String? = null,
        @SerializedName("client_secret")
        val clientSecret: String? = null,
        @SerializedName("publishable_key")
        val publishableKey: String? = null,
        @SerializedName("ephemeral_key")
        val ephemeralKey: String? = null
    )
}
