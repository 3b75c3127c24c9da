/*
 * Profile request body built on the shared OneLogin POST request base, carrying only the caller's
 * language.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.request.base.BaseOneLoginPostRequest
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * The language overrides the base class's property and is encoded under "lang" through
 * OneAppMLLanguageSerializer, not Language's default encoding.
 */
@Serializable
data class OneLoginProfileRequest(
    @SerialName("lang")
    @Serializable(OneAppMLLanguageSerializer::class)
    override val language: Language
) : BaseOneLoginPostRequest()
