/*
 * Builds the JSON body for a combined K11 and KDP user-creation call, as a Gson-annotated data
 * class holding three nested objects: the K11 user, the KDP opt-ins and a profile update. Callers
 * normally go through the companion toModel, which takes raw form values. It turns booleans into
 * "1"/"0" strings, maps the gender and language codes, and splits the values across the three
 * objects. First name, last name and email go into both the user object and the profile update, so
 * the two always carry the same values.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.UpdateProfileK11
import com.valmera.projectsea.base.model.LanguageCode

data class K11KDPCreateUserRequest(
    @SerializedName("sms_log_id") val sms_log_id: String,
    @SerializedName("auth_token") val auth_token: String,
    @SerializedName("account_id") val account_id: String? = null,

    @SerializedName("login_source") val login_source: String?,

    @SerializedName("user") val user: K11KDPCreateUser,
    @SerializedName("kdp_user") val kdp_user: KDPUserOpt,
    @SerializedName("update_profile") val updateProfile: UpdateProfileK11
) : K11BasePostRequest() {
    companion object {
        /**
         * Most nullable parameters are not converted and reach the nested objects as they are,
         * null included. The converted ones are the booleans, gender and lang, handled below.
         */
        fun toModel(lang: LanguageCode,
                    account_id: String,
                    sms_log_id: String,
                    auth_token: String,
                    first_name: String,
                    last_name: String,
                    email: String,
                    agree_tnc: Boolean,
                    agree_statement: Boolean,
                    agree_tier_matching: Boolean,
                    tel_country_code: String,
                    mobile_phone: String,
                    mall_code: String,
                    facebook_id: String?,
                    wechat_id: String?,
                    social_token: String?,
                    atelier_office: String? = null,
                    kdp_member_number: String? = null,

                    marketing_opt_in: Boolean? = null,
                    isagree_kdp_affiliates_in: Boolean? = null,

                    birthday_year: String?,
                    birthday_month: String?,
                    birthday_day: String?,
                    age_range: String?,
                    country_code: String?,
                    gender: String?,

                    login_source: String?,

                    // K11 PIPL
                    cnpipl1Agree: String?,
                    cnpipl2Consent: String?,
                    cnpipl3Sensitive: String?,
                    cnpipl4Transfer: String?,
                    cnpipl5Third: String?,
                    cnpipl6Optin: String?,
                    cnpipl7DirectOptin: String?,
                    // KDP PIPL
                    kdpcnpipl1Agree: String?,
                    kdpcnpipl3Sensitive: String?,
                    kdpcnpipl4Transfer: String?,
                    kdpcnpipl5Third: String?,
                    kdpcnpipl6Optin: String?,
                    kdpcnpipl7DirectOptin: String?,
                    kdpcnpiplConsentVersion: String?,

                    kdpAgreeMinor: Boolean?
        ): K11KDPCreateUserRequest {
            // One flag feeds two fields: true sends "1" to both agree_klub11_tnc and
            // accept_personal_info_consent, and false sends "0" to both.
            val agreeTnc = if (agree_tnc) "1" else "0"
            // This mapping runs the opposite way from its neighbours: agree_statement true gives
            // "0" and false gives "1".
            val receEmail = if (agree_statement) "0" else "1"
            val receMsg = if (agree_tier_matching) "1" else "0"
            // Three-state mapping: true gives "1", false gives "0", and null stays null, so
            // KDPUserOpt receives null rather than a default.
            val marketingOptIn = if (marketing_opt_in == true) "1" else
                if (marketing_opt_in == false) "0" else
                    null
            val isAgreeKdpAffiliatesIn = if (isagree_kdp_affiliates_in == true) "1" else
                if (isagree_kdp_affiliates_in == false) "0" else
                    null
            // Only "1" and "2" are mapped, to "M" and "F". Null or any other code, such as "0",
            // yields an empty string, not null.
            val genderK11 = if (gender == "1") "M" else if (gender == "2") "F" else ""
            // Any language other than zh_cn and zh_hk, including English itself, falls back to
            // "en".
            val langK11 = when (lang) {
                LanguageCode.zh_cn -> "zh-cn"
                LanguageCode.zh_hk -> "zh-hk"
                else -> "en"
            }
            // Null counts as false, so an unanswered minor consent sends "0". This one value fills
            // both agreeMinor and kdpAgreeMinor.
            val isAgreeMinorK11 = when (kdpAgreeMinor) {
                true -> "1"
                false -> "0"
                else -> "0"
            }
            // The first four arguments are positional and must keep the constructor's order:
            // sms_log_id, auth_token, account_id, login_source. cnpiplConsentVersion also receives
            // kdpcnpiplConsentVersion, because no separate K11 consent version is passed in.
            return K11KDPCreateUserRequest(
                sms_log_id,
                auth_token,
                account_id,
                login_source,

                K11KDPCreateUser(
                    first_name = first_name,
                    last_name = last_name,
                    email = email,
                    agree_klub11_tnc = agreeTnc,
                    accept_personal_info_consent = agreeTnc,
                    agree_statement = receEmail,
                    agree_tier_matching = receMsg,

                    tel_country_code = tel_country_code,
                    mobile_phone = mobile_phone,

                    language = langK11,
                    mall_code = mall_code,
                    facebook_id = facebook_id,
                    wechat_id = wechat_id,
                    social_token = social_token,
                    atelier_office = atelier_office,

                    birthday_day = birthday_day,
                    birthday_month = birthday_month,
                    birthday_year = birthday_year,
                    age_range = age_range,
                    country_code = country_code,
                    gender = genderK11,

                    cnpipl1Agree = cnpipl1Agree,
                    cnpipl2Consent = cnpipl2Consent,
                    cnpipl3Sensitive = cnpipl3Sensitive,
                    cnpipl4Transfer = cnpipl4Transfer,
                    cnpipl5Third = cnpipl5Third,
                    cnpipl6Optin = cnpipl6Optin,
                    cnpipl7DirectOptin = cnpipl7DirectOptin,
                    cnpiplConsentVersion = kdpcnpiplConsentVersion,
                    agreeMinor = isAgreeMinorK11,

                    kdpcnpipl1Agree = kdpcnpipl1Agree,
                    kdpcnpipl3Sensitive = kdpcnpipl3Sensitive,
                    kdpcnpipl4Transfer = kdpcnpipl4Transfer,
                    kdpcnpipl5Third = kdpcnpipl5Third,
                    kdpcnpipl6Optin = kdpcnpipl6Optin,
                    kdpcnpipl7DirectOptin = kdpcnpipl7DirectOptin,
                    kdpcnpiplConsentVersion = kdpcnpiplConsentVersion,
                    kdpAgreeMinor = isAgreeMinorK11
                ),
                KDPUserOpt(
                    kdp_member_number = kdp_member_number,
                    marketing_opt_in = marketingOptIn,
                    isagree_kdp_affiliates_in = isAgreeKdpAffiliatesIn
                ),
                UpdateProfileK11(
                    first_name = first_name,
                    last_name = last_name,
                    email = email,
                )
            )
        }
    }
}
