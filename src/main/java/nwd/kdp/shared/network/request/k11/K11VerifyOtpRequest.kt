/*
 * Holds an SMS code with its log id, platform, app version, language and bundle, serialized by
 * kotlinx.serialization under the snake_case keys set by each @SerialName.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * When the caller omits bundle it defaults to "kdp", and lang is encoded through
 * OneAppMLLanguageSerializer instead of Language's own serializer.
 */
@Serializable
data class K11VerifyOtpRequest(
    @SerialName("sms_code")
    val smsCode: String,
    @SerialName("sms_log_id")
    val smsLogId: String,
    @SerialName("platform")
    val platform: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("lang")
    @Serializable(with = OneAppMLLanguageSerializer::class)
    val lang: Language,
    @SerialName("bundle")
    val bundle: String = "kdp",
)
