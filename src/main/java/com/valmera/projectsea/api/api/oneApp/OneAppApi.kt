/*
 * Declares the Retrofit calls made through the client registered under the oneApp qualifier: JSON
 * settings files fetched by path, an asset download, and calls to URLs supplied by the caller.
 * Each call returns an RxJava Single that emits the Gson-parsed body once or fails.
 */
package com.valmera.projectsea.api.api.oneApp

import com.valmera.projectsea.api.api.oneApp.model.ForceUpdate
import com.valmera.projectsea.api.api.oneApp.model.HomeIcons
import com.valmera.projectsea.api.api.oneApp.model.LocationCategoriesResponse
import com.valmera.projectsea.api.api.oneApp.model.MaintenanceMode
import com.valmera.projectsea.api.api.oneApp.model.SSOSettingResponse
import com.valmera.projectsea.api.api.oneApp.model.SystemVariable
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetAccessTokenResponse
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetUserProfileResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface OneAppApi {
    /**
     * {app} is filled from appApplicationKey, so the key abc requests
     * app_configs_force_update/android-abc-force-update.json relative to the base URL.
     */
    @GET("app_configs_force_update/android-{app}-force-update.json")
    fun getForceUpdate(@Path("app") appApplicationKey: String): Single<ForceUpdate>

    @GET("app_configs_home_icons/{app}-home-icons.json")
    fun getHomeIcon(@Path("app") appApplicationKey: String): Single<HomeIcons>

    @GET("app_configs_maintenance/maintenance.json")
    fun getMaintenanceMode(): Single<MaintenanceMode>

    @GET("app_configs_locations/{app}-locations-v5.json")
    fun getLocations(@Path("app") appApplicationKey: String): Single<LocationCategoriesResponse>

    @GET
    @Streaming
    fun getAsset(@Url assetUrl: String): Single<ResponseBody>

    @GET("app_configs_system_variables/{app}-system-variables.json")
    fun getSystemVariables(@Path("app") appApplicationKey: String): Single<SystemVariable>

    /**
     * The full request URL, including any query parameters, comes from the caller.
     */
    @GET
    fun getWeChatAccessToken(@Url url: String): Single<WeChatGetAccessTokenResponse>

    @GET
    fun getWeChatUserProfile(@Url url: String): Single<WeChatGetUserProfileResponse>

    @GET("app_configs_sso_settings/sso_settings_v2.json")
    fun getSSOSetting(): Single<SSOSettingResponse>
}
