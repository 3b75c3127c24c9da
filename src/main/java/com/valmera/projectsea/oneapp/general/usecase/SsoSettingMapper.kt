/*
 * Maps the SSO settings response to OneAppSSOSetting, replacing missing string fields with empty
 * strings and a missing version with 1.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.model.SSOSettingResponse
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.SSOSetting

import io.reactivex.rxjava3.functions.Function

internal object SsoSettingMapper : Function<SSOSettingResponse, OneAppSSOSetting> {
    override fun apply(response: SSOSettingResponse): OneAppSSOSetting =
        response.toOneAppSsoSetting()

    /**
     * A null sso_settings list gives an OneAppSSOSetting holding an empty list rather than null,
     * and entries keep their response order.
     */
    private fun SSOSettingResponse.toOneAppSsoSetting() = sso_settings?.map({ setting ->
        SSOSetting(
            domain = setting.domain.orEmpty(),
            sso_path = setting.sso_path.orEmpty(),
            bu = setting.bu.orEmpty(),
            versions = setting.version ?: 1,
            tokenType = setting.tokenType.orEmpty()
        )
    }).orEmpty().let {
        OneAppSSOSetting(ssoSettings = it)
    }
}
