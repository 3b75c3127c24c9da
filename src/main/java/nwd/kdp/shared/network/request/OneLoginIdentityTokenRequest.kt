/*
 * Serializable request body pairing a nested data object with the inherited language, which is
 * written under the key "lang" through OneAppMLLanguageSerializer instead of default encoding.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.request.base.BaseOneLoginPostRequest
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

@Serializable
class OneLoginIdentityTokenRequest(
    val data: OneLoginIdentityTokenRequestData,
    @SerialName("lang")
    @Serializable(with = OneAppMLLanguageSerializer::class) override val language: Language,
) : BaseOneLoginPostRequest() {

    /**
     * Encoded as the nested "data" object; bu has no default, so it must be present.
     */
    @Serializable
    data class OneLoginIdentityTokenRequestData(
        val bu: String
    )
}
