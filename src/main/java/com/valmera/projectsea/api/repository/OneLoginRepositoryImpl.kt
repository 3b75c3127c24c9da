/*
 * Wraps the OneLogin API interfaces behind the OneLoginRepository contract, returning RxJava
 * Singles or Completables, plus one suspend call. Most calls first read a CIAM token from
 * OneLoginApiConstants and pass it with the request, inside a try that turns a synchronous throw
 * into an error signal. Several responses then pass through a private Consumer attached with
 * doOnSuccess. The consumer hands the per-BU user records (k11User, alUser, kdpUser, oneLoginUser)
 * to OneLoginApiManager or OneLoginUserManager before the subscriber sees the value. Consumers run
 * only on subscription and success, and one that throws turns the Single into an error.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.onelogin.OneLoginApi
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.api.onelogin.OneLoginAssetApi
import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindKdpByPhoneRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesRequest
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
import com.valmera.projectsea.api.manager.onelogin.OneLoginApiManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own; any shared state it changes lives in the singleton managers
 * the consumers call.
 */
class OneLoginRepositoryImpl(
    private val commonApi: OneLoginApi.CommonApi,
    private val registrationApi: OneLoginApi.RegistrationApi,
    private val loginApi: OneLoginApi.LoginApi,
    private val assetApi: OneLoginAssetApi,
    private val migrationApi: OneLoginApi.MigrationApi,
) : OneLoginRepository {

    override fun postRegAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> {
        // The token is read when this method runs, not when the Single is subscribed. The catch
        // turns anything thrown while reading the token or building the call into Single.error, so
        // callers see every failure through onError rather than as a thrown exception.
        return try {
            commonApi.postRegAndBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(RegAndBindConsumer)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Builds a comma-joined purpose string in the set's iteration order, so apiKeys "a" and "b"
     * give "a,b". It then delegates to the request overload, which keeps the same token handling
     * and binding side effect.
     */
    override fun postRegAndBind(BUs: Set<OneLoginPurpose>): Single<OneLoginRegAndBindResponse> {
        val purposesStr = BUs.joinToString(",") { it.apiKey }
        val data = OneLoginRegAndBindRequest.Data(
            purpose = purposesStr,
        )
        return postRegAndBind(
            OneLoginRegAndBindRequest(data),
        )
    }

    /**
     * This call sends no CIAM token and has no try, so a synchronous throw from registrationApi
     * reaches the caller directly.
     */
    override fun checkMobile(request: OneLoginMobileCheckRequest): Single<OneLoginMobileCheckResponse> {
        return registrationApi.checkMobile(request)
            .doOnSuccess(MobileCheckConsumer)
    }

    /**
     * Returns the raw body unparsed, so callers must read it themselves; a ResponseBody can be
     * consumed only once.
     */
    override fun getProfileFieldMap(): Single<ResponseBody> {
        return assetApi.getBUProfileFieldMap()
    }

    override fun getProfileOptions(assetBU: OneLoginAssetBU): Single<OneLoginProfileOptionResponse?> {
        // With no else branch, this when must cover every OneLoginAssetBU value, so a new value
        // needs its own file name here before it compiles. For example, OneLoginAssetBU.NWC
        // fetches "al_profile_options.json".
        val fileName = when (assetBU) {
            OneLoginAssetBU.K11 -> "k11_profile_options.json"
            OneLoginAssetBU.NWC -> "al_profile_options.json"
        }
        return assetApi.getBUProfileOptions(fileName)
    }

    override fun getProfiles(
        ciamUserInfo: CIAMUserInfo?,
        scope: OneLoginTriggerUpdateProfilesAPIScope,
    ): Single<OneLoginProfilesResponse> {
        // ciamUserInfo and scope are not sent to the server; they are captured in ProfilesConsumer
        // and passed on to OneLoginApiManager.triggerUpdateProfilesAPI after a successful
        // response.
        return try {
            loginApi.getProfiles(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), OneLoginProfilesRequest())
                .doOnSuccess(ProfilesConsumer(ciamUserInfo, scope))
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Has no consumer, so the response reaches the subscriber with no manager side effect.
     */
    override fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse> {
        return try {
            registrationApi.getProfilesKDollarInfo(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi())
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Like getProfilesKDollarInfo, this returns the server response unchanged, and only token or
     * call-building failures are caught.
     */
    override fun getProfilesOptional(): Single<OneLoginProfilesOptionalGetResponse> {
        return try {
            registrationApi.getProfilesOptional(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi())
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * isAutoBindFlow and oldMemberNumber only decide, inside BindConsumer, whether the binding
     * side effect runs; they are not sent in the request.
     */
    override fun postBind(
        request: OneLoginBindRequest,
        isAutoBindFlow: Boolean,
        oldMemberNumber: String?,
    ): Single<OneLoginBindResponse> {
        return try {
            commonApi.postBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(BindConsumer(isAutoBindFlow, oldMemberNumber))
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Uses the same endpoint as postBind, but BindKdpBuConsumer always runs the binding side
     * effect and then also writes ciamUserInfo into OneLoginUserManager.
     */
    override fun postBindForKDPBuOnly(
        request: OneLoginBindRequest,
        ciamUserInfo: CIAMUserInfo,
    ): Single<OneLoginBindResponse> {
        return try {
            commonApi.postBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(BindKdpBuConsumer(ciamUserInfo))
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * The request is a fresh default OneLoginBindKdpByPhoneRequest, so the caller supplies no
     * fields.
     */
    override fun postBindKdpByPhone(): Single<OneLoginLoginKdpAndBindResponse> {
        return try {
            commonApi.postBindKdpByPhone(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), OneLoginBindKdpByPhoneRequest())
                .doOnSuccess(KdpByPhoneBindConsumer)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Sends no CIAM token, has no try and has no consumer, so the response and any synchronous
     * throw pass straight to the caller.
     */
    override fun postIdentityToken(request: OneLoginIdentityTokenRequest): Single<OneLoginIdentityTokenResponse> {
        return migrationApi.postIdentityToken(request)
    }

    override fun postLoginKdpAndBind(request: OneLoginLoginKdpAndBindRequest): Single<OneLoginLoginKdpAndBindResponse> {
        return try {
            commonApi.postLoginKdpAndBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(LoginKdpAndBindConsumer)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Goes through registrationApi with the same request type as reg-and-bind, and its success
     * path triggers the same binding side effect.
     */
    override fun postMigrateAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginMigrateAndBindResponse> {
        return try {
            registrationApi.postMigrateAndBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(MigrateAndBindConsumer)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Returns the post response unchanged, with no consumer attached.
     */
    override fun postProfilesOptional(request: OneLoginProfilesOptionalRequest): Single<OneLoginProfilesOptionalPostResponse> {
        return try {
            registrationApi.postProfilesOptional(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    override fun postRegAndBindWithKDPBUOnly(
        request: OneLoginRegAndBindRequest,
        ciamUserInfo: CIAMUserInfo,
    ): Single<OneLoginRegAndBindResponse> {
        // Calls the same endpoint as postRegAndBind, but RegAndBindKdpBuConsumer adds a CIAM
        // update after the binding call.
        return try {
            commonApi.postRegAndBind(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
                .doOnSuccess(RegAndBindKdpBuConsumer(ciamUserInfo))
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    /**
     * Returns the Completable as is, so only completion or error reaches the caller.
     */
    override fun updateBUPreference(request: OneLoginUpdateBUPreferenceRequest): Completable {
        return try {
            registrationApi.updateBUPreference(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
        } catch (e: Exception) {
            Completable.error(e)
        }
    }

    /**
     * Has no try, unlike the Rx methods, so a failure from reading the token or from the call is
     * thrown to the calling coroutine.
     */
    override suspend fun updatePicsConsents(request: OneLoginUpdatePicsConsentRequest): OneLoginBaseResponse =
        commonApi.updateOneLoginPicsConsents(
            OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(),
            request,
        )

    /**
     * Mirrors updatePicsConsents but returns a Completable, with synchronous failures wrapped in
     * Completable.error.
     */
    override fun updatePiplConsents(request: OneLoginUpdatePiplConsentRequest): Completable {
        return try {
            commonApi.updateOneLoginPIPLConsents(OneLoginApiConstants.getTokenCIAMTokenForSpecificApi(), request)
        } catch (e: Exception) {
            Completable.error(e)
        }
    }

    /**
     * Declared as an object because it captures nothing, so one shared instance serves every
     * postRegAndBind call.
     */
    private object RegAndBindConsumer : Consumer<OneLoginRegAndBindResponse> {
        override fun accept(response: OneLoginRegAndBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
        }
    }

    /**
     * A class rather than an object because each call captures its own ciamUserInfo. Binding is
     * triggered before the CIAM update, and an exception from either step fails the Single.
     */
    private class RegAndBindKdpBuConsumer(
        private val ciamUserInfo: CIAMUserInfo,
    ) : Consumer<OneLoginRegAndBindResponse> {
        override fun accept(response: OneLoginRegAndBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
            // Copies the captured CIAM fields into OneLoginUserManager with the
            // AfterKDPMasterBUFirstRegAndBind scope. The email-verified value is first mapped
            // through CIAMEmailVerificationStatus.getStatusByCIAM.
            OneLoginUserManager.updateCIAM(
                OneLoginUpdateInfoScope.AfterKDPMasterBUFirstRegAndBind,
                ciamUserInfo.memberId,
                ciamUserInfo.countryCode,
                ciamUserInfo.phone,
                ciamUserInfo.email,
                CIAMEmailVerificationStatus.getStatusByCIAM(ciamUserInfo.emailVerified),
                ciamUserInfo.membershipPreferences,
                true,
            )
        }
    }

    /**
     * Holds the caller's ciamUserInfo (which may be null) and scope for one request, and forwards
     * them with the response data.
     */
    private class ProfilesConsumer(
        private val ciamUserInfo: CIAMUserInfo?,
        private val triggerApiScope: OneLoginTriggerUpdateProfilesAPIScope,
    ) : Consumer<OneLoginProfilesResponse> {
        override fun accept(response: OneLoginProfilesResponse) {
            OneLoginApiManager.triggerUpdateProfilesAPI(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
                ciamUserInfo,
                triggerApiScope,
            )
        }
    }

    /**
     * Passes only oneLoginUser on; the other BU records and meta are ignored for mobile checks.
     */
    private object MobileCheckConsumer : Consumer<OneLoginMobileCheckResponse> {
        override fun accept(response: OneLoginMobileCheckResponse) {
            OneLoginApiManager.triggerUpdateOneLoginBindStatus(response.data?.oneLoginUser)
        }
    }

    /**
     * Outside the auto-bind flow, the binding side effect always runs. Inside it, the side effect
     * runs only if the stored auto-bind member number still equals oldMemberNumber.
     */
    private class BindConsumer(
        val isAutoBindFlow: Boolean,
        val oldMemberNumber: String?,
    ) : Consumer<OneLoginBindResponse> {
        override fun accept(response: OneLoginBindResponse) {
            // Read at the time of success, not at request time, so a change to the stored number
            // while the call is in flight changes the outcome.
            val memberNumber = OneLoginUserManager.getOneLoginMemberNumberAutoBind()
            // Worked cases: stored "M1" with old "M1" gives true; stored "M2" with old "M1" gives
            // false; stored null gives false even when oldMemberNumber is also null.
            val isAutoBindInPreference = memberNumber != null && (memberNumber == oldMemberNumber)
            if (!isAutoBindFlow || isAutoBindInPreference) {
                OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                    response.meta,
                    response.data?.k11User,
                    response.data?.alUser,
                    response.data?.kdpUser,
                    response.data?.oneLoginUser,
                )
            }
        }
    }

    /**
     * Same two steps as RegAndBindKdpBuConsumer but for bind responses, and it reuses the
     * AfterKDPMasterBUFirstRegAndBind scope.
     */
    private class BindKdpBuConsumer(
        private val ciamUserInfo: CIAMUserInfo,
    ) : Consumer<OneLoginBindResponse> {
        override fun accept(response: OneLoginBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
            OneLoginUserManager.updateCIAM(
                OneLoginUpdateInfoScope.AfterKDPMasterBUFirstRegAndBind,
                ciamUserInfo.memberId,
                ciamUserInfo.countryCode,
                ciamUserInfo.phone,
                ciamUserInfo.email,
                CIAMEmailVerificationStatus.getStatusByCIAM(ciamUserInfo.emailVerified),
                ciamUserInfo.membershipPreferences,
                true,
            )
        }
    }

    /**
     * Forwards meta and all four BU records from the phone-based KDP bind to the shared binding
     * trigger.
     */
    private object KdpByPhoneBindConsumer : Consumer<OneLoginLoginKdpAndBindResponse> {
        override fun accept(response: OneLoginLoginKdpAndBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
        }
    }

    /**
     * Shares its response type with KdpByPhoneBindConsumer and does the same forwarding, but is
     * attached only to postLoginKdpAndBind.
     */
    private object LoginKdpAndBindConsumer : Consumer<OneLoginLoginKdpAndBindResponse> {
        override fun accept(response: OneLoginLoginKdpAndBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
        }
    }

    /**
     * Forwards the migrate-and-bind result to the same binding trigger used by the reg-and-bind
     * paths.
     */
    private object MigrateAndBindConsumer : Consumer<OneLoginMigrateAndBindResponse> {
        override fun accept(response: OneLoginMigrateAndBindResponse) {
            OneLoginApiManager.triggerOneLoginMLBindingAPIs(
                response.meta,
                response.data?.k11User,
                response.data?.alUser,
                response.data?.kdpUser,
                response.data?.oneLoginUser,
            )
        }
    }
}
