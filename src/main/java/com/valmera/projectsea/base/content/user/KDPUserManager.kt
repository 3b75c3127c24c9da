/*
 * Keeps the signed-in KDP member's profile, token and point balance in memory, mirrors each into
 * shared preferences under prefixed keys, and publishes the profile and balance through LiveData
 * and flows. The update methods write memory first and then the preferences, while the FromCache
 * methods rebuild memory from the preferences, usually at startup. Logout paths clear the login
 * time, profile, token and balance together, and can first ask the injected action to revoke the
 * tokens. Token updates coming from a BU compare member numbers, and a different member starts a
 * forced logout and a popup event.
 */
package com.valmera.projectsea.base.content.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.google.gson.Gson
import com.valmera.projectsea.api.api.oneApp.error.KDPAutoLogoutException
import com.valmera.projectsea.base.appflow.onelogin.commonlogic.OneLoginAccountStatusManager
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.content.user.kdp.UserResponseModel
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.model.UpdateKDPTokenResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.SharePrefAppPrefix
import com.valmera.projectsea.base.sso.AppSSOManager
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.utils.getCurrentEpochSecond

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

import org.koin.java.KoinJavaComponent

import timber.log.Timber

object KDPUserManager {

    /**
     * Resolved through Koin only on first access of kdpUserManagerAction, which in this object
     * happens only when logout revokes tokens.
     */
    private val actionProvider: Lazy<KDPUserManagerAction> = KoinJavaComponent.inject(
        KDPUserManagerAction::class.java
    )

    val kdpUserManagerAction
        get() = actionProvider.value

    /**
     * Every preferences key this object reads or writes starts with this prefix, so KDP entries
     * stay apart from other apps' entries.
     */
    private val prefix = SharePrefAppPrefix.KDP.prefix

    // LiveData: User Data
    private val mutableUserLiveData: MutableLiveData<KDPUser> = MutableLiveData(KDPUser())
    val userLiveData: LiveData<KDPUser> = mutableUserLiveData
    /**
     * Each profile change re-evaluates isLogin(), which reads the K11 and AL binding state rather
     * than the emitted user.
     */
    val userFlow: Flow<KDPUser> = userLiveData.asFlow()
    val isLoginFlow: Flow<Boolean> = userFlow.map {
        isLogin()
    }

    /**
     * setUser assigns this synchronously, while postValue updates the LiveData later, so after a
     * background update this can briefly be newer than userLiveData.value.
     */
    var userData: KDPUser? = null
    private var kdpToken: KDPUserToken = KDPUserToken()

    // LiveData: Point Balance
    private val mutablePointBalanceLiveData: MutableLiveData<KDPUserPointBalance> =
        MutableLiveData(KDPUserPointBalance())
    val pointBalanceLiveData: LiveData<KDPUserPointBalance> = mutablePointBalanceLiveData
    /**
     * The JvmName keeps this function's JVM signature apart from the property getter, which has
     * the same name.
     */
    @JvmName("pointBalanceLiveDataOf") fun getPointBalanceLiveData(): LiveData<KDPUserPointBalance> = pointBalanceLiveData

    fun getKDPPointBalance(): KDPUserPointBalance? {
        return mutablePointBalanceLiveData.value
    }

