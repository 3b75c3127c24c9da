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
    ) {
        companion object {
            /** The call form naming the BU membershipType and the version apiOneLoginPIPLConsentVersion. */
            operator fun invoke(
                vararg noPositional: Unit,
                membershipType: String?,
                apiOneLoginPIPLConsentVersion: String? = null,
                consentVersion: String? = null,
            ): Membership = Membership(bu = membershipType, consentVersion = apiOneLoginPIPLConsentVersion ?: consentVersion)

            /** The registration form's call form: the BU key as memberships, the version as consent_version. */
            operator fun invoke(
                vararg noPositional: Unit,
                memberships: String?,
                consent_version: String?,
            ): Membership = Membership(bu = memberships, consentVersion = consent_version)
        }
    }

    companion object {
        /**
         * The membership screens' call form: the list as memberships, the target BU (targetBU /
         * primaryBUId) in the BU-theme slot and its type (targetBUType / type) in the display-source slot.
         */
        operator fun invoke(
            vararg noPositional: Unit,
            memberships: List<Membership>? = null,
            membership: List<Membership>? = null,
            targetBU: String? = null,
            primaryBUId: String? = null,
            targetBUType: String? = null,
            type: String? = null,
            apiEvent: String? = null,
        ): OneLoginGetPIPLRequest = OneLoginGetPIPLRequest(
            membership = memberships ?: membership,
            buTheme = (targetBU ?: primaryBUId).orEmpty(),
            displaySource = (targetBUType ?: type ?: apiEvent).orEmpty(),
        )
    }
}
