/*
 * Declares the RxJava contract for app-level configuration: home icons, maintenance mode, force
 * update, system variables, locations and SSO settings, plus the unread push count, raw asset and
 * URL fetches, and WeChat token and profile lookups. Every call returns a Single, so no request
 * runs until it is subscribed.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.oneApp.model.ForceUpdate
import com.valmera.projectsea.api.api.oneApp.model.HomeIcons
import com.valmera.projectsea.api.api.oneApp.model.LocationCategoriesResponse
import com.valmera.projectsea.api.api.oneApp.model.MaintenanceMode
import com.valmera.projectsea.api.api.oneApp.model.SSOSettingResponse
import com.valmera.projectsea.api.api.oneApp.model.SystemVariable
import com.valmera.projectsea.api.api.oneApp.response.UnreadCountResponse
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetAccessTokenResponse
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetUserProfileResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response

interface OneAppRepository {

    fun getHomeIcon(appApplicationKey: String): Single<HomeIcons>
    fun getMaintenanceMode(): Single<MaintenanceMode>
    fun getForceUpdate(appApplicationKey: String): Single<ForceUpdate>
    fun getSystemVariables(appApplicationKey: String): Single<SystemVariable>
    fun getUnreadCount(): Single<UnreadCountResponse>
    fun getAsset(assetUrl: String): Single<ResponseBody>
    /**
     * Unlike getAsset, this keeps the Retrofit Response wrapper so callers can read the status and
     * headers, not only the body.
     */
    fun getUrlResponse(url: String): Single<Response<ResponseBody>>
    fun getLocations(appApplicationKey: String): Single<LocationCategoriesResponse>
    fun getSSOSetting(): Single<SSOSettingResponse>
    /**
     * Both WeChat calls take a url rather than separate parameters, so the caller supplies the
     * complete request url.
     */
    fun getWeChatAccessToken(url: String): Single<WeChatGetAccessTokenResponse>
    fun getWeChatUserProfile(url: String): Single<WeChatGetUserProfileResponse>
}