    // Error Handling
    val showAutoLogoutPopupEvent =
        MutableSharedFlow<KDPAutoLogoutState>(
            replay = 0,
            extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * A non-null value marks the only-BU mode (see isKDPOnlyBuMode) and holds that flow's
     * temporary user data.
     */
    var tempMasterBUCheck: TempMasterBUCheck? = null

    // Logic
    fun clearKDPToken() {
        Timber.d("clearKDPToken")
        kdpToken = KDPUserToken()
        MySharedPreferences.setString(
            prefix + "kdp_token_obj",
            ""
        )
    }

    /**
     * Resets the stored login time, so getLoginTimeStamp returns null afterwards.
     */
    fun clearLoggedInAt() {
        MySharedPreferences.setString(prefix + "logged_in_at", "")
    }

    fun clearLoginUser(isBackgroundThread: Boolean) {
        Timber.d("clearLoginUser")
        val user = KDPUser()
        // This goes through setUser with an empty KDPUser, not null, so observers get an empty
        // profile instead of nothing.
        setUser(user, isBackgroundThread)
        cacheUser(null)
    }

    fun cleanKDPOnlyBUTempData() {
        tempMasterBUCheck = null
    }

    fun clearUserPointBalance() {
        if (!GlobalKDPData.getIsKDPMode()) return
        // Posts rather than sets, so this can be called off the main thread. It is skipped when
        // KDP mode is off.
        clearMemberPointBalance(true)
    }

    private fun clearMemberPointBalance(isBackgroundThread: Boolean) {
        Timber.d("clearMemberPointBalance")
        updatePointBalance(KDPUserPointBalance(), isBackgroundThread)
        // Also resets the refresh timestamp, so the next refresh check does not treat the empty
        // balance as recent.
        GlobalKDPData.clearRefreshPointBalanceLastUpdate()
    }

    fun logout(requestRevokeApi: Boolean) {
        Timber.d("[Debug] KDPUserManager: logout")
        clearLoggedInAt()
        if (requestRevokeApi) {
            // getKDPToken may fall back to the cached token, so revocation can still use a token
            // that was only persisted. Revocation needs both tokens and is skipped if either is
            // missing.
            val accessToken = getKDPToken()?.token?.authToken
            val refreshToken = getKDPToken()?.token?.refreshToken
            if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                kdpUserManagerAction.revokeToken(accessToken, refreshToken)
            }
        }
        // Every step here posts or writes preferences, so logout can run on a background thread.
        clearLoginUser(true)
        clearKDPToken()
        clearMemberPointBalance(true)
        OneAppPrivacyConsentManager.clearHomeLastTime()
        AppSSOManager.clearAll()
    }

    fun saveLoggedInAt() {
        val now = getCurrentEpochSecond()
        MySharedPreferences.setString(prefix + "logged_in_at", now.toString())
    }

    fun getKDPMemberNumber(): String? {
        // Example: the token's member number is "" and the stored current_user_id is "55", so "55"
        // is returned. If both are empty, the result is null.
        var memberNum = kdpToken.kdpMemberNum ?: ""
        val oldUserId = MySharedPreferences.getString(prefix + "current_user_id", "")
        if (memberNum.isEmpty() && oldUserId.isNotEmpty()) {
            memberNum = oldUserId
        }
        return memberNum.ifEmpty { null }
    }

