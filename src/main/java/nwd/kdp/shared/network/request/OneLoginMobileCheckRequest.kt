/*
 * Serializes to JSON a POST request body holding a phone number, its country code, bu, language
 * and a frozen-member flag under snake_case keys. The companion factory is the intended way to
 * build it, since it turns the flag into text.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.request.base.BaseOneLoginPostRequest
import nwd.kdp.shared.network.serializer.OneAppMLLanguageSerializer

/**
 * The language property overrides the base request's, and its JSON form comes from
 * OneAppMLLanguageSerializer.
 */
@Serializable
internal data class OneLoginMobileCheckRequest(
    @SerialName("tel_country_code") val telCountryCode: String,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("bu") val bu: String,
    @SerialName("lang") @Serializable(with = OneAppMLLanguageSerializer::class) override val language: Language,
    @SerialName("check_frozen_member") val checkFrozenMember: String
) : BaseOneLoginPostRequest() {
    companion object {
        /**
         * Leaving the flag out sends "false". Because the field is a String, true becomes the
         * quoted string "true" rather than a JSON boolean.
         */
        fun create(
            telCountryCode: String,
            phoneNumber: String,
            bu: String,
            language: Language,
            checkFrozenMember: Boolean = false
        ): OneLoginMobileCheckRequest =
            OneLoginMobileCheckRequest(
                telCountryCode = telCountryCode,
                phoneNumber = phoneNumber,
                bu = bu,
                language = language,
                checkFrozenMember = if (checkFrozenMember) {
                    "true"
                } else {
                    "false"
                }
            )
    }
}
