/*
 * Gson-serialisable payload that bundles metadata, language, resolved translation and image maps,
 * api info, optional data and font URLs under the JSON names given by the SerializedName
 * annotations.
 */
package com.valmera.projectsea.base.ui.inappwebview.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.InAppApi
import com.valmera.projectsea.base.ui.inappwebview.model.InAppWebMeta
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

data class InAppWebRequest(
    @SerializedName("meta") val meta: InAppWebMeta,
    @SerializedName("language") val language: String,
    @SerializedName("translationKeys") val translationKeys: Map<String, String>,
    @SerializedName("imageKeys") val imageKeys: Map<String, String>,
    @SerializedName("api") val api: InAppApi,
    @SerializedName("data") val data: InAppWebData?,
    @SerializedName("fonts") val fonts: Map<String, String> = mapOf(
        Pair("roboto_regular", "file:///android_res/font/roboto_regular.ttf"),
        Pair("roboto_semibold", "file:///android_res/font/roboto_semibold.ttf"),
        Pair("roboto_bold", "file:///android_res/font/roboto_bold.ttf"),
        Pair("spectral_regular", "file:///android_res/font/spectral_regular.ttf"),
        Pair("spectral_regular_italic", "file:///android_res/font/spectral_regular_italic.ttf"),
    )
)