    // Reads the cached token every time; it is used when the in-memory token has no member number
    fun getKDPToken(): KDPUserToken? {
        // The in-memory token wins only while it has a member number. Otherwise the cached one is
        // used if it has one, else null is returned, even if the memory token still has an auth
        // token.
        var result: KDPUserToken? = kdpToken
        var cacheObj: KDPUserToken? = null
        try {
            val mJson = MySharedPreferences.getString(prefix + "kdp_token_obj", "")
            cacheObj = Gson().fromJson(mJson, KDPUserToken::class.java)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        if (result?.kdpMemberNum.isNullOrEmpty()) {
            if (!cacheObj?.kdpMemberNum.isNullOrEmpty()) {
                result = cacheObj
            } else {
                result = null
            }
        }
        return result
    }

    fun getKDPUserCountryCode(): String? {
        return userLiveData.value?.apiUser?.mobilePhone?.countryCode
    }

    fun getKDPUserForOnlyBUMode(): KDPUser? {
        // During only-BU mode the temporary user takes precedence over the normal profile.
        return if (tempMasterBUCheck?.tempKdpUser != null) {
            tempMasterBUCheck?.tempKdpUser
        } else {
            userData
        }
    }

    fun getKDPUserPhoneNumber(): String? {
        return userLiveData.value?.apiUser?.mobilePhone?.number
    }

    fun getLoginTimeStamp(): String? {
        val timeStamp = MySharedPreferences.getString(prefix + "logged_in_at", "")
        return timeStamp.ifEmpty { null }
    }

    /** Writes the KDP user held in memory to the preferences (after a registration). */
    fun updateSharedPreferenceKDPData() = cacheUser(userLiveData.value)

    /**
     * Only apiUser is serialised, and updateUserFromCache reads it back as a User. A null user
     * clears the entry.
     */
    fun cacheUser(user: KDPUser?) {
        Timber.d("setUserIntoCache: $user")
        if (user != null) {
            MySharedPreferences.setString(
                prefix + "user",
                Gson().toJson(user.apiUser)
            )
        } else {
            MySharedPreferences.setString(prefix + "user", "")
        }
    }

    fun updateKDPToken(token: KDPUserToken?) {
        Timber.d("updateKDPToken: $token")
        // Goes through the same member checks as any other token write, so a token without a
        // member number is ignored.
        setTokenIntoCache(token)
    }

    fun isKDPOnlyBuMode(): Boolean {
        return tempMasterBUCheck != null
    }

    fun isLogin(): Boolean {
        // Login needs both KDP mode and at least one BU (K11 or AL) bound to a KDP user.
        return GlobalKDPData.getIsKDPMode() && (K11UserManager.isBindedKDPUser() || ALUserManager.isBindedKDPUser())
    }

    /** Property form of isLogin(). */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    /** Property forms of getKDPMemberNumber(). */
    val kdpMemberNumber: String?
        get() = getKDPMemberNumber()

    /**
     * The JvmName annotations give these alias getters distinct JVM names, so they do not clash
     * with each other or with getKDPMemberNumber.
     */
    val kDPMemberNumber: String?
        @JvmName("kDPMemberNumberValue") get() = getKDPMemberNumber()

    val KDPMemberNumber: String?
        @JvmName("KDPMemberNumberValue") get() = getKDPMemberNumber()

    fun updateTokenFromUserToken(userToken: KDPUserToken.UserToken) {
        // Keeps the current member number and swaps only the inner token. If no member is held
        // yet, setTokenIntoCache drops the result.
        setTokenIntoCache(kdpToken.copy(token = userToken))
    }

    fun updateUser(user: KDPUser, isBackgroundThread: Boolean) {
        Timber.d("updateUser: " + user.toString())
        // The login time is stamped before the profile changes, and only when a BU binding already
        // makes isLogin() true.
        if (isLogin()) saveLoggedInAt()
        setUser(user, isBackgroundThread)
        cacheUser(user)
    }

    fun updateMemberPointBalance(pointBalance: KDPUserPointBalance, isBackgroundThread: Boolean) {
        Timber.d("updateMemberPointBalance")
        updatePointBalance(pointBalance, isBackgroundThread)
    }

    fun logoutClearLocalDataToken() {
        clearLoginUser(true)
    }

    fun logoutFromBU(logoutBU: AppStyle, requestRevokeApi: Boolean = true) {
        if (!GlobalKDPData.getIsKDPMode()) return
        when (logoutBU) {
            // Logging out of one BU ends the KDP session only if the other BU is not bound to KDP.
            // Example: logging out of K11 while AL is bound keeps the KDP data.
            AppStyle.K11 -> if (!ALUserManager.isBindedKDPUser()) logout(requestRevokeApi)
            AppStyle.AL -> if (!K11UserManager.isBindedKDPUser()) logout(requestRevokeApi)
            else -> {}
        }
    }

    fun logoutFromOneLoginFlow() {
        // Both bindings are read before logout(false) runs, so the BU logouts below follow the
        // status from before the KDP data is cleared.
        val isIntersect = OneLoginAccountStatusManager.run {
            isK11BoundKDP() to isALBoundKDP()
        }
        logout(false)
        if (isIntersect.first) {
            K11UserManager.logoutFromOneLoginFlow()
        }
        if (isIntersect.second) {
            ALUserManager.logoutFromOneLoginFlow()
        }
    }

    fun logoutFromOneLoginLogout() {
        logout(false)
    }

    fun updatePointBalance(
        pointBalance: KDPUserPointBalance?,
        isBackgroundThread: Boolean,
    ) {
        Timber.d("updatePointBalance: $pointBalance")
        if (isBackgroundThread) {
            // A null balance shows as an empty balance in LiveData, but the cached entry is
            // cleared rather than stored as an empty object.
            mutablePointBalanceLiveData.postValue(pointBalance ?: KDPUserPointBalance())
        } else {
            mutablePointBalanceLiveData.setValue(pointBalance ?: KDPUserPointBalance())
        }
        if (pointBalance != null) {
            MySharedPreferences.setString(
                prefix + "kdp_point_balance",
                Gson().toJson(pointBalance)
            )
        } else {
            MySharedPreferences.setString(prefix + "kdp_point_balance", "")
        }
    }

    // Depends on cache: Point balances
    fun updatePointBalanceFromCache() {
        val cache = MySharedPreferences.getString(prefix + "kdp_point_balance", "")
        Timber.d("updatePointBalanceFromCache: $cache")
        try {
            val cacheObj: MemberPointBalance? =
                Gson().fromJson(cache, MemberPointBalance::class.java)
            // If parsing yields null, the !! throws and the catch only logs, so the current
            // balance stays unchanged.
            val model =
                KDPUserPointBalance.toModel(UpdatePointBalanceScope.LoadCache, cacheObj!!)
            val isBackgroundThread = false
            // setValue must run on the main thread, so this method (and updateUserDataFromCache)
            // has to be called there.
            updatePointBalance(model, isBackgroundThread)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    // Depends on cache: KDP
    fun updateTokenFromCache() {
        val cache = MySharedPreferences.getString(prefix + "kdp_token_obj", "")
        Timber.d("updateTokenFromCache: $cache")
        try {
            val cacheObj: KDPUserToken? = Gson().fromJson(cache, KDPUserToken::class.java)
            val model = KDPUserToken.toModel(UpdateTokenScope.LoadCache, cacheObj)
            // Routed through setTokenIntoCache, so a cached token without a member number is
            // dropped, and so is one with no auth token for the member already held.
            setTokenIntoCache(model)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    // Depends on cache: KDP
    fun updateUserFromCache() {
        val cache = MySharedPreferences.getString(prefix + "user", "")
        Timber.d("updateUserFromCache: $cache")
        try {
            val cacheObj: User? = Gson().fromJson(cache, User::class.java)
            val result = UserResponseModel(cacheObj)
            val model = KDPUser.toModel(UpdateUserScope.LoadCache, result)
            val isBackgroundThread = false
            // Every failure in parsing or conversion is caught and logged, and the profile stays
            // unchanged.
            setUser(model, isBackgroundThread)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    private fun setUser(user: KDPUser?, isBackgroundThread: Boolean) {
        // A null user is replaced by an empty KDPUser, so userData and the LiveData are never null
        // after this call.
        val tempUser = user ?: KDPUser()
        userData = tempUser
        if (isBackgroundThread) {
            mutableUserLiveData.postValue(tempUser)
        } else {
            mutableUserLiveData.setValue(tempUser)
        }
        AnalyticsUserInfoTracker.logWhenUpdateUser(tempUser)
    }

    // Keeps the current token when the same member's new token has no auth token
    private fun setTokenIntoCache(token: KDPUserToken?) {
        Timber.d("setTokenIntoCache: $token")
        token?.let {
            // Example: the held member is "A". A new token for "A" with an empty auth token is
            // ignored, while one for "B" with an empty auth token replaces the token and the
            // cache.
            val isEmptyMember = token.kdpMemberNum.isNullOrEmpty()
            val isKDPMemberNumSame = token.kdpMemberNum == kdpToken.kdpMemberNum
            val isKDPTokenEmpty = token.token?.authToken.isNullOrEmpty()
            if (isEmptyMember) {
                return
            } else if (isKDPMemberNumSame && isKDPTokenEmpty) {
                return
            }
            kdpToken = token
            MySharedPreferences.setString(
                prefix + "kdp_token_obj",
                Gson().toJson(token)
            )
        }
    }

    fun setTempDataIfKDPOnlyBu(
        ciamUserInfo: CIAMUserInfo?,
        oneLoginUser: OneLoginUser?,
        kdpUser: KDPUser,
    ) {
        // Replaces any earlier temporary data, and only cleanKDPOnlyBUTempData sets it back to
        // null.
        tempMasterBUCheck = TempMasterBUCheck(
            ciamUserInfo,
            oneLoginUser,
            kdpUser
        )
    }

    // Mixed: setUser set to memory + cache
    /** The named call form updateUserData(kdpUser = .., isAutoLogin = ..); isAutoLogin is not read. */
    @Suppress("UNUSED_PARAMETER")
    fun updateUserData(isAutoLogin: Boolean, kdpUser: KDPUser) = updateUserData(kdpUser)

    /**
     * Runs on the main thread by default, because setUser uses setValue when isBackgroundThread is
     * false.
     */
    fun updateUserData(user: KDPUser, isBackgroundThread: Boolean = false) {
        Timber.d("[Debug] KDPUserManager: updateUserData")
        updateUser(user, isBackgroundThread)
    }

    // Mixed: setUser/setToken/setPointBalance from cache
    fun updateUserDataFromCache() {
        // Each loader has its own try/catch, so a bad user entry does not stop the token and
        // balance from loading.
        updateUserFromCache()
        updateTokenFromCache()
        updatePointBalanceFromCache()
    }

    fun updateUserPointBalance(
        pointBalance: KDPUserPointBalance,
        isBackgroundThread: Boolean = false
    ) {
        // Does nothing when KDP mode is off, so no LiveData or cache update happens then.
        if (!GlobalKDPData.getIsKDPMode()) return
        updateMemberPointBalance(pointBalance, isBackgroundThread)
    }

    // Compares the member numbers of the new and the current token; a different member triggers a logout
    @Throws(KDPAutoLogoutException::class, InterruptedException::class)
    fun updateUserTokenFromBU(
        scope: UpdateTokenScope,
        newToken: KDPUserToken?,
        isBackgroundThread: Boolean,
        isTriggerException: Boolean = true
    ): UpdateKDPTokenResult {
        // When KDP mode is off, every token is ignored and Success is returned.
        if (!GlobalKDPData.getIsKDPMode()) return UpdateKDPTokenResult.Success
        Timber.d("[Debug] KDPUserManager: updateUserTokenFromBU")
        val doNotChangeToken = UpdateKDPTokenResult.Success
        // New token without member number: keep the current token
        val signInMember = newToken?.kdpMemberNum
        if (signInMember.isNullOrEmpty()) return doNotChangeToken
        // No current member or the same member: store the new token
        val oldMember = kdpToken.kdpMemberNum
        if (oldMember.isNullOrEmpty() || signInMember == oldMember) {
            updateKDPToken(newToken)
            return doNotChangeToken
        } else {
            // Member changed: check the one login status
            return if (OneLoginUserManager.isLogin()) {
                // One login is active: log out of one login
                OneLoginLogoutManager.triggerOneLoginLogout()
                // The token is not stored here, and the caller gets FailKeepGoing instead of an
                // exception.
                UpdateKDPTokenResult.FailKeepGoing
            } else {
                // No one login: log out of KDP and show the auto logout popup
                OneLoginLogoutManager.triggerKDPCrashLogout()
                // emit never suspends with DROP_OLDEST and one extra buffer slot, so this block
                // returns quickly. With replay 0, collectors that subscribe later miss the event.
                runBlocking(Dispatchers.IO) {
                    showAutoLogoutPopupEvent.emit(KDPAutoLogoutState())
                }
                UpdateKDPTokenResult.Fail.apply {
                    // With the default isTriggerException the caller gets KDPAutoLogoutException.
                    // Otherwise Fail is returned.
                    if (isTriggerException) throw KDPAutoLogoutException()
                }
            }
        }
    }

    fun updateUserTokenFromRefreshToken(refreshUserToken: KDPUserToken.UserToken) {
        if (!GlobalKDPData.getIsKDPMode()) return
        Timber.d("[Debug] KDPUserManager: updateUserTokenFromRefreshToken")
        // The refresh result keeps the current member number and goes through the same member
        // checks as other token writes.
        updateTokenFromUserToken(refreshUserToken)
    }
}
