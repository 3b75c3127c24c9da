/*
 * Decodes a member profile options payload into one set of choice lists per language, reached
 * through the JSON keys "en", "zh-hk" and "zh-cn". Each set holds lists of id and name pairs, one
 * list per profile field; every property defaults to null, so a key absent from the payload
 * decodes to null.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * The hyphenated keys need SerialName because they are not valid Kotlin identifiers, while "en"
 * decodes through the property name itself.
 */
@Serializable
data class KDPMemberProfileOptionsResponse(
    val en: KDPMemberProfileOption? = null,
    @SerialName("zh-hk")
    val zhHK: KDPMemberProfileOption? = null,
    @SerialName("zh-cn")
    val zhCN: KDPMemberProfileOption? = null,
) : BaseKDPResponse(){

    /**
     * Callers must tell a null list, meaning the key was absent, apart from an empty list sent by
     * the server.
     */
    @Serializable
    data class KDPMemberProfileOption(
        @SerialName("salutation")
        val salutation: List<ProfileOptionData>? = null,
        @SerialName("gender")
        val gender: List<ProfileOptionData>? = null,
        @SerialName("age_range")
        val ageRange: List<ProfileOptionData>? = null,
        @SerialName("marital_status")
        val maritalStatus: List<ProfileOptionData>? = null,
        @SerialName("education_level")
        val educationLevel: List<ProfileOptionData>? = null,
        @SerialName("occupation")
        val occupation: List<ProfileOptionData>? = null,
        @SerialName("income_range")
        val incomeRange: List<ProfileOptionData>? = null,
        @SerialName("nationality")
        val nationality: List<ProfileOptionData>? = null,
        @SerialName("region_id")
        val regionId: List<ProfileOptionData>? = null,
        @SerialName("locale")
        val locale: List<ProfileOptionData>? = null,
    )

    /**
     * Both parts are nullable strings, so the id is kept as text even when it holds digits.
     */
    @Serializable
    data class ProfileOptionData(
        @SerialName("id")
        val id: String? = null,
        @SerialName("name")
        val name: String? = null,
    )
}
