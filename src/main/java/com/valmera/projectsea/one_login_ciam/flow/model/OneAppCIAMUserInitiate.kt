/*
 * Builds the key/value maps sent when a user enters the CIAM flow in one of four scenarios: login,
 * signup, KDP binding or migration. Each subclass computes two maps on every access: states holds
 * the plain entry parameters, and secrets holds the phone number or email only when
 * isPhoneTokenized is true; otherwise that value goes into states. The shared helpers turn enums
 * into wire strings, pack membership preferences into base64url JSON, and flatten a map into a
 * URL-encoded query string.
 */
package com.valmera.projectsea.one_login_ciam.flow.model

import android.util.Base64
import com.google.gson.Gson
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.model.AppStyle
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * One App Login Section
 *
 * 這裡模擬 User 在 登入、註冊、KDP 註冊 等不同情境進入的場景
 * 將內容轉換為 OneAppCIAMUserInitiate 的各情境實作
 */
sealed class OneAppCIAMUserInitiate {

    data class CIAMLogin(
        val isPhoneTokenized: Boolean,
        val userInitiate: OneAppCIAMUserInitiateType,
        val uiStyle: AppStyle,
        val phoneNumber: String
    ) : OneAppCIAMUserInitiate() {
        /**
         * The map is rebuilt on every read. Because mutableMapOf keeps insertion order, the query
         * order is user_initiate, then phone (only when the number is not tokenized), then bu.
         */
        override val states: Map<String, String>
            get() = mutableMapOf(
                keyUserInitiate to getValueUserInitiate(userInitiate)
            ).apply {
                if (!isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
                this[keyBU] = OneAppCIAMUserInitiate.getValueBU(uiStyle)
            }

        override val secrets: Map<String, String>
            get() = mutableMapOf<String, String>().apply {
                // This is the complement of the states check, so the phone number lands in exactly
                // one of the two maps.
                if (isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
            }
    }

    data class CIAMSignup(
        val isPhoneTokenized: Boolean,
        val userInitiate: OneAppCIAMUserInitiateType,
        val uiStyle: AppStyle,
        val phoneNumber: String,
        val membershipPreferences: List<OneLoginMemberPreference>?
    ) : OneAppCIAMUserInitiate() {
        override val states: Map<String, String>
            get() = mutableMapOf(
                keyUserInitiate to getValueUserInitiate(userInitiate)
            ).apply {
                if (!isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
                // A null list leaves the key out. An empty list still adds the key, with an empty
                // bu_preference inside.
                membershipPreferences?.let {
                    this[keyXCustomAttributesB64url] = getValueXCustomAttributesB64url(it)
                }
                this[keyBU] = OneAppCIAMUserInitiate.getValueBU(uiStyle)
            }

        override val secrets: Map<String, String>
            get() = mutableMapOf<String, String>().apply {
                if (isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
            }
    }

    data class KDPBinding(
        val isPhoneTokenized: Boolean,
        val uiStyle: AppStyle,
        val phoneNumber: String
    ) : OneAppCIAMUserInitiate() {
        override val states: Map<String, String>
            get() = mutableMapOf(
                keyUserInitiate to getValueUserInitiate(OneAppCIAMUserInitiateType.KDPBinding)
            ).apply {
                if (!isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
                this[keyBU] = OneAppCIAMUserInitiate.getValueBU(uiStyle)
            }

        override val secrets: Map<String, String>
            get() = mutableMapOf<String, String>().apply {
                if (isPhoneTokenized) {
                    this[keyPhone] = phoneNumber
                }
            }
    }

    data class Migrate(
        val isPhoneTokenized: Boolean,
        val uiStyle: AppStyle,
        val email: String?,
        val token: String,
        val membershipPreferences: List<OneLoginMemberPreference>?
    ) : OneAppCIAMUserInitiate() {
        /**
         * The enum has no migrate case, so the literal is written directly. The token always goes
         * into states, whatever the tokenization flag.
         */
        override val states: Map<String, String>
            get() = mutableMapOf(
                keyUserInitiate to "migrate",
                "token" to token
            ).apply {
                this[keyBU] = OneAppCIAMUserInitiate.getValueBU(uiStyle)
                // A null email is left out of both states and secrets.
                if (!isPhoneTokenized && email != null) {
                    this[keyEmail] = email
                }
                membershipPreferences?.let {
                    this[keyXCustomAttributesB64url] = getValueXCustomAttributesB64url(it)
                }
            }

        override val secrets: Map<String, String>
            get() = mutableMapOf<String, String>().apply {
                if (isPhoneTokenized && email != null) {
                    this[keyEmail] = email
                }
            }
    }

    /**
     * This map holds the fields that are safe to expose as entry parameters.
     */
    abstract val states: Map<String, String>
    /**
     * This map holds identifiers kept out of states when the phone number is tokenized.
     */
    abstract val secrets: Map<String, String>
    // Helpers
    fun getValueUserInitiate(userInitiate: OneAppCIAMUserInitiateType) = when (userInitiate) {
        OneAppCIAMUserInitiateType.Login -> "login"
        OneAppCIAMUserInitiateType.SignUp -> "signup"
        OneAppCIAMUserInitiateType.KDPBinding -> "kdp_binding"
    }

    val keyUserInitiate = "user_initiate"
    val keyPhone = "phone"
    val keyEmail = "email"

    /**
     * For example, [K11, NWC] joins to "k11,al", and Gson turns that into
     * {"bu_preference":"k11,al"}. The UTF-8 bytes of that JSON are then base64-encoded.
     */
    fun getValueXCustomAttributesB64url(membershipPreferences: List<OneLoginMemberPreference>) = mapOf(
        "bu_preference" to membershipPreferences.joinToString(",") { preference ->
            when (preference) {
                OneLoginMemberPreference.K11 -> "k11"
                OneLoginMemberPreference.NWC -> "al"
                OneLoginMemberPreference.KDP -> "kdp"
            }
        }
    ).let { customAttributes ->
        val customAttributesJsonValue = Gson().toJson(customAttributes).toByteArray()
        // URL_SAFE swaps '+' and '/' for '-' and '_'. NO_PADDING drops trailing '='. NO_WRAP
        // avoids newlines, so the value can go into a query string unchanged.
        Base64.encodeToString(customAttributesJsonValue, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    val keyXCustomAttributesB64url = "x_custom_attributes_b64url"

    companion object {
        const val keyBU = "bu"

        /**
         * Only the K11 and AL styles have their own codes; every other style takes the else
         * branch.
         */
        fun getValueBU(uiStyle: AppStyle) = when (uiStyle) {
            AppStyle.K11 -> "k11"
            AppStyle.AL -> "al"
            else -> ""
        }
    }

    /**
     * Values are URL-encoded but keys are not. For example, {"phone" to "+1 2"} becomes
     * "phone=%2B1+2", because URLEncoder writes a space as '+'.
     */
    fun Map<String, String>.toQueryParams(): String {
        val encoder = { value: String ->
            URLEncoder.encode(value, StandardCharsets.UTF_8.name())
        }
        return entries.joinToString("&") {
            "${it.key}=${encoder(it.value)}"
        }
    }
}
