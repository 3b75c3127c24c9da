/*
 * Declares the app-level data fetches, each returned as an RxJava Single. Force update, locations,
 * home icons, SSO settings and system variables come back as parsed models, and maintenance comes
 * back as a list of OneAppMaintenanceMode. The BU profile field map and assets come back as raw
 * OkHttp bodies.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface AppDataUseCase {

    fun executeGetForceUpdate(): Single<OneAppForceUpdate>

    fun executeGetLocations(): Single<OneAppLocations>

    fun executeGetHomeIcons(): Single<OneAppHomeIcons>

    fun executeGetMaintenance(): Single<List<OneAppMaintenanceMode>>

    fun executeGetSSO(): Single<OneAppSSOSetting>

    fun executeGetSystemVariables(): Single<OneAppSystemVariable>

    /**
     * A raw ResponseBody, so the caller must parse it and close it.
     */
    fun executeGetBUProfileFieldMap(): Single<ResponseBody>

    /**
     * The only method that takes an argument, the asset's URL. The caller reads and closes the
     * returned body.
     */
    fun downloadAsset(assetUrl: String): Single<ResponseBody>
}
