/*
 * Holds an SSO domain and token type, and flattens them together with app-wide values into a
 * string map.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

data class KDPRetrieveSSOTokenRequest(
        @SerializedName("sso_domain")
        val ssoDomain: String,
        @SerializedName("token_type")
        val tokenType: String
) {
        /**
         * Bundle id and language are read on each call, not at construction, so a language change
         * shows in later maps; buildMap keeps insertion order.
         */
        fun convertToMap(): Map<String, String> {
                return buildMap {
                        put("bundle_id", AppApplication.appApplication.apiKey)
                        put("lang", OneAppLanguageManager.getCurrentLanguage().keyKDP)
                        put("sso_domain", ssoDomain)
                        put("token_type", tokenType)
                }
        }
}
