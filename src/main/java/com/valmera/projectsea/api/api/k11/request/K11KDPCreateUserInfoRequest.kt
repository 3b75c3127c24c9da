/*
 * Builds the POST body for creating a user, made of a user section, a KDP membership section and
 * an update_profile section, all serialized by Gson under their snake_case keys. Callers go
 * through toModel, which takes raw form values and turns each Boolean into the string flag the
 * body carries. It also maps the language enum to a code and copies the first name, last name and
 * email into both the user and update_profile sections. Optional text values, such as the cnpipl
 * consents, pass through unchanged.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.UpdateProfileK11
import com.valmera.projectsea.base.model.LanguageCode

/**
 * account_id may be null here, though toModel always passes a non-null value.
 */
data class K11KDPCreateUserInfoRequest(
    @SerializedName("sms_log_id")
    val sms_log_id: String,
    @SerializedName("auth_token")
    val auth_token: String,
    @SerializedName("account_id")
    val account_id: String? = null,
    @SerializedName("login_source")
    val login_source: String?,
    @SerializedName("user")
    val user: K11KDPCreateUserInfo,
    @SerializedName("kdp_user")
    val kdp_user: K11KDPUserInfo,
    @SerializedName("update_profile")
    val  updateProfile : UpdateProfileK11

) : K11BasePostRequest() {


    companion object {
        /**
         * Each Boolean consent becomes a string flag before the body is assembled, while nullable
         * strings such as the social ids, birthday parts and cnpipl values are copied as given, so
         * nulls stay null.
         */
        fun toModel(
            lang: LanguageCode,
            account_id: String,
            sms_log_id: String,
            auth_token: String,
            first_name: String,
            last_name: String,
            email: String,
            gender: Boolean?,
            birthday_day: String?,
            birthday_month: String?,
            age_range: String?,
            agree_tnc: Boolean,
            agree_statement: Boolean,
            agree_tier_matching: Boolean,
            tel_country_code: String,
            mobile_phone: String,
            mall_code: String,
            facebook_id: String?,
            wechat_id: String?,
            social_token: String?,
            atelier_office: String?,
            kdp_member_number: String?,
            marketing_opt_in: Boolean,
            isagree_kdp_affiliates_in: Boolean,
            cnpipl1Agree : String?,
            cnpipl2Consent : String?,
            cnpipl3Sensitive : String?,
            cnpipl4Transfer : String?,
            cnpipl5Third : String?,
            cnpipl6Optin : String?,
            cnpipl7DirectOptin : String?,
            kdpcnpipl1Agree : String?,
            kdpcnpipl3Sensitive : String?,
            kdpcnpipl4Transfer : String?,
            kdpcnpipl5Third : String?,
            kdpcnpipl6Optin : String?,
            kdpcnpipl7DirectOptin : String?,
            kdpcnpiplConsentVersion : String?,
            kdpAgreeMinor : Boolean?,
            login_source: String?
        ): K11KDPCreateUserInfoRequest {
            // Gender maps true to "M" and false to "F", and a null gender stays null instead of
            // taking a default.
            val genderK11: String? = gender?.let {
                if (gender) "M" else "F"
            }
            // A true marketing_opt_in sends "1" and false sends "0"; the result goes into
            // kdp_user.marketing_opt_in.
            val marketing_subscribe_yn = if (marketing_opt_in) "1" else "0"
            // This flag is inverted: agree_statement true yields "0" and false yields "1", as the
            // under-age note says.
            val isBookingCreateUnderAge = if (agree_statement) "0" else "1"//booking create under age

            // The same tnc value feeds both agree_klub11_tnc and accept_personal_info_consent.
            val agreeK11 = if (agree_tnc) "1" else "0"
            val agree_tier_matchingK11 = if (agree_tier_matching) "1" else "0"

            // Only zh_hk and zh_cn get their own codes, and every other LanguageCode falls back to
            // "en".
            val pref_lang_cd = when (lang) {
                LanguageCode.zh_hk -> "zh-hk"
                LanguageCode.zh_cn -> "zh-cn"
                else -> "en"
            }

            // Despite its name, this variable holds the minor flag: kdpAgreeMinor true gives "1",
            // while false or null gives "0". It fills agreeMinor and kdpAgreeMinor. Both
            // consent-version fields instead take the kdpcnpiplConsentVersion argument exactly as
            // passed.
            val kdpCnpiplConsentVersion =  if (kdpAgreeMinor ==true) "1" else "0"

            // The user section receives the caller's kdpcnpipl values alongside the general cnpipl
            // ones. The kdp_user section holds only the member number and the marketing and
            // affiliate flags, and the affiliate flag is converted inline to "1" or "0".
            return K11KDPCreateUserInfoRequest(
                sms_log_id = sms_log_id,
                auth_token = auth_token,
                account_id = account_id,
                login_source = login_source,
                user = K11KDPCreateUserInfo(
                    first_name = first_name,
                    last_name = last_name,
                    email = email,
                    gender = genderK11,
                    birthday_day = birthday_day,
                    birthday_month = birthday_month,
                    age_range = age_range,
                    agree_klub11_tnc = agreeK11,
                    accept_personal_info_consent = agreeK11, //agreeTnC and agreeUse is same
                    agree_statement = isBookingCreateUnderAge,
                    agree_tier_matching = agree_tier_matchingK11,
                    tel_country_code = tel_country_code,
                    mobile_phone = mobile_phone,
                    language = pref_lang_cd,
                    mall_code = mall_code,
                    facebook_id = facebook_id,
                    wechat_id = wechat_id,
                    social_token = social_token,
                    atelier_office = atelier_office,
                    cnpipl1Agree=cnpipl1Agree,
                    cnpipl2Consent = cnpipl2Consent,
                    cnpipl3Sensitive = cnpipl3Sensitive,
                    cnpipl4Transfer = cnpipl4Transfer,
                    cnpipl5Third = cnpipl5Third,
                    cnpipl6Optin = cnpipl6Optin,
                    cnpipl7DirectOptin = cnpipl7DirectOptin,
                    cnpiplConsentVersion = kdpcnpiplConsentVersion,
                    agreeMinor = kdpCnpiplConsentVersion,
                    kdpcnpipl1Agree = kdpcnpipl1Agree,
                    kdpcnpipl3Sensitive = kdpcnpipl3Sensitive,
                    kdpcnpipl4Transfer = kdpcnpipl4Transfer,
                    kdpcnpipl5Third = kdpcnpipl5Third,
                    kdpcnpipl6Optin = kdpcnpipl6Optin,
                    kdpcnpipl7DirectOptin = kdpcnpipl7DirectOptin,
                    kdpcnpiplConsentVersion = kdpcnpiplConsentVersion,
                    kdpAgreeMinor = kdpCnpiplConsentVersion
                ),
                kdp_user = K11KDPUserInfo(
                    kdp_member_number = kdp_member_number,
                    marketing_opt_in = marketing_subscribe_yn,
                    isagree_kdp_affiliates_in=  if (isagree_kdp_affiliates_in) "1" else "0"
                ), updateProfile = UpdateProfileK11(
                    first_name = first_name,
                    last_name =  last_name,
                    email = email

                )
            )
        }
    }
}
