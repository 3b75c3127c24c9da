/*
 * Adds a list of SSO settings to the shared meta envelope; the list stays null when its key is
 * missing.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class SSOSettingResponse(
    @SerializedName("sso_settings") val sso_settings: List<SSOSetting>? = null
) : BaseOneAppResponse()
