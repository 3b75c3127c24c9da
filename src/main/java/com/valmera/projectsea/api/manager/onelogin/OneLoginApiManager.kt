/*
 * Applies the results of OneLogin API calls to the per-BU user managers. Each public trigger runs
 * a fixed sequence: log out the profiles listed in the meta, log in the K11 and AL users, push the
 * KDP token and data, then refresh or clear the OneLogin cache. The order matters because the
 * later steps read state that the earlier ones set in the shared manager objects. Both the KDP
 * step and the cache step check whether K11 or AL is logged in. Logouts run before logins, so a
 * profile that is both listed for logout and returned in the response ends up logged in.
 */
package com.valmera.projectsea.api.manager.onelogin

import com.google.gson.Gson
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMeta
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.al.OneLoginALUser
import com.valmera.projectsea.base.content.user.k11.OneLoginK11User
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.k11.UserResponseModel
import com.valmera.projectsea.base.content.user.kdp.KDPUserResponse
import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserModel
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.model.UpdateKDPTokenResult
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import timber.log.Timber

object OneLoginApiManager {

    /**
     * Logs in K11 and AL independently of each other. A null user, or one with a null id, is
     * skipped without affecting the other. Both user models are built with the KDP user carried on
     * the OneLogin user.
     */
    private fun loginK11AndALUsers(
        k11OneLoginUser: OneLoginK11User?,
        alOneLoginUser: OneLoginALUser?
    ) {
        k11OneLoginUser?.let {
            // return@let leaves only this block, so the AL login below still runs when the K11 id
            // is missing.
            it.id ?: return@let
            K11UserManager.loginSuccess(
                user = K11User.toModel(
                    UpdateUserScope.OneLoginApiLogicFlowLogin,
                    UserResponseModel(
                        it,
                        null,
                        null,
                        null,
                        it.kdpUser
                    )
                )
            )
        }

        alOneLoginUser?.let {
            it.id ?: return@let
            val alRepository = ALUserManager
            // it.id is non-null here because of the early return above.
            alRepository.setMemberIdAndApiKey(
                memberId = it.id,
                apiKey = it.apiKey
            )
            alRepository.loginSuccess(
                user = ALUser.toModel(
                    com.valmera.projectsea.base.content.user.al.UpdateUserScope.OneLoginApiLogicFlowLogin,
                    com.valmera.projectsea.base.content.user.al.UserResponseModel(
                        it,
                        it.kdpUser
                    )
                )
            )
        }
    }

    /**
     * Does nothing unless K11 or AL is already logged in, so it must run after loginK11AndALUsers.
     * A null kdpUser still reaches updateUserTokenFromBU, with a null token model. User data is
     * written only when that call returns Success and kdpUser is non-null.
     */
    private fun loginKDPResponse(
        kdpUser: KDPUserResponse?
    ) {
        Timber.d("loginKDP: $kdpUser , k11:${K11UserManager.isLogin()} , al:${ALUserManager.isLogin()}")
        if (!K11UserManager.isLogin() && !ALUserManager.isLogin()) return

        val updateTokenResult = KDPUserManager.updateUserTokenFromBU(
            UpdateTokenScope.OneLoginApiLogicFlowLogin,
            KDPUserToken.toModel(
                scope = UpdateTokenScope.OneLoginApiLogicFlowLogin,
                model = kdpUser?.toTokenResponseModel()
            ),
            isBackgroundThread = false
        )
        Timber.d("result :$updateTokenResult")
        if (updateTokenResult == UpdateKDPTokenResult.Success) {
            kdpUser ?: return
            KDPUserManager.updateUserData(
                user = KDPUser.toModel(
                    scope = com.valmera.projectsea.base.content.user.kdp.UpdateUserScope.OneLogin,
                    userModel = kdpUser.toUserResponseModelFromOneLogin()
                )
            )
        }
    }

