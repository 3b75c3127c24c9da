/*
 * Base for the post bodies here: each subclass calls the no-argument constructor, so language,
 * platform, bundle and app version get filled in.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppApplication

/**
 * Defaults are evaluated per construction, so a body carries the language active when built; the
 * var fields let callers override them.
 */
open class ALBasePostRequest(

    @SerializedName("language")
    var language: String = OneAppLanguageManager.currentLanguage.keyAL,

    @SerializedName("appPlatform")
    var appPlatform: String = "Android",

    @SerializedName("bundle")
    var bundle: String = AppApplication.appApplication.apiKey,

    @SerializedName("appVersion")
    var appVersion: String = GlobalOneAppData.appApplicationDetail.appVersionName

)
