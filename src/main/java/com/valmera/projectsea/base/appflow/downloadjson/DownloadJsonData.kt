/*
 * Groups five loader functions, each returning a Single, so callers choose when to invoke each
 * one. Four yield parsed settings models, while the profile field map arrives as a raw OkHttp
 * ResponseBody that the caller must read and close.
 */
package com.valmera.projectsea.base.appflow.downloadjson

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

data class DownloadJsonData(
    val getSystemVariables: () -> Single<OneAppSystemVariable>,
    val getHomeIcons: () -> Single<OneAppHomeIcons>,
    val getLocations: () -> Single<OneAppLocations>,
    val getSSO: () -> Single<OneAppSSOSetting>,
    val getBUProfileFieldMap: () -> Single<ResponseBody>
)
