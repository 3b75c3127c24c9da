/*
 * Holds the signed-in AL user for the whole app as one singleton: the user in memory, a LiveData
 * copy with flows built on it, and preference entries for the serialized user, member id, access
 * token and login time. loginSuccess and updateUserData send the user's KDP token to
 * KDPUserManager first, then store and cache the user, and throw KDPAutoLogoutException on a Fail
 * result only after the new state is already applied. logout clears this state and resets several
 * other managers, cookies and flags. isLogin needs both a memberId on the in-memory user and a
 * non-empty stored access token, so setMemberIdAndApiKey and setUser must both have run.
 */
package com.valmera.projectsea.base.content.user

import android.webkit.CookieManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.google.gson.Gson
import com.valmera.projectsea.api.api.oneApp.error.KDPAutoLogoutException
import com.valmera.projectsea.base.appflow.buyer.al.ALBuyerSharedPrefHelper
import com.valmera.projectsea.base.appflow.key.ALACXDeactivationManager
import com.valmera.projectsea.base.appflow.key.ALDigitalLockCacheManager
import com.valmera.projectsea.base.appflow.key.ALNeworkKeyDeactivationManager
import com.valmera.projectsea.base.appflow.mortgage.al.ALMortgageLocalDataAction
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.content.user.al.ALKDPUserResponse
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.base.content.user.al.UserResponseModel
import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.content.user.model.UpdateKDPTokenResult
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsUserId
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.SharePrefAppPrefix
import com.valmera.projectsea.base.sso.AppSSOManager
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.utils.getCurrentEpochSecond
import com.valmera.projectsea.base.utils.toStringOrEmpty

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

import org.koin.java.KoinJavaComponent

import timber.log.Timber

object ALUserManager {
    /**
     * Resolved from Koin lazily, on first access, and not when the object is created.
     */
    private val userActivityPushHandler: UserActivityPushNotificationHandler by KoinJavaComponent.inject(
        UserActivityPushNotificationHandler::class.java
    )
    private val mortgageLocalDataAction: ALMortgageLocalDataAction by KoinJavaComponent.inject(
        ALMortgageLocalDataAction::class.java
    )

    /**
     * Every preference key here is this prefix plus a fixed name, for example prefix + "user" or
     * prefix + "current_user_id".
     */
    private val prefix: String = SharePrefAppPrefix.AL.prefix
    /**
     * Stays null until the first setUser or userData assignment; setUser turns a null into
     * ALUser(), so after that it is never null.
     */
    private var currentUser: ALUser? = null
    /**
     * Starts with an empty ALUser, so observers get a value before any login; only setUser updates
     * it.
     */
    private val mutableUserLiveData = MutableLiveData(ALUser())
    val userLiveData: LiveData<ALUser> = mutableUserLiveData
    val userFlow = userLiveData.asFlow()
    /**
     * Re-evaluated on each LiveData emission only, so a change to the stored access token alone
     * emits nothing until the user is set again.
     */
    val isLoginFlow = userFlow.map { isLogin() }
    val isKDPBoundFlow = userFlow.map { isBindedKDPUser() }
    /**
     * Fired at the end of loginSuccess and logout, after the user state has changed.
     */
    val onLoginStatusChangeEvent = PublishSubject.create<Unit>()
    /**
     * Each event is mapped to whether the current user has an apiUser id at that moment.
     * distinctUntilChanged drops repeats, so two logins in a row emit once.
     */
    val onLoginUserIdChanged = onLoginStatusChangeEvent.asFlow().map {
        currentUser?.apiUser?.id != null
    }.distinctUntilChanged()


    /**
     * The setter replaces currentUser only: it does not update the LiveData, the cache, analytics
     * or the Crashlytics id the way setUser does.
     */
    var userData: ALUser?
        get() = currentUser
        set(value) {
            currentUser = value
        }

    fun getIsUserNetworkOffice(): ALUserNetworkOffice? = currentUser?.networkOffice
    val isUserNetworkOffice: ALUserNetworkOffice? get() = getIsUserNetworkOffice()

    /**
     * Compares as text: a towerId of "12" matches an office whose towerId is 12. With no office
     * the text is "null", and a match still returns the null office.
     */
    fun getIsUserNetworkOffice(towerId: String?): ALUserNetworkOffice? {
        if (towerId.isNullOrEmpty()) return null
        val networkOffice = currentUser?.networkOffice
        return if (networkOffice?.towerId.toString() != towerId) null else networkOffice
    }

