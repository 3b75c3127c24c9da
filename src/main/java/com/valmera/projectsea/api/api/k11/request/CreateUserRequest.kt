/*
 * Builds the sign-up request body: an SMS log id, an auth token, an optional account id and login
 * source, and the nested CreateUser profile. toModel is the entry point. It turns booleans and a
 * LanguageCode into the string values the body carries, so callers pass app values rather than
 * wire strings.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.LanguageCode

data class CreateUserRequest(
    @SerializedName("sms_log_id")
    val sms_log_id: String,
    @SerializedName("auth_token")
    val auth_token: String,
    @SerializedName("account_id")
    val account_id: String? = null,
    @SerializedName("login_source")
    val login_source : String?,
    @SerializedName("user")
    val user: CreateUser
) : K11BasePostRequest() {
    companion object {
        /**
         * account_id is non-null here even though the constructor defaults it to null, so every
         * request built by this method carries an account id.
         */
        fun toModel(
            lang: LanguageCode,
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
            atelier_office: String?,
            login_source: String?
        ): CreateUserRequest {
            // The outer constructor is called by position with four String values. Reordering its
            // parameters would swap fields without a compile error. accept_personal_info_consent
            // copies agree_tnc, so agree_tnc = true yields "1" for both keys.
            return CreateUserRequest(
                sms_log_id,
                auth_token,
                account_id,
                login_source,
                CreateUser(
                    first_name,
                    last_name,
                    email = email,
                    agree_klub11_tnc = if(agree_tnc) "1" else "0",
                    accept_personal_info_consent = if(agree_tnc) "1" else "0",
                    agree_statement = if(agree_statement) "0" else "1",
                    agree_tier_matching = if(agree_tier_matching) "1" else "0",
                    tel_country_code = tel_country_code,
                    mobile_phone = mobile_phone,
                    mall_code = mall_code,
                    facebook_id = facebook_id,
                    wechat_id = wechat_id,
                    social_token = social_token,
                    atelier_office = atelier_office,
                    language = when (lang) {
                        // Only en, zh_hk and zh_cn get their own codes; any other LanguageCode
                        // falls back to "en".
                        LanguageCode.en -> "en"
                        LanguageCode.zh_hk -> "zh-hk"
                        LanguageCode.zh_cn -> "zh-cn"
                        else -> "en"
                    }
                )
            )
        }
    }

}