    /**
     * Same flow as loginKDPResponse, but for a KDPUserModel. User data is built with
     * toUserResponseModel instead of toUserResponseModelFromOneLogin.
     */
    private fun loginKDPModel(
        kdpUser: KDPUserModel?
    ) {
        Timber.d("loginKDP: $kdpUser , k11:${K11UserManager.isLogin()} , al:${ALUserManager.isLogin()}")
        if (!K11UserManager.isLogin() && !ALUserManager.isLogin()) return

        val updateTokenResult = KDPUserManager.updateUserTokenFromBU(
            scope = UpdateTokenScope.OneLoginApiLogicFlowLogin,
            newToken = KDPUserToken.toModel(
                scope = UpdateTokenScope.OneLoginApiLogicFlowLogin,
                model = kdpUser?.toTokenResponseModel()
            ),
            isBackgroundThread = false
        )
        Timber.d("result :$updateTokenResult")
        if (updateTokenResult == UpdateKDPTokenResult.Success) {
            kdpUser ?: return
            KDPUserManager.updateUserData(
                user = KDPUser.toModel(
                    scope = com.valmera.projectsea.base.content.user.kdp.UpdateUserScope.OneLogin,
                    userModel = kdpUser.toUserResponseModel()
                )
            )
        }
    }

    private fun logoutByMeta(
        meta: OneLoginMeta
    ) {
        // distinct drops repeated names, and each name is matched exactly and case-sensitively.
        // For example, ["k11","k11","kdp"] logs out KDP unconditionally, then K11 only if it is
        // logged in. A null logout list does nothing.
        meta.logout?.distinct()?.let { logoutProfiles ->
            logoutProfiles.find {
                it == "kdp"
            }?.let {
                KDPUserManager.logoutFromOneLoginFlow()
            }

            logoutProfiles.find {
                it == "k11"
            }?.let {
                if (K11UserManager.isLogin()) {
                    K11UserManager.logoutFromOneLoginFlow()
                }
            }

            logoutProfiles.find {
                it == "al"
            }?.let {
                if (ALUserManager.isLogin()) {
                    ALUserManager.logoutFromOneLoginFlow()
                }
            }
        }
    }

    private fun setTempKDPData(
        ciamUserInfo: CIAMUserInfo?,
        oneLoginUser: OneLoginUser?,
        kdpUser: KDPUserModel?
    ) {
        // Temp KDP data is set only when masterProfile is exactly "kdp" and kdpUser is non-null.
        // Every other case returns without side effects.
        oneLoginUser ?: return

        if (oneLoginUser.masterProfile == "kdp") {
            kdpUser ?: return
            KDPUserManager.setTempDataIfKDPOnlyBu(
                ciamUserInfo = ciamUserInfo,
                oneLoginUser = oneLoginUser,
                kdpUser = KDPUser.toModel(
                    com.valmera.projectsea.base.content.user.kdp.UpdateUserScope.KDPMasterBuChecking,
                    kdpUser.toUserResponseModel()
                )
            )
        }
    }

    /**
     * Runs logout, K11/AL login, KDP update and cache refresh in that order. No CIAM info is
     * passed, so the cache step skips the CIAM update.
     */
    fun triggerOneLoginMLBindingAPIs(
        meta: OneLoginMeta?,
        k11OneLoginUser: OneLoginK11User?,
        alOneLoginUser: OneLoginALUser?,
        kdpUser: KDPUserResponse?,
        oneLoginUser: OneLoginUser?,
    ) {
        meta?.let {
            logoutByMeta(meta)
        }
        loginK11AndALUsers(k11OneLoginUser, alOneLoginUser)
        loginKDPResponse(kdpUser)
        updateOneLoginInfoPermanentCache(
            oneLoginUser = oneLoginUser,
            ciamUserInfo = null,
            scope = OneLoginUpdateInfoScope.OneLoginApiLogicFlowLogin
        )
    }

