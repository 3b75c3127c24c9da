/*
 * Base for KDP post bodies: lang defaults to the current language's KDP key, read anew each time a
 * request is constructed.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager

open class KDPBasePostRequest(
    @SerializedName("lang")
    var lang: String = OneAppLanguageManager.getCurrentLanguage().keyKDP
)
