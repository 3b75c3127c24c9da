/*
 * Gson model of a patch payload with an assets string, keyed translations and a next value.
 */
package com.valmera.projectsea.base.appflow.model.apppatchv2

import com.google.gson.annotations.SerializedName

data class OneAppAppPatchV2(
    @SerializedName("app_assets")
    var appAssets: String?,
    @SerializedName("app_translations")
    var appTranslations: Map<String, OneAppAppTranslations>?,
    @SerializedName("next")
    var next: String?
) {

    /**
     * Text for one key under each of three language codes, any of which may be null.
     */
    data class OneAppAppTranslations(
        @SerializedName("en")
        var en: String?,
        @SerializedName("zh_hk")
        var zhHk: String?,
        @SerializedName("zh_cn")
        var zhCn: String?
    )
}
