/*
 * Turns nullable Stripe setup response data into a StripeSetupData holding the setup intent id,
 * client secret, publishable key and ephemeral key.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnStripeSetupResponse

data class StripeSetupData(
    val setupIntentId: String,
    val clientSecret: String,
    val publishableKey: String,
    val ephemeralKey: String
) {
    companion object {

        /**
         * Null data or null fields become empty strings, so a null response yields four empty
         * strings, not null; getOrNull returns null only if construction throws.
         */
        fun from(data: KdpInstantEarnStripeSetupResponse.Data?): StripeSetupData? {
            return runCatching {
                StripeSetupData(
                    setupIntentId = data?.setupIntentId.orEmpty(),
                    clientSecret = data?.clientSecret.orEmpty(),
                    publishableKey = data?.publishableKey.orEmpty(),
                    ephemeralKey = data?.ephemeralKey.orEmpty()
                )
            }.getOrNull()
        }
    }
}
