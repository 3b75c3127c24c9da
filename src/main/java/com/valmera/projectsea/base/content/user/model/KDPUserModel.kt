/*
 * Holds a user record that Gson parses from JSON through the SerializedName keys and that Android
 * components pass around as a Parcelable. It also reshapes that record into two other models. A
 * nested profile object carries most personal details, while consent flags, registration data and
 * the token sit at the top level. toTokenResponseModel pulls the token and member number into a
 * KDPUserToken, and toUserResponseModel builds a User mostly from the profile and wraps it in a
 * UserResponseModel. Neither method changes this object, so both can be called repeatedly and in
 * any order.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.kdp.KDPUserTokenResponse
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.kdp.UserResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a payload that lacks any key still yields an instance. The
 * properties from the consent flags onward default to null, so Kotlin callers can omit them. The
 * parcelize plugin generates the Parcelable code, which needs every nested type held here to be
 * Parcelable too, as each one declared inside this class is.
 */
@Parcelize
data class KDPUserModel(
    @SerializedName("age_range")
    val ageRange: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: User.DateOfBirth?,
    @SerializedName("bind_partners")
    val bindPartners: List<OneLoginPartners>?,
    @SerializedName("education_level")
    val educationLevel: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("has_kid")
    val hasKid: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("id_card_info")
    val idCardInfo: User.IdCardInfo?,
    @SerializedName("id_card_type")
    val idCardType: String?,
    @SerializedName("income_range")
    val incomeRange: String?,
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("marital_status")
    val maritalStatus: String?,
    @SerializedName("marketing_opt_in")
    val marketingOptIn: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: User.MobilePhone?,
    @SerializedName("name")
    val name: User.Name?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("occupation")
    val occupation: String?,
    @SerializedName("preferred_marketing_channels")
    val preferredMarketingChannels: List<String>?,
    @SerializedName("register_source")
    val registerSource: String?,
    @SerializedName("register_type")
    val registerType: String?,
    @SerializedName("salutation")
    val salutation: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("CNPIPL_1_AGREE")
    val kdp_cnpipl_1_agree: String? = null,
    @SerializedName("CNPIPL_2_CONSENT")
    val kdp_cnpipl_2_consent: String? = null,
    @SerializedName("CNPIPL_3_SENSITIVE")
    val kdp_cnpipl_3_sensitive: String? = null,
    @SerializedName("CNPIPL_4_TRANSFER")
    val kdp_cnpipl_4_transfer: String? = null,
    @SerializedName("CNPIPL_5_3RD")
    val kdp_cnpipl_5_3rd: String? = null,
    @SerializedName("CNPIPL_6_OPTIN")
    val kdp_cnpipl_6_optin: String? = null,
    @SerializedName("CNPIPL_7_DIRECT_OPTIN")
    val kdp_cnpipl_7_direct_optin: String? = null,
    @SerializedName("PIPL_CONSENT_VERSION")
    val kdp_pipl_consent_version: String? = null,
    @SerializedName("AGREE_MINOR")
    val agreeMinor: String? = null,
    @SerializedName("pics_consent_timestamp")
    val pics_consent_timestamp: String? = null,
    @SerializedName("pipl_consent_timestamp")
    val pipl_consent_timestamp: String? = null,
    @SerializedName("token")
    var token: KDPUserTokenResponse? = null,
    @SerializedName("profile")
    val profile: KDPUserProfile? = null,
) : Parcelable {
    // The token is read when this is called, and token is a var, so a token assigned after parsing
    // is the one returned. The member number comes from the top-level kdpMemberNumber, not from
    // profile.
    fun toTokenResponseModel(): KDPUserToken {
        // When token is null, the safe calls still produce a UserToken whose four values are all
        // null, rather than a null UserToken.
        val userToken = KDPUserToken.UserToken(
            this.token?.auth_token,
            this.token?.auth_token_expired_at,
            this.token?.refresh_token,
            this.token?.refresh_token_expired_at
        )
        return KDPUserToken(
            this.kdpMemberNumber,
            userToken
        )
    }

    // Values taken from profile do not fall back to the top-level field of the same name, so a
    // missing profile leaves those User values null even when, for example, top-level email is
    // set. The top-level bindPartners is not read here. The top-level ageRange is passed in a
    // later position in addition to profile.ageRange. Partner codes are reduced to strings with
    // mapNotNull, so [{A, 1}, {null, 2}] becomes [A] and the partner member numbers are dropped.
    fun toUserResponseModel(): UserResponseModel {
        // Profile data takes precedence for most fields; the rest come from this model
        val user = User(
            this.profile?.ageRange,
            this.profile?.bindPartners?.mapNotNull { partner ->
                partner?.partnerCode
            },
            this.profile?.dateOfBirth?.run {
                // Only day, month and year carry over, and missionId, getMissionTime and
                // sendTemplateTime are dropped. The arguments are positional and appear in a
                // different order from the profile declaration, so reordering them changes which
                // value lands in which slot.
                User.DateOfBirth(
                    this.day,
                    this.month,
                    this.year
                )
            },
            this.profile?.educationLevel,
            this.profile?.email,
            this.profile?.gender,
            this.hasKid,
            this.id,
            this.idCardInfo,
            this.idCardType,
            this.incomeRange,
            this.profile?.kdpMemberNumber,
            this.profile?.locale,
            this.profile?.maritalStatus,
            this.marketingOptIn,
            this.profile?.mobilePhone?.run {
                // Only countryCode and number carry over, and areaCode and extension are dropped.
                // These arguments are positional too.
                User.MobilePhone(
                    this.countryCode,
                    this.number
                )
            },
            this.profile?.name?.run {
                // Both language parts are always built, even when en or zhCN is null, so a profile
                // name with only en still yields a ZhCN that holds two nulls.
                User.Name(
                    User.Name.En(
                        this.en?.firstName,
                        this.en?.lastName,
                    ),
                    User.Name.ZhCN(
                        this.zhCN?.firstName,
                        this.zhCN?.lastName
                    )
                )
            },
            this.profile?.nationality,
            this.profile?.occupation,
            this.preferredMarketingChannels,
            this.registerSource,
            this.registerType,
            this.profile?.salutation,
            this.status,
            this.ageRange,
            this.kdp_cnpipl_1_agree,
            this.kdp_cnpipl_2_consent,
            this.kdp_cnpipl_3_sensitive,
            this.kdp_cnpipl_4_transfer,
            this.kdp_cnpipl_5_3rd,
            this.kdp_cnpipl_6_optin,
            this.kdp_cnpipl_7_direct_optin,
            this.kdp_pipl_consent_version,
            this.agreeMinor,
            this.pics_consent_timestamp,
            this.pipl_consent_timestamp
        )
        // The User is wrapped as is, so the result depends only on the values this object holds
        // when the method is called.
        return UserResponseModel(user)
    }

    // Maps the nested profile object of the payload, with every field defaulting to null. Its
    // nested types are separate from the User types and are copied field by field in
    // toUserResponseModel.
    @Parcelize
    data class KDPUserProfile(
        @SerializedName("name")
        val name: Name? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("mobile_phone")
        val mobilePhone: MobilePhone? = null,
        @SerializedName("gender")
        val gender: String? = null,
        @SerializedName("date_of_birth")
        val dateOfBirth: DateOfBirth? = null,
        @SerializedName("nationality")
        val nationality: String? = null,
        @SerializedName("occupation")
        val occupation: String? = null,
        @SerializedName("marital_status")
        val maritalStatus: String? = null,
        @SerializedName("education_level")
        val educationLevel: String? = null,
        @SerializedName("income_range")
        val incomeRange: String? = null,
        @SerializedName("locale")
        val locale: String? = null,
        @SerializedName("age_range")
        val ageRange: String? = null,
        @SerializedName("salutation")
        val salutation: String? = null,
        @SerializedName("kdp_member_number")
        val kdpMemberNumber: String? = null,
        @SerializedName("bind_partners")
        val bindPartners: List<BindPartner>? = null,
    ) : Parcelable {
        /**
         * Holds names keyed by language. The "zh-CN" key contains a hyphen, so the SerializedName
         * annotation is what maps it onto zhCN.
         */
        @Parcelize
        data class Name(
            @SerializedName("en")
            val en: En? = null,
            @SerializedName("zh-CN")
            val zhCN: ZhCN? = null
        ) : Parcelable {
            /**
             * Holds an English first and last name, and either may be absent.
             */
            @Parcelize
            data class En(
                @SerializedName("first_name")
                val firstName: String? = null,
                @SerializedName("last_name")
                val lastName: String? = null
            ) : Parcelable

            @Parcelize
            data class ZhCN(
                @SerializedName("first_name")
                val firstName: String? = null,
                @SerializedName("last_name")
                val lastName: String? = null
            ) : Parcelable
        }

        /**
         * Only number and countryCode are read when converting to a User.
         */
        @Parcelize
        data class MobilePhone(
            @SerializedName("number")
            val number: String? = null,
            @SerializedName("area_code")
            val areaCode: String? = null,
            @SerializedName("extension")
            val extension: String? = null,
            @SerializedName("country_code")
            val countryCode: String? = null
        ) : Parcelable

        /**
         * Values are strings and are passed through without parsing. The mission and template
         * fields are not read by either conversion method here.
         */
        @Parcelize
        data class DateOfBirth(
            @SerializedName("day")
            val day: String? = null,
            @SerializedName("year")
            val year: String? = null,
            @SerializedName("month")
            val month: String? = null,
            @SerializedName("mission_id")
            val missionId: String? = null,
            @SerializedName("get_mission_time")
            val getMissionTime: String? = null,
            @SerializedName("send_template_time")
            val sendTemplateTime: String? = null
        ) : Parcelable

        /**
         * Element type of profile.bindPartners, and only partnerCode survives the conversion to a
         * User.
         */
        @Parcelize
        data class BindPartner(
            @SerializedName("partner_code")
            val partnerCode: String? = null,
            @SerializedName("partner_member_number")
            val partnerMemberNumber: String? = null
        ) : Parcelable
    }

    // Element type of the top-level bindPartners, which neither conversion method reads.
    // partner_member_number is a var, so changing it after parsing also changes this object's data
    // class equality and hash code.
    @Parcelize
    data class OneLoginPartners(
        @SerializedName("partner_code")
        val partner_code: String? = null,
        @SerializedName("partner_member_number")
        var partner_member_number: String? = null,
    ) : Parcelable
}
