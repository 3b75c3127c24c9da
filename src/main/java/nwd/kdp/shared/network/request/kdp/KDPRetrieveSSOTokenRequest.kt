/*
 * Describes an SSO token request that can be serialized or turned into form-encoded content, which
 * adds a fixed bundle id and the current language.
 */
package nwd.kdp.shared.network.request.kdp

import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.Parameters
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.toUrlArgument
import nwd.kdp.shared.network.ApiClient

@Serializable
data class KDPRetrieveSSOTokenRequest(
    @SerialName("sso_domain")
    val ssoDomain: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("kdp_member_tier")
    val kdpMemberTier: Long?
) {

    fun convertToMap(): FormDataContent {
        val parameters = Parameters.build {
            append("bundle_id", "kdp")
            // The language is read from shared client configuration each time this runs, not
            // stored in the request.
            append("lang", ApiClient.configuration.variablesStore.language.toUrlArgument())
            append("sso_domain", ssoDomain)
            append("token_type", tokenType)
            // When the tier is null, the key is left out of the form entirely.
            if (kdpMemberTier != null) append("kdp_member_tier", kdpMemberTier.toString())
        }
        return FormDataContent(parameters)
    }

}