    @Throws(KDPAutoLogoutException::class, InterruptedException::class)
    fun loginSuccess(
        user: ALUser,
        isBackgroundThread: Boolean = false,
        canUpdateKDPToken: Boolean = true
    ) {
        // Read before setUserAndCache, because after it isLogin reflects the new user.
        val wasNotLoggedIn = !isLogin()
        saveLoginTime()
        val updateTokenResult =
            if (canUpdateKDPToken) updateKdpToken(user, false) else null
        // The user is stored and cached even when the token update failed, so the exception below
        // leaves a locally logged-in user.
        setUserAndCache(user, isBackgroundThread)
        postUserActivityDelayed()
        ALDigitalLockCacheManager.afterLogin(wasNotLoggedIn)
        onLoginStatusChangeEvent.onNext(Unit)
        // Thrown last, after the event has fired, so callers handle the auto-logout on an
        // otherwise finished login.
        if (updateTokenResult == UpdateKDPTokenResult.Fail) {
            throw KDPAutoLogoutException()
        }
    }

    fun logout(
        requestKDPRevokeApi: Boolean = true,
        canKDPLogout: Boolean = true,
        canOneLoginLogout: Boolean = true
    ) {
        clearLoggedInAt()
        // The flags let a caller skip the KDP or OneLogin logout, for example when that logout is
        // already under way.
        if (canKDPLogout) KDPUserManager.logoutFromBU(AppStyle.AL, requestKDPRevokeApi)
        if (canOneLoginLogout) OneLoginUserManager.logoutFromBU(AppStyle.AL)

        with(ALBuyerSharedPrefHelper) {
            acceptedVerificationTnc = false
            Timber.d("ALBuyerSharedPrefHelper" + acceptedVerificationTnc)
        }

        ALNeworkKeyDeactivationManager.afterLogoutSuccess()
        ALACXDeactivationManager.afterLogoutSuccess()
        // With true the LiveData gets the empty user through postValue, later, while currentUser
        // and the preferences are cleared at once.
        clearUserData(true)
        ALDigitalLockCacheManager.afterLogout()

        // No callback is given for the removal; flush then writes the cookie store to persistent
        // storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        mortgageLocalDataAction.afterLogoutALAction()

        postUserActivityDelayed()

        // Fired after clearUserData, so subscribers such as onLoginUserIdChanged read the cleared
        // user.
        onLoginStatusChangeEvent.onNext(Unit)

        OneAppPrivacyConsentManager.clearHomeLastTime()

        MySharedPreferences.resetALEshopProductDetailLoginDialogShown()

        AppSSOManager.clearAll()
    }

    fun logoutClearLocalDataToken() {
        clearUserData(true)
    }

    fun logoutFromOneLoginFlow() {
        logout()
    }

    /**
     * Returns without any change if either value is null; otherwise clears the user first by
     * default and then writes the new id and token.
     */
    fun setMemberIdAndApiKey(
        memberId: Int?,
        apiKey: String?,
        isBackgroundThread: Boolean = false,
        needClearLoginUser: Boolean = true
    ) {
        if (memberId == null || apiKey == null) return
        if (needClearLoginUser) clearUserData(isBackgroundThread)
        setCurrentUserId(memberId)
        setApiKey(apiKey)
    }

    @Throws(KDPAutoLogoutException::class, InterruptedException::class)
    fun updateUserData(user: ALUser, isBackgroundThread: Boolean = false) {
        // Unlike loginSuccess, which always passes false, the thread flag is passed on to the
        // token update here.
        val updateTokenResult = updateKdpToken(user, isBackgroundThread)
        setUserAndCache(user, isBackgroundThread)
        if (updateTokenResult == UpdateKDPTokenResult.Fail) {
            throw KDPAutoLogoutException()
        }
    }

    fun updateUserDataFromCache() {
        loadUserFromCache()
    }

    /** Writes the AL user held in memory to the preferences (after a registration). */
    fun updateSharePreferenceAlData() = cacheUser(userLiveData.value)

    fun afterChangePrimaryProperty() {
        ALDigitalLockCacheManager.afterChangePrimaryProperty()
    }

    private fun clearLoggedInAt() {
        MySharedPreferences.setString(prefix + "logged_in_at", "")
    }

