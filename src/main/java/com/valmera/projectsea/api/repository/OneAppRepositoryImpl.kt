/*
 * Implements the OneApp contract over three APIs: configuration, assets and WeChat go through api,
 * the unread count goes through apiPush, and arbitrary URLs go through apiGeneral. Each method
 * returns the API's Single unchanged, so subscription, threading and error handling belong to the
 * caller. The only logic added here is reading the current app language for the unread-count
 * request.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.oneApp.OneAppApi
import com.valmera.projectsea.api.api.oneApp.OneAppGeneralApi
import com.valmera.projectsea.api.api.oneApp.OneAppPushApi
import com.valmera.projectsea.api.api.oneApp.model.ForceUpdate
import com.valmera.projectsea.api.api.oneApp.model.HomeIcons
import com.valmera.projectsea.api.api.oneApp.model.LocationCategoriesResponse
import com.valmera.projectsea.api.api.oneApp.model.MaintenanceMode
import com.valmera.projectsea.api.api.oneApp.model.SSOSettingResponse
import com.valmera.projectsea.api.api.oneApp.model.SystemVariable
import com.valmera.projectsea.api.api.oneApp.response.UnreadCountResponse
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetAccessTokenResponse
import com.valmera.projectsea.api.api.oneApp.response.WeChatGetUserProfileResponse
import com.valmera.projectsea.base.content.OneAppLanguageManager

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response

class OneAppRepositoryImpl(
    private val api: OneAppApi,
    private val apiPush: OneAppPushApi,
    private val apiGeneral: OneAppGeneralApi
) : OneAppRepository {

    override fun getHomeIcon(appApplicationKey: String): Single<HomeIcons> {
        return api.getHomeIcon(appApplicationKey)
    }

    override fun getMaintenanceMode(): Single<MaintenanceMode> {
        return api.getMaintenanceMode()
    }

    override fun getForceUpdate(appApplicationKey: String): Single<ForceUpdate> {
        return api.getForceUpdate(appApplicationKey)
    }

    override fun getSystemVariables(appApplicationKey: String): Single<SystemVariable> {
        return api.getSystemVariables(appApplicationKey)
    }

    /**
     * The language is read when this method is called, not when the Single is subscribed, so a
     * language change between creating and subscribing the Single is not picked up.
     */
    override fun getUnreadCount(): Single<UnreadCountResponse> {
        val appLanguage = OneAppLanguageManager.currentLanguage
        return apiPush.getUnreadCount(appLanguage.keyOneAppPush)
    }

    override fun getAsset(assetUrl: String): Single<ResponseBody> {
        return api.getAsset(assetUrl)
    }

    /**
     * This is the only call routed through apiGeneral. Because the Response wrapper is passed
     * through, a non-2xx reply reaches the caller as a value instead of only as an error.
     */
    override fun getUrlResponse(url: String): Single<Response<ResponseBody>> {
        return apiGeneral.getUrl(url)
    }

    override fun getLocations(appApplicationKey: String): Single<LocationCategoriesResponse> {
        return api.getLocations(appApplicationKey)
    }

    override fun getSSOSetting(): Single<SSOSettingResponse> {
        return api.getSSOSetting()
    }

    override fun getWeChatAccessToken(url: String): Single<WeChatGetAccessTokenResponse> {
        return api.getWeChatAccessToken(url)
    }

    override fun getWeChatUserProfile(url: String): Single<WeChatGetUserProfileResponse> {
        return api.getWeChatUserProfile(url)
    }
}
