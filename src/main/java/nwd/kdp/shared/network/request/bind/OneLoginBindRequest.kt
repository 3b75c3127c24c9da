/*
 * Serializable body for a bind request that pairs optional bind data with a language, built on
 * BaseOneLoginPostRequest.
 */
package nwd.kdp.shared.network.request.bind

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.request.base.BaseOneLoginPostRequest
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * data defaults to null; language is written under the key "lang" by OneAppMLLanguageSerializer.
 */
@Serializable
data class OneLoginBindRequest(
    val data: OneLoginBindRequestData? = null,
    @Serializable(with = OneAppMLLanguageSerializer::class) @SerialName("lang") override val language: Language
) : BaseOneLoginPostRequest()