    /**
     * cacheUser(null) writes empty strings, and the member id becomes -1, which getMemberId treats
     * as absent.
     */
    private fun clearUserData(isBackgroundThread: Boolean) {
        setUser(ALUser(), isBackgroundThread)
        cacheUser(null)
        setCurrentUserId(null)
        setApiKey("")
    }

    @Throws(KDPAutoLogoutException::class, InterruptedException::class)
    private fun updateKdpToken(user: ALUser, isBackgroundThread: Boolean): UpdateKDPTokenResult =
        KDPUserManager.updateUserTokenFromBU(
            UpdateTokenScope.FromAL,
            KDPUserToken.toModel(
                UpdateTokenScope.FromAL,
                user.toKDPToken()
            ),
            isBackgroundThread,
            false
        )

    /**
     * Stored as text in epoch seconds; clearLoggedInAt writes an empty string, which
     * getLoginTimeStamp turns into null.
     */
    private fun saveLoginTime() {
        MySharedPreferences.setString(
            prefix + "logged_in_at",
            getCurrentEpochSecond().toString()
        )
    }

    private fun setUserAndCache(user: ALUser, isBackgroundThread: Boolean) {
        setUser(user, isBackgroundThread)
        cacheUser(user)
    }

    /**
     * A null user becomes an empty ALUser, so currentUser and the LiveData never hold null after
     * this.
     */
    private fun setUser(user: ALUser?, isBackgroundThread: Boolean) {
        val userModel = user ?: ALUser()
        currentUser = userModel
        // LiveData only allows setting value on the main thread; postValue is for other threads
        // and delivers later.
        if (isBackgroundThread) {
            mutableUserLiveData.postValue(userModel)
        } else {
            mutableUserLiveData.value = userModel
        }
        AnalyticsUserInfoTracker.logWhenUpdateUser(userModel)
        // The Crashlytics id becomes the member id as text, or empty when there is none.
        OneAppCrashlyticsUserId.nwc = userModel.memberId.toStringOrEmpty()
    }

    /**
     * apiUser and apiKDPUser are serialized separately under two keys, and loadUserFromCache reads
     * them back from those same keys.
     */
    private fun cacheUser(user: ALUser?) {
        Timber.d("setUserIntoCache: " + user?.apiKDPUser?.toString())
        user?.let {
            val userAsString: String = Gson().toJson(it.apiUser)
            MySharedPreferences.setString(prefix + "user", userAsString)
            val kdpUserAsString: String = Gson().toJson(it.apiKDPUser)
            MySharedPreferences.setString(prefix + "bu_kdp", kdpUserAsString)
        } ?: run {
            MySharedPreferences.setString(prefix + "user", "")
            MySharedPreferences.setString(prefix + "bu_kdp", "")
        }
    }

    /**
     * An empty stored string makes Gson return null for that part. Any exception is logged and
     * swallowed, and the in-memory user stays unchanged.
     */
    private fun loadUserFromCache() {
        val userString = MySharedPreferences.getString(prefix + "user", "")
        val buKdpUserString = MySharedPreferences.getString(prefix + "bu_kdp", "")
        Timber.d("updateUserFromCache: $userString")
        try {
            val user = Gson().fromJson(userString, User::class.java)
            val buKdpUser =
                Gson().fromJson(
                    buKdpUserString,
                    ALKDPUserResponse::class.java
                )
            setUser(
                ALUser.toModel(
                    UpdateUserScope.LoadCache,
                    UserResponseModel(user, buKdpUser)
                ),
                false
            )
        } catch (e: java.lang.Exception) {
            Timber.d(e.toString())
        }
    }

    fun getApiKey(): String? {
        currentUser?.memberId

        // An empty stored token is returned as null, so callers never get an empty string.
        return MySharedPreferences.getString(prefix + "current_user_access_token", "")
            .let { if (it.isNotEmpty()) it else null }
    }

    /**
     * The estateId is compared as text: "5" matches a property whose estateId is 5. A match counts
     * only when isNonFunctional is exactly false; null or true gives null.
     */
    fun getIsUserProperty(estateId: String?): ALUserProperty? {
        if (estateId.isNullOrEmpty()) return null

        return currentUser?.propertyList?.find {
            it.estateId.toStringOrEmpty() == estateId
        }.let {
            if (it?.isNonFunctional == false) it else null
        }
    }

