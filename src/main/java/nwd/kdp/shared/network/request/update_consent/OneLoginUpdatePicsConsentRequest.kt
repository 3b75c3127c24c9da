/*
 * Defines a serializable consent-update request body that pairs consent data with a language. The
 * language is written under the key "lang" through OneAppMLLanguageSerializer. The nested Data
 * carries a required pics consent plus two optional marketing consents. Each consent is a Consent
 * of kdp and oneid strings, built from booleans by Consent.create.
 */
package nwd.kdp.shared.network.request.update_consent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

@Serializable
internal data class OneLoginUpdatePicsConsentRequest(
    val data: Data,
    @Serializable(with = OneAppMLLanguageSerializer::class)
    @SerialName("lang")
    val language: Language,
) {

    /**
     * Inside this class the name Data resolves to this nested class, not the package-level Data.
     */
    @Serializable
    data class Data(
        val pics: Consent,
        @SerialName("direct_marketing_consent")
        val directMarketingConsent: Consent?,
        @SerialName("affiliates_marketing_consent")
        val affiliatesMarketingConsent: Consent?,
    ) {

        @Serializable
        data class Consent(
            val kdp: String?,
            val oneid: String?,
        ) {
            /**
             * Example: create(true, null) gives kdp "1" and oneid null.
             */
            companion object {
                // Consent flags are sent as "1" / "0"; null stays null
                fun create(kdp: Boolean?, oneid: Boolean?) =
                    Consent(
                        kdp = kdp?.let { if (it) "1" else "0" },
                        oneid = oneid?.let { if (it) "1" else "0" },
                    )
            }
        }
    }
}
