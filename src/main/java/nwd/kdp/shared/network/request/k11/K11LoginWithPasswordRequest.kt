/*
 * Describes a password login request body, mapped by kotlinx.serialization to snake_case keys such
 * as tel_country_code and login, with lang written through OneAppMLLanguageSerializer.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * bundle and loginType have defaults; by default kotlinx.serialization omits properties equal to
 * their defaults unless the Json instance sets encodeDefaults.
 */
@Serializable
data class K11LoginWithPasswordRequest(

    @SerialName("tel_country_code")
    val countryCode : String,

    @SerialName("login")
    val phoneNumber : String,

    val password : String,

    @SerialName("vip_account_no")
    val vipAccountNo : String,

    @SerialName("auth_token")
    val authToken : String,

    @SerialName("sms_log_id")
    val smsLogId : String,

    val platform : String,

    @SerialName("app_version")
    val appVersion : String,

    @Serializable(with = OneAppMLLanguageSerializer::class)
    val lang: Language,

    val bundle : String = "kdp",

    @SerialName("login_type")
    val loginType : String = "phone",

    )