    /**
     * Only the first property with this addressId is checked; if it is non-functional, null is
     * returned.
     */
    fun getIsUserPropertyByAddressId(addressId: Int?): ALUserProperty? {
        if (addressId == null) return null

        return currentUser?.propertyList?.find {
            it.addressId == addressId
        }.let {
            if (it?.isNonFunctional == false) it else null
        }
    }

    fun getIsAdmin(): Boolean = currentUser?.networkOffice?.isAdmin == true

    fun getIsCarparkAdmin(): Boolean = currentUser?.networkOffice?.isCarparkAdmin == true

    fun getIsPrimaryProperty(): ALUserProperty? = currentUser?.propertyList?.let { propList ->
        val prop = propList.find { it.isPrimary == true }
        if (prop?.isNonFunctional == false) prop else null
    }

    fun getIsSuperAdmin(): Boolean = currentUser?.networkOffice?.isSuperUser == true

    /** The property forms of the admin checks, and the function forms of userData / userLiveData. */
    val isSuperAdmin: Boolean get() = getIsSuperAdmin()
    val isAdmin: Boolean get() = getIsAdmin()
    val isCarparkAdmin: Boolean get() = getIsCarparkAdmin()

    @JvmName("userDataOf") fun getUserData(): ALUser? = userData
    @JvmName("userLiveDataOf") fun getUserLiveData(): LiveData<ALUser> = userLiveData

    fun getLoginTimeStamp(): String? =
        MySharedPreferences.getString(prefix + "logged_in_at", "")
            .let { if (it.isNotEmpty()) it else null }

    /** The property form of getMemberId. */
    val memberId: Int? @JvmName("memberId") get() = getMemberId()

    /**
     * The in-memory id wins, and -1 means absent. Example: currentUser.memberId null and cached id
     * 42 gives 42; both absent gives null.
     */
    fun getMemberId(): Int? {
        val memberId = currentUser?.memberId ?: -1
        val cachedMemberId = MySharedPreferences.getInt(prefix + "current_user_id", -1)
        return if (memberId != -1) memberId else if (cachedMemberId != -1) cachedMemberId else null
    }

    /**
     * A null estateId matches properties whose estateId is null, and a missing list gives an empty
     * list.
     */
    fun getUserProperties(estateId: Int?): List<ALUserProperty> =
        currentUser?.propertyList?.filter { it.estateId == estateId }.orEmpty()

    private fun setApiKey(apiKey: String) {
        MySharedPreferences.setString(prefix + "current_user_access_token", apiKey)
    }

    /**
     * A null id is stored as -1, which getMemberId reads as no id.
     */
    private fun setCurrentUserId(memberId: Int?) {
        MySharedPreferences.setInt(prefix + "current_user_id", memberId ?: -1)
    }

    /**
     * Checks only that a KDP member number is on the AL user; isBindedKDPUser also needs it to
     * match the current KDP token.
     */
    fun isBindedKDPBUOnly(): Boolean {
        val kdpNumber = currentUser?.apiKDPUser?.kdp_member_number
        return isLogin() && !kdpNumber.isNullOrEmpty()
    }

    fun isBindedKDPUser(): Boolean {
        val kdpNumber = currentUser?.apiKDPUser?.kdp_member_number
        return isLogin() && !kdpNumber.isNullOrEmpty() &&
            KDPUserManager.getKDPToken()?.kdpMemberNum == kdpNumber
    }

    fun isLogin(): Boolean {
        return currentUser?.memberId != null && !getApiKey().isNullOrEmpty()
    }

    /** Property form of isLogin(). */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun isNeWorkOwner(): Boolean {
        return isLogin() && getIsUserNetworkOffice() != null
    }

    /**
     * Same as isLogin; property ownership is not checked.
     */
    fun isResidenceOwner(): Boolean {
        return isLogin()
    }

    fun isShowTncConsent(): Boolean {
        // prefillProfileConsent must be exactly false; a null value returns false.
        return if (!isLogin()) false else currentUser?.prefillProfileConsent == false
    }

    /**
     * True when any property has both isUnderValidate and isRejected exactly false; a null list
     * gives false.
     */
    fun isUserResident(): Boolean =
        currentUser?.propertyList?.any {
            it.isUnderValidate == false && it.isRejected == false
        } ?: false

    /**
     * Runs on GlobalScope after a 500 ms delay and is never cancelled, so it also runs after a
     * later login or logout.
     */
    private fun postUserActivityDelayed() {
        GlobalScope.launch {
            delay(500)
            userActivityPushHandler.postUserActivity()
        }
    }
}
