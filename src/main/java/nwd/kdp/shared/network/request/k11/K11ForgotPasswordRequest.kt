/*
 * Serializable request body carrying a member code, platform, app version and language, with
 * snake_case wire names set by SerialName.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * Callers must supply every field except bundle, which defaults to "kdp"; lang is encoded through
 * OneAppMLLanguageSerializer.
 */
@Serializable
data class K11ForgotPasswordRequest(
    val bundle: String = "kdp",
    val platform: String,
    @SerialName("app_version")
    val appVersion: String,
    @Serializable(with = OneAppMLLanguageSerializer::class)
    val lang: Language,
    @SerialName("member_code")
    val memberCode: String,
)
