/*
 * Payload naming translation keys, image keys and api entries; its computed properties resolve
 * those keys into value maps again on every read.
 */
package com.valmera.projectsea.base.ui.inappwebview.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppAssetBase64
import com.valmera.projectsea.base.utils.getAppString

class InAppWebOnLoad(
    @SerializedName("translationKeys") val translationKeys: List<String>?,
    @SerializedName("imageKeys") val imageKeys: List<String>?,
    @SerializedName("api") val api: List<String>?
) : InAppWebBaseResponse() {

    /**
     * A null list gives an empty map, and null or empty keys are skipped; duplicate keys collapse
     * to one entry.
     */
    val requestTranslationKeys: Map<String, String>
        get() = translationKeys?.mapNotNull {
            if (!it.isNullOrEmpty()) {
                it to getAppString(it)
            } else {
                null
            }
        }.orEmpty().toMap()

    val requestImageKeys: Map<String, String>
        get() = imageKeys?.mapNotNull {
            if (!it.isNullOrEmpty()) {
                // Keys whose asset lookup returns null are dropped instead of being mapped to
                // null.
                it to (getAppAssetBase64(it) ?: return@mapNotNull null)
            } else {
                null
            }
        }.orEmpty().toMap()
}
