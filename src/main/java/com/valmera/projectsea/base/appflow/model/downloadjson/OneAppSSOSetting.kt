/*
 * Wraps the SSO list. The leading Unit vararg forces ssoSettings to be passed by name in the
 * companion form.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

data class OneAppSSOSetting(
    val ssoList: List<SSOSetting>
) {
    companion object {
        /** The call form OneAppSSOSetting(ssoSettings = ..). */
        operator fun invoke(vararg noPositional: Unit, ssoSettings: List<SSOSetting>): OneAppSSOSetting = OneAppSSOSetting(ssoList = ssoSettings)
    }
}
