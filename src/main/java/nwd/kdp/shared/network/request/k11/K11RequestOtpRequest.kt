/*
 * Serializable request body carrying a phone number with its country code, platform, app version
 * and language, written under snake_case JSON keys, with the language encoded by a custom
 * serializer.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * The language goes through OneAppMLLanguageSerializer instead of Language's default form, and
 * bundle becomes "kdp" when callers omit it.
 */
@Serializable
data class K11RequestOtpRequest(
    @SerialName("tel_country_code")
    val countryCode: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    val platform: String,
    @SerialName("app_version")
    val appVersion: String,
    @Serializable(with = OneAppMLLanguageSerializer::class)
    val lang: Language,
    val bundle: String = "kdp",
)
