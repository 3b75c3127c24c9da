/*
 * Declares the OneLogin account contract: checking a mobile number; registering, logging in or
 * migrating and then binding; updating BU preference and consents; and reading profiles, profile
 * options and KDollar info. Most calls return an RxJava Single or Completable, but
 * updatePicsConsents is a suspend function, so callers have to handle both styles. Several bind
 * and register calls come in pairs: one takes only a request, and a variant named for the KDP BU
 * only also takes CIAMUserInfo.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdateBUPreferenceRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePiplConsentRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginIdentityTokenResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMigrateAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalPostResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

interface OneLoginRepository {

    fun checkMobile(request: OneLoginMobileCheckRequest): Single<OneLoginMobileCheckResponse>

    fun postRegAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>
    /**
     * This overload takes only the purposes, so the implementation has to build the registration
     * request itself.
     */
    fun postRegAndBind(
        purposes: Set<OneLoginPurpose>
    ): Single<OneLoginRegAndBindResponse>
    fun postRegAndBindWithKDPBUOnly(request: OneLoginRegAndBindRequest, ciamUserInfo: CIAMUserInfo): Single<OneLoginRegAndBindResponse>
    fun postLoginKdpAndBind(request: OneLoginLoginKdpAndBindRequest): Single<OneLoginLoginKdpAndBindResponse>
    fun postMigrateAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginMigrateAndBindResponse>
    /**
     * Callers that use this interface get these defaults. Overriding implementations inherit them
     * and cannot declare their own, so changing a default here changes every such caller.
     */
    fun postBind(
        request: OneLoginBindRequest,
        isAutoBindFlow: Boolean = false,
        oldMemberNumber: String? = null
    ): Single<OneLoginBindResponse>
    /**
     * This call takes no arguments, so any phone or session data it needs must come from the
     * implementation's own state.
     */
    fun postBindKdpByPhone(): Single<OneLoginLoginKdpAndBindResponse>
    fun postBindForKDPBuOnly(request: OneLoginBindRequest, ciamUserInfo: CIAMUserInfo): Single<OneLoginBindResponse>
    fun updateBUPreference(request: OneLoginUpdateBUPreferenceRequest): Completable

    fun postProfilesOptional(request: OneLoginProfilesOptionalRequest): Single<OneLoginProfilesOptionalPostResponse>
    fun getProfilesOptional(): Single<OneLoginProfilesOptionalGetResponse>

    /**
     * ciamUserInfo is nullable, so implementations must handle a call that has no CIAM user.
     */
    fun getProfiles(
        ciamUserInfo: CIAMUserInfo?,
        scope: OneLoginTriggerUpdateProfilesAPIScope
    ): Single<OneLoginProfilesResponse>

    /**
     * This returns the raw ResponseBody, so the caller must parse the field map and close the
     * body.
     */
    fun getProfileFieldMap(): Single<ResponseBody>

    /**
     * Options are requested for one asset BU at a time, so a caller that needs several BUs makes
     * one call for each.
     */
    fun getProfileOptions(assetBU: OneLoginAssetBU): Single<OneLoginProfileOptionResponse?>

    fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse>

    fun updatePiplConsents(request: OneLoginUpdatePiplConsentRequest): Completable
    /**
     * This suspends and returns the response directly, not wrapped in a Result or an Rx type, so a
     * failure can only come back as a thrown exception or inside the returned response.
     */
    suspend fun updatePicsConsents(request: OneLoginUpdatePicsConsentRequest): OneLoginBaseResponse

    fun postIdentityToken(request: OneLoginIdentityTokenRequest): Single<OneLoginIdentityTokenResponse>
}
