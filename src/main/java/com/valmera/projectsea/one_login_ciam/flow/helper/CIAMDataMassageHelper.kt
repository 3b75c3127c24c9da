/*
 * Maps an Authgear UserInfo into the app's CIAMUserInfo. The subject, email and verification flag
 * are copied directly, while the phone country code, national number and preference codes are read
 * from the custom attributes map. Missing or JSON-null attributes fall back to empty strings, so
 * only the preference list can be null.
 */
package com.valmera.projectsea.one_login_ciam.flow.helper

import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.oursky.authgear.UserInfo
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

object CIAMDataMassageHelper {

    fun getCIAMUserInfo(userInfo:UserInfo) : CIAMUserInfo {
        Timber.d("CIAM :$userInfo")

        val sub = userInfo.sub
        val email = userInfo.email ?: ""
        val emailVerified = userInfo.emailVerified
        var countryCode = ""
        val countryCodeAttributes = userInfo.customAttributes["x_phone_country_calling_code"]
        if (countryCodeAttributes != null) {
            countryCode = countryCodeAttributes.jsonPrimitive.contentOrNull ?: ""
        }
        var mobile = ""
        val mobileAttributes = userInfo.customAttributes["x_phone_national_number"]
        if (mobileAttributes != null) {
            mobile = mobileAttributes.jsonPrimitive.contentOrNull ?: ""
        }
        var preferences : List<OneLoginMemberPreference>? = null
        val preferenceAttr = userInfo.customAttributes["bu_preference"]
        if (preferenceAttr != null) {
            // The attribute is a comma-separated string. Each piece is lowercased and matched
            // exactly, so "AL,k11" yields [NWC, K11] and unknown codes are dropped. The result is
            // null when the attribute is absent or JSON null, and an empty list when no code
            // matches.
            val codes = preferenceAttr.jsonPrimitive.contentOrNull?.split(",")
            preferences = codes?.mapNotNull { code ->
                when (code.lowercase()) {
                    "al" -> OneLoginMemberPreference.NWC
                    "kdp" -> OneLoginMemberPreference.KDP
                    "k11" -> OneLoginMemberPreference.K11
                    else -> null
                }
            }
        }

        return CIAMUserInfo(
            memberId = sub,
            countryCode = countryCode,
            phone = mobile,
            email = email,
            emailVerified = emailVerified,
            membershipPreferences = preferences
        )
    }
}
