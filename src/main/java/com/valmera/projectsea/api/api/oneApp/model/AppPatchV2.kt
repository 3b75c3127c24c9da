/*
 * Gson model for a patch payload. It holds an assets string, a map of translation entries keyed by
 * string, and a next value.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

data class AppPatchV2(
    @SerializedName("app_assets")
    var appAssets: String?,

    @SerializedName("app_translations")
    var appTranslations: Map<String, AppTranslations>?,

    @SerializedName("next")
    var next: String?
) {
    /**
     * One translation per locale, read from the en, zh_hk and zh_cn keys; a locale absent from the
     * JSON stays null.
     */
    data class AppTranslations(
        @SerializedName("en")
        var en: String?,

        @SerializedName("zh_hk")
        var zhHk: String?,

        @SerializedName("zh_cn")
        var zhCn: String?
    )
}
