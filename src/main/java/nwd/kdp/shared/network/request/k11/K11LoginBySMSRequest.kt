/*
 * Builds the JSON body for an SMS login request, with kotlinx.serialization mapping properties to
 * snake_case keys and a custom serializer writing the language.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

@Serializable
internal data class K11LoginBySMSRequest(
    @SerialName("login") val phoneNumber: String,
    @SerialName("vip_account_no") val vipAccountNo: String,
    @SerialName("auth_token") val authToken: String,
    @SerialName("sms_log_id") val smsLogId: String,
    val platform: String,
    @SerialName("app_version") val appVersion: String,
    @Serializable(with = OneAppMLLanguageSerializer::class) val lang: Language,
    val bundle: String = "kdp",
    @SerialName("login_type") val loginType: String = "sms",
)