    /**
     * Same pipeline as triggerOneLoginMLBindingAPIs, but takes a KDPUserModel and forwards
     * ciamUserInfo to the cache. Temporary KDP data is stored only for the Login scope, after the
     * KDP token step.
     */
    fun triggerUpdateProfilesAPI(
        meta: OneLoginMeta?,
        k11OneLoginUser: OneLoginK11User?,
        alOneLoginUser: OneLoginALUser?,
        kdpUser: KDPUserModel?,
        oneLoginUser: OneLoginUser?,
        ciamUserInfo: CIAMUserInfo?,
        scope: OneLoginTriggerUpdateProfilesAPIScope
    ) {
        meta?.let {
            logoutByMeta(meta)
        }
        loginK11AndALUsers(k11OneLoginUser, alOneLoginUser)
        loginKDPModel(kdpUser)
        if (scope == OneLoginTriggerUpdateProfilesAPIScope.Login) {
            setTempKDPData(ciamUserInfo, oneLoginUser, kdpUser)
        }
        updateOneLoginInfoPermanentCache(
            oneLoginUser = oneLoginUser,
            ciamUserInfo = ciamUserInfo,
            scope = OneLoginUpdateInfoScope.OneLoginApiLogicFlowLogin
        )
    }

    /**
     * Only logs in the BU users and pushes KDP data. There is no meta logout and no cache update
     * here.
     */
    fun triggerUpdateUserOptionalInfoAPI(
        k11OneLoginUser: OneLoginK11User?,
        alOneLoginUser: OneLoginALUser?,
        kdpUser: KDPUserResponse?,
    ) {
        loginK11AndALUsers(k11OneLoginUser, alOneLoginUser)
        loginKDPResponse(kdpUser)
    }

    /**
     * Only refreshes the cache, under the MobileCheck scope. The cache is cleared if no logged-in
     * BU is bound.
     */
    fun triggerUpdateOneLoginBindStatus(
        oneLoginUser: OneLoginUser?,
    ) {
        updateOneLoginInfoPermanentCache(
            oneLoginUser = oneLoginUser,
            ciamUserInfo = null,
            scope = OneLoginUpdateInfoScope.MobileCheck
        )
    }

    /**
     * The cache is kept if K11 is logged in with a non-empty k11 bind status, or if AL is logged
     * in with a non-empty al bind status. Otherwise it is cleared and the method returns. Example:
     * K11 logged in with an empty k11 status, and AL logged in with al "x", leads to an update. A
     * null oneLoginUser always clears the cache.
     */
    fun updateOneLoginInfoPermanentCache(
        isBackgroundThread: Boolean = true,
        oneLoginUser: OneLoginUser?,
        ciamUserInfo: CIAMUserInfo?,
        scope: OneLoginUpdateInfoScope,
    ) {
        // Serializes the whole oneLoginUser to the debug log on every call.
        Timber.d("updateOneLoginInfoPermanentCache oneLoginUser:${Gson().toJson(oneLoginUser)}")
        // Keep the cache only while a logged-in BU is bound to the OneLogin user
        if (
            !(K11UserManager.isLogin()
                    && oneLoginUser != null
                    && !oneLoginUser.oneLoginBindStatus?.k11.isNullOrEmpty())
            && !(ALUserManager.isLogin()
                    && oneLoginUser != null
                    && !oneLoginUser.oneLoginBindStatus?.al.isNullOrEmpty())
        ) {
            OneLoginUserManager.clearOneLoginInfo(isBackgroundThread)
            return
        }
        Timber.d("updateOneLoginInfoPermanentCache --> update")

        // The CIAM fields are written before updateOneLoginInfo. They always use the CIAMLogin
        // scope, whatever scope was passed in.
        ciamUserInfo?.run {
            OneLoginUserManager.updateCIAM(
                scope = OneLoginUpdateInfoScope.CIAMLogin,
                memberIdCIAM = ciamUserInfo.memberId,
                countryCodeCIAM = ciamUserInfo.countryCode,
                mobileNumberCIAM = ciamUserInfo.phone,
                emailCIAM = ciamUserInfo.email,
                emailVerifyStatus = CIAMEmailVerificationStatus.getStatusByCIAM(ciamUserInfo.emailVerified),
                membershipPreferences = ciamUserInfo.membershipPreferences,
                isBackgroundThread = isBackgroundThread
            )
        }

        // The caller's scope and thread flag are passed through here, so this runs for every
        // caller that gets past the clear check.
        OneLoginUserManager.updateOneLoginInfo(
            scope,
            oneLoginUser,
            isBackgroundThread = isBackgroundThread
        )
    }
}
