/*
 * Alert payload with title, message, actions and a theme string that themeStyle turns into an
 * AppStyle.
 */
package com.valmera.projectsea.base.ui.inappwebview.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.inappwebview.model.InAppWebAlertAction

class InAppWebPresentAlert(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("actions") val actions: List<InAppWebAlertAction>?,
    @SerializedName("theme") val theme: String?
) : InAppWebBaseResponse() {

    /**
     * Matching is exact and case-sensitive, so "AL", null or any unknown value falls back to
     * getStyleByAppApplication().
     */
    val themeStyle: AppStyle get() = when (theme) {
        "al" -> AppStyle.AL
        "k11" -> AppStyle.K11
        "kdp" -> AppStyle.KDP
        else -> AppStyle.getStyleByAppApplication()
    }
}
