/*
 * Holds consent update timestamps and marketing-reconsent flags for the kdp and oneid scopes,
 * built from a raw JSON object by the companion's create. The class is both serializable and
 * parcelable, so it can be encoded or passed between Android components.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import nwd.kdp.shared.utils.getJsonLong
import nwd.kdp.shared.utils.getJsonString

/**
 * Every property has a default, so kotlinx deserialization treats each key as optional and fills
 * absent ones with 0L or false.
 */
@Serializable
@Parcelize
data class ConsentSystemVariables(
    val kdpPicsConsentUpdatedAt: Long = 0L,
    val kdpPiplMinorConsentUpdatedAt: Long = 0L,
    val kdpPiplGeneralConsentUpdatedAt: Long = 0L,
    val oneidPicsConsentUpdatedAt: Long = 0L,
    val oneidPiplMinorConsentUpdatedAt: Long = 0L,
    val oneidPiplGeneralConsentUpdatedAt: Long = 0L,
    val oneidRequireMarketingReconsent: Boolean = false,
    val kdpRequireMarketingReconsent: Boolean = false
): Parcelable {
    companion object {
        /**
         * A timestamp whose getJsonLong lookup returns null becomes 0L. A flag is true only when
         * its string is exactly "1", so "true", "0" or a missing key all give false.
         */
        fun create(raw: JsonObject): ConsentSystemVariables {
            return ConsentSystemVariables(
                kdpPicsConsentUpdatedAt = raw.getJsonLong("kdp_pics_consent_updated_at") ?: 0L,
                kdpPiplMinorConsentUpdatedAt = raw.getJsonLong("kdp_pipl_minor_consent_updated_at") ?: 0L,
                kdpPiplGeneralConsentUpdatedAt = raw.getJsonLong("kdp_pipl_general_consent_updated_at") ?: 0L,
                oneidPicsConsentUpdatedAt = raw.getJsonLong("oneid_pics_consent_updated_at") ?: 0L,
                oneidPiplMinorConsentUpdatedAt = raw.getJsonLong("oneid_pipl_minor_consent_updated_at") ?: 0L,
                oneidPiplGeneralConsentUpdatedAt = raw.getJsonLong("oneid_pipl_general_consent_updated_at") ?: 0L,
                oneidRequireMarketingReconsent = (raw.getJsonString("oneid_require_marketing_reconsent") == "1"),
                kdpRequireMarketingReconsent = (raw.getJsonString("kdp_require_marketing_reconsent") == "1")
            )
        }
    }
}
