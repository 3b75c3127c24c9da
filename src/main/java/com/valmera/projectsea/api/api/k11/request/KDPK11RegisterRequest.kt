/*
 * Builds the JSON body for a K11 registration call. toModel turns form-style values into one
 * KDPK11RegisterRequest, and Gson writes its three parts under "user", "kdp_user" and
 * "update_profile". Booleans become "1"/"0" flags and gender letters, and the language enum
 * becomes a code string. Birthday year and country code pass through unchanged and may be null.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.UpdateProfileK11
import com.valmera.projectsea.base.model.LanguageCode

data class KDPK11RegisterRequest(
    @SerializedName("user")
    val user: KDPK11RegisterUser,
    @SerializedName("kdp_user")
    val kdpUser: KDPK11RegisterKDPUser,
    @SerializedName("update_profile")
    val updateProfile: UpdateProfileK11,
) : K11BasePostRequest() {
    companion object {
        /**
         * The first name, last name and email are copied into both the user part and
         * UpdateProfileK11, so these two parts always agree on them.
         */
        fun toModel(
            first_name: String,
            last_name: String,
            email: String,
            isMale: Boolean,
            birthday_day: String,
            birthday_month: String,
            age_range: String,
            lang: LanguageCode,
            tel_country_code: String,
            mobile_phone: String,
            isMarketingOptIn: Boolean,
            isAgreeKDPAffiliatesIn: Boolean,
            birthdayYearFromK11Api: String?,
            countryCodeFromK11Api: String?,
        ): KDPK11RegisterRequest {
            // There are only two possible values: false gives "F" and true gives "M".
            val gender = if (isMale) "M" else "F"
            // For example, true gives "1" and false gives "0". The affiliates flag on the next
            // line uses the same mapping.
            val isMarketingOpt = if (isMarketingOptIn) "1" else "0"
            val isAgreeKDPAffiliatesInFromUi = if (isAgreeKDPAffiliatesIn) "1" else "0"

            // The second and third arguments are positional, so they must stay in the order
            // kdpUser, then updateProfile.
            val model = KDPK11RegisterRequest(
                user = KDPK11RegisterUser(
                    first_name = first_name,
                    last_name = last_name,
                    email = email,
                    gender = gender,
                    birthday_day = birthday_day,
                    birthday_month = birthday_month,
                    age_range = age_range,
                    language = when (lang) {
                        // Only the two Chinese codes are mapped. Any other LanguageCode falls to
                        // "en".
                        LanguageCode.zh_hk -> "zh-hk"
                        LanguageCode.zh_cn -> "zh-cn"
                        else -> "en"
                    },
                    tel_country_code = tel_country_code,
                    mobile_phone = mobile_phone,
                    birthday_year = birthdayYearFromK11Api,
                    country_code = countryCodeFromK11Api
                ),
                KDPK11RegisterKDPUser(
                    isMarketingOpt,
                    isAgreeKDPAffiliatesInFromUi
                ),
                UpdateProfileK11(first_name, last_name, email)
            )
            return model
        }
    }
}
