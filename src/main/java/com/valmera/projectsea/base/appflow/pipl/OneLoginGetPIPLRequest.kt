package com.valmera.projectsea.base.appflow.pipl

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

/**
 * JSON keys come from SerializedName, so renaming these properties leaves the payload unchanged.
 */
data class OneLoginGetPIPLRequest(
    @SerializedName("membership")
    val membership: List<Membership>? = null,
    @SerializedName("lang")
    val lang: String = when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.en -> "en"
        LanguageCode.zh_hk -> "zh_hk"
        LanguageCode.zh_cn -> "zh_cn"
    },
    @SerializedName("bu_theme")
    val buTheme: String,
    @SerializedName("display_source")
    val displaySource: String,
) {
    data class Membership(
        @SerializedName("bu")
        val bu: String? = null,
        @SerializedName("consent_version")
        val consentVersion: String? = null,
    )
}
