/*
 * Keeps the signed-in K11 user and the guest user in memory, mirrors them to shared-preference
 * keys that share one prefix, and publishes changes through LiveData and a login-status subject.
 * On login, loginSuccess passes the user's KDP token on, stores the user through updateUser and
 * setUserAndNotify, notifies several managers and emits on the subject. Logout goes the other way:
 * clearLoginUser empties memory and storage, then cookies and related caches are cleared. Getters
 * for the token, account number and guest return the in-memory value first, fall back to the
 * stored string, and return null when both are empty. Most writes take an isBackgroundThread flag
 * that chooses LiveData postValue over a direct value set.
 */
package com.valmera.projectsea.base.content.user

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.api.api.oneApp.error.KDPAutoLogoutException
import com.valmera.projectsea.base.appflow.key.K11AccessInfoCacheManager
import com.valmera.projectsea.base.appflow.key.K11KeyDeactivationManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.appflow.userdataflow.UserDataFlowManager
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.user.k11.K11KDPUserResponse
import com.valmera.projectsea.base.content.user.k11.KDollarInfo
import com.valmera.projectsea.base.content.user.k11.SpendingBreakdown
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.k11.User
import com.valmera.projectsea.base.content.user.k11.UserResponseModel
import com.valmera.projectsea.base.content.user.kdp.UpdateTokenScope
import com.valmera.projectsea.base.content.user.model.K11GuestUser
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUserToken
import com.valmera.projectsea.base.content.user.model.UpdateKDPTokenResult
import com.valmera.projectsea.base.content.user.oneapp.LoginSource
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsUserId
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.SharePrefAppPrefix
import com.valmera.projectsea.base.sso.AppSSOManager
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.utils.getCurrentEpochSecond
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * A process-wide singleton, so currentUser, currentGuestUser and the LiveData fields are shared by
 * every caller.
 */
object K11UserManager {

    /**
     * Koin inject returns a Lazy, so the handler is resolved only on the first access to value,
     * not when the object is created.
     */
    private val userActivityPushNotificationHandler =
        KoinJavaComponent.inject<UserActivityPushNotificationHandler>(UserActivityPushNotificationHandler::class.java)

    private val userManagerAction =
        KoinJavaComponent.inject<K11UserManagerAction>(K11UserManagerAction::class.java)

    /**
     * Every preference key in this object is this prefix plus a suffix, for example prefix +
     * "user" or prefix + "current_guest_user_id".
     */
    private val sharedPrefPrefix: String = SharePrefAppPrefix.K11.prefix

    /**
     * Starts as null. Once setUserAndNotify has run it is never null again, because a null
     * argument is replaced by an empty K11User.
     */
    private var currentUser: K11User? = null

    /**
     * To identify your current record are log-in user or guest.
     */
    private var currentGuestUser: K11GuestUser? = null


    /**
     * To identify login source
     */
    @Deprecated("Abnormal Flow, will remove later")
    private var currentLoginSource: LoginSource? = null

    /**
     * To identify atelier office
     */
    @Deprecated("Abnormal Flow, will remove later")
    private var currentAtelierOffice: OfficeCode? = null

    /**
     * Seeded with an empty K11User, so observers get a non-null value before any login or cache
     * load.
     */
    private val mutableUserLiveData: MutableLiveData<K11User> = MutableLiveData(K11User())
    val userLiveData: LiveData<K11User> = mutableUserLiveData

    private val mutableGuestUserLiveData: MutableLiveData<K11GuestUser> = MutableLiveData(K11GuestUser())
    val guestUserLiveData: LiveData<K11GuestUser> = mutableGuestUserLiveData

    /**
     * Subscribe it when you want to know whether user log-in status is changed (logout success or log-in success)
     */
    private val onLoginStatusChangeSubject = PublishSubject.create<Unit>()

    /**
     * On each log-in status change, emits whether the current user has an id; repeated values are dropped
     */
    private val loginUserIdChangedFlow: Flow<Boolean> = onLoginStatusChangeSubject
        .asFlow()
        .map { currentUser?.apiUser?.id != null }
        .distinctUntilChanged()

    /**
     * Writes four JSON strings: user, kdollar, spending and bu_kdp. A null user blanks all four
     * keys, and updateUserFromCache then parses each blank key back as null.
     */
    private fun cacheUser(user: K11User?) {

        Timber.d("setUserIntoCache: ${user?.accountNo}")

        if (user != null) {
            MySharedPreferences.setString(
                sharedPrefPrefix + "user", Gson().toJson(user.apiUser)
            )

            MySharedPreferences.setString(
                sharedPrefPrefix + "kdollar", Gson().toJson(user.apiKDollarInfo)
            )
            
            MySharedPreferences.setString(
                sharedPrefPrefix + "spending", Gson().toJson(user.apiSpendingBreakdown)
            )

            MySharedPreferences.setString(
                sharedPrefPrefix + "bu_kdp", Gson().toJson(user.apiKDPUser)
            )
        } else {
            MySharedPreferences.setString(sharedPrefPrefix + "user", "")
            MySharedPreferences.setString(sharedPrefPrefix + "kdollar", "")
            MySharedPreferences.setString(sharedPrefPrefix + "spending", "")
            MySharedPreferences.setString(sharedPrefPrefix + "bu_kdp", "")
        }
    }

    /**
     * All three of account number, access token and member must be non-null. A user missing any
     * one of them counts as logged out.
     */
    fun isLogin(): Boolean {
        return currentUser?.accountNo != null && currentUser?.accessToken != null && currentUser?.member != null
    }

    /** Property form of isLogin(). */
    val isLogin: Boolean
        /**
         * The JvmName is needed because the default Java getter for this property would clash with
         * the isLogin() function above.
         */
        @JvmName("isLoginValue") get() = isLogin()

    /**
     * Posts the user activity after a short delay
     */
    fun postUserActivityDelayed() {
        // GlobalScope is not tied to any lifecycle, so the post runs 1000 ms later even if the
        // caller has gone. The handler is resolved when the coroutine runs.
        GlobalScope.launch {
            delay(1000)
            this@K11UserManager.getUserActivityPushNotificationHandler().postUserActivity()
        }
    }

    fun getUserManagerAction(): K11UserManagerAction{
        return userManagerAction.value
    }

    fun getUserActivityPushNotificationHandler(): UserActivityPushNotificationHandler {
        return userActivityPushNotificationHandler.value
    }

    /**
     * Rebuilds the user from the four cached JSON keys with the LoadCache scope. It uses a direct
     * LiveData set, so it must be called on the main thread.
     */
    private fun updateUserFromCache() {
        val prefix = sharedPrefPrefix
        val cacheU = MySharedPreferences.getString(prefix + "user", "")
        val cacheKd = MySharedPreferences.getString(prefix + "kdollar", "")
        val cacheSp = MySharedPreferences.getString(prefix + "spending", "")
        val cacheBuKDP = MySharedPreferences.getString(prefix + "bu_kdp","")

        Timber.d("updateUserFromCache: $cacheU")

        // If any parse throws, nothing is set and neither old-user callback runs, so the current
        // state stays as it was.
        try {
            val user: User? = Gson().fromJson(cacheU, User::class.java)
            val kdollar: KDollarInfo? = Gson().fromJson(cacheKd, KDollarInfo::class.java)
            val spending: SpendingBreakdown? = Gson().fromJson(cacheSp, SpendingBreakdown::class.java)
            val buKDP: K11KDPUserResponse? = Gson().fromJson(cacheBuKDP, K11KDPUserResponse::class.java)

            val k11User: K11User = K11User.toModel(
                scope = UpdateUserScope.LoadCache,
                model = UserResponseModel(user, null, spending, kdollar, buKDP)
            )

            // k11User is always non-null here, so setUserAndNotify also logs to crash reporting
            // and runs afterLoginSuccessAction, even when every cached key was empty.
            setUserAndNotify(k11User, false)

            // Only the parsed User decides the branch. Cached kdollar or spending data with no
            // user still leads to clearOldUser.
            if (user != null) {
                userManagerAction.value.updateOldUser.invoke(k11User)
            } else {
                userManagerAction.value.clearOldUser.invoke()
            }

        } catch (error: Exception) {
            Timber.d("$error")
        }

    }

    fun updateUserDataFromCache() {
        updateUserFromCache()
    }

    fun getUserData(): K11User? {
        return currentUser
    }

    /**
     * Replaces only the in-memory field. It does not post to LiveData, write preferences or call
     * any callback.
     */
    fun setUserData(user: K11User?) {
        this.currentUser = user
    }

    /** The property form of getUserData / setUserData. */
    var userData: K11User?
        @JvmName("userData") get() = getUserData()
        @JvmName("userData") set(value) = setUserData(value)

    /**
     * Always takes the background path, so the LiveData change goes through postValue.
     */
    fun clearPoint() {
        clearUserPoint(true)
    }

    private fun clearUserPoint(isBackgroundThread: Boolean) {
        // When currentUser is null, copy yields null and setUserAndNotify stores an empty K11User.
        // The cached "kdollar" key is left alone, so getCachePoint can still return the old
        // points.
        setUserAndNotify(currentUser?.copy(currentPoint = null, apiKDollarInfo = null), isBackgroundThread)
    }

    @Deprecated("Abnormal Flow, will remove later")
    fun getLoginSource(): LoginSource? {
        return this.currentLoginSource
    }

    @Deprecated("Abnormal Flow, will remove later")
    fun setLoginSource(loginSource: LoginSource?) {
        this.currentLoginSource = loginSource
    }

    @Deprecated("Abnormal Flow, will remove later")
    fun getAtelierOffice(): OfficeCode? {
        return this.currentAtelierOffice
    }

    @Deprecated("Abnormal Flow, will remove later")
    fun setAtelierOffice(officeCode: OfficeCode?) {
        this.currentAtelierOffice = officeCode
    }

    /**
     * Read back by getAccessToken. It is written as "" on logout, which the getter treats as
     * missing.
     */
    private fun saveAccessToken(accessToken: String) {
        MySharedPreferences.setString(sharedPrefPrefix + "current_user_access_token", accessToken)
    }

    private fun saveAccountNo(userVipAccountNo: String) {
        MySharedPreferences.setString(sharedPrefPrefix + "current_user_id", userVipAccountNo)
    }

    /**
     * Memory wins over storage. For example, an in-memory token of "" with a stored "abc" returns
     * "abc", and if both are "" it returns null.
     */
    fun getAccessToken(): String? {
        var targetToken = currentUser?.accessToken ?: ""
        var cacheToken = MySharedPreferences.getString(sharedPrefPrefix + "current_user_access_token", "")

        if (targetToken.isNotEmpty()) {
            return targetToken
        }

        if (cacheToken.isNotEmpty()) {
            return cacheToken
        }

        return null
    }

    /** The property forms of getUserAccountNo and the login events, the function form of userLiveData. */
    val userAccountNo: String? @JvmName("userAccountNo") get() = getUserAccountNo()
    /**
     * JvmName renames these getters because their default Java names would clash with the
     * getUserAccountNo, getOnLoginStatusChangeEvent and getOnLoginUserIdChanged functions.
     */
    val onLoginStatusChangeEvent: PublishSubject<Unit> @JvmName("onLoginStatusChangeEvent") get() = getOnLoginStatusChangeEvent()
    val onLoginUserIdChanged: Flow<Boolean> @JvmName("onLoginUserIdChanged") get() = getOnLoginUserIdChanged()
    /**
     * Renamed for Java because a function called getUserLiveData would clash with the getter of
     * the userLiveData property.
     */
    @JvmName("userLiveDataOf") fun getUserLiveData(): LiveData<K11User> = userLiveData

    /**
     * Same lookup order as getAccessToken, using the "current_user_id" key written by
     * saveAccountNo.
     */
    fun getUserAccountNo(): String? {
        var userVipAccountNo = currentUser?.accountNo ?: ""
        var cacheNo = MySharedPreferences.getString(sharedPrefPrefix + "current_user_id", "")

        if (userVipAccountNo.isNotEmpty()) {
            return userVipAccountNo
        }

        if (cacheNo.isNotEmpty()) {
            return cacheNo
        }

        return null
    }

    /**
     * Uses the in-memory guest id first, then the stored id, and returns null when both are empty.
     */
    fun getGuestId(): String? {
        var guestUserId = currentGuestUser?.guestUserId ?: ""
        var cacheId = MySharedPreferences.getString(sharedPrefPrefix + "current_guest_user_id", "")

        if (guestUserId.isNotEmpty()) {
            return guestUserId
        }

        if (cacheId.isNotEmpty()) {
            return cacheId
        }

        return null
    }

    fun getGuestAccessToken(): String? {
        var targetToken = currentGuestUser?.guestUserAccessToken ?: ""
        var cacheToken = MySharedPreferences.getString(sharedPrefPrefix + "current_guest_user_access_token", "")

        if (targetToken.isNotEmpty()) {
            return targetToken
        }

        if (cacheToken.isNotEmpty()) {
            return cacheToken
        }

        return null
    }

    /**
     * True when no guest token is found either in memory or in storage.
     */
    fun isGuestUserEmpty(): Boolean {
        return getGuestAccessToken().isNullOrEmpty()
    }

    fun getGuestUserData(): K11GuestUser? {
        return currentGuestUser
    }

    /**
     * Replaces the field only. Guest LiveData observers are not notified.
     */
    fun setGuestUserData(guestUser: K11GuestUser?) {
        this.currentGuestUser = guestUser
    }

    /**
     * Persists first, then notifies. An incomplete guest is ignored entirely, and any stored guest
     * stays as it was.
     */
    fun updateGuestUserFromSource(user: K11GuestUser, isBackgroundThread: Boolean = false) {
        // Only store a guest user that has both an id and an access token
        if (user.guestUserId.isNullOrEmpty() || user.guestUserAccessToken.isNullOrEmpty()) {
            return
        }

        // After the isNullOrEmpty checks above, both fields are smart-cast to non-null String.
        MySharedPreferences.setString(sharedPrefPrefix + "current_guest_user_id", user.guestUserId)
        MySharedPreferences.setString(sharedPrefPrefix + "current_guest_user_access_token", user.guestUserAccessToken)

        setGuestUserAndNotify(user, isBackgroundThread)
    }

    /**
     * Restores the guest only when both stored values are non-empty. It passes true, so the update
     * is delivered with postValue.
     */
    fun updateGuestUserFromCache() {
        val guestId = MySharedPreferences.getString(sharedPrefPrefix + "current_guest_user_id", "")
        val guestAccessToken = MySharedPreferences.getString(sharedPrefPrefix + "current_guest_user_access_token", "")

        if (guestId.isEmpty() || guestAccessToken.isEmpty()) {
            return
        }

        setGuestUserAndNotify(K11GuestUser(guestId, guestAccessToken), true)
    }

    /**
     * The same pattern as setUserAndNotify for users: postValue from a background thread, a direct
     * set otherwise.
     */
    private fun setGuestUserAndNotify(guestUser: K11GuestUser, isBackgroundThread: Boolean = false) {
        this.currentGuestUser = guestUser
        when (isBackgroundThread) {
            true -> mutableGuestUserLiveData.postValue(guestUser)
            false -> mutableGuestUserLiveData.value = guestUser
        }
    }

    /**
     * Resets to an empty K11GuestUser rather than null, so after a clear getGuestUserData returns
     * a non-null guest with no id.
     */
    private fun clearGuestUser(isBackgroundThread: Boolean = false) {
        MySharedPreferences.setString(sharedPrefPrefix + "current_guest_user_id", "")
        MySharedPreferences.setString(sharedPrefPrefix + "current_guest_user_access_token", "")
        setGuestUserAndNotify(guestUser = K11GuestUser(), isBackgroundThread = isBackgroundThread)
    }

    /**
     * Stored as a string of epoch seconds. An empty string means no login time.
     */
    fun saveLoginTimeStamp() {
        MySharedPreferences.setString(sharedPrefPrefix + "logged_in_at", getCurrentEpochSecond().toString())
    }

    fun clearLoginTimeStamp() {
        MySharedPreferences.setString(sharedPrefPrefix + "logged_in_at", "")
    }

    /**
     * Returns null for the empty string written by clearLoginTimeStamp.
     */
    fun getLoginTimeStamp(): String? {
        val cacheStamp = MySharedPreferences.getString(sharedPrefPrefix + "logged_in_at", "")

        if (cacheStamp.isEmpty()) {
            return null
        }

        return cacheStamp
    }

    /**
     * Returns the parsed cached points, or null if the key is empty or the parse throws.
     */
    fun getCachePoint(): KDollarInfo? {
        var point: KDollarInfo? = null
        val cacheKd = MySharedPreferences.getString(sharedPrefPrefix + "kdollar", "")
        try {
            return Gson().fromJson(cacheKd, KDollarInfo::class.java)
        } catch (error: Exception) {
            Timber.d("$error")
        }
        return point
    }

    fun getEShopShoppingCartBadge() {
        userManagerAction.value.getEShopShoppingCartBadge.invoke()
    }

    /**
     * Checks only the K11 side: the user is logged in and has a non-empty KDP member number. No
     * KDP token is needed.
     */
    fun isBindedKDPBUOnly(): Boolean {
        val curK11KdpMemberNumber = getUserData()?.apiKDPUser?.kdp_member_number

        return isLogin() && !curK11KdpMemberNumber.isNullOrEmpty()
    }

    /**
     * Also requires the token held by KDPUserManager to carry the same member number. For example,
     * K11 "123" with a KDP token of "456" returns false.
     */
    fun isBindedKDPUser(): Boolean {
        val curK11KdpMemberNumber = getUserData()?.apiKDPUser?.kdp_member_number
        val curKdp = KDPUserManager.getKDPToken()
        Timber.d("kdp : ${curKdp?.kdpMemberNum}, curK11KDPMemberNumber:$curK11KdpMemberNumber")

        return isLogin() && !curK11KdpMemberNumber.isNullOrEmpty() && KDPUserManager.getKDPToken()?.kdpMemberNum == curK11KdpMemberNumber


    }

    fun isKls83Member(): Boolean {
        return currentUser?.kls83Member != null
    }

    fun isAtelierMember(): Boolean {
        return currentUser?.atelierMember != null
    }

    /**
     * The flag is a string, and only the exact value "1" counts as a member.
     */
    fun isAkMember(): Boolean {
        return currentUser?.isAkMember == "1"
    }

    /**
     * Only an explicit false counts. A null consent value does not show the consent.
     */
    fun isShowTncConsent(): Boolean {
        return isLogin() && currentUser?.acceptedPersonalInfoConsent == false
    }


    /**
     * Order matters: the KDP token is passed on first, then the user is stored and persisted,
     * other managers are told, and the status subject emits last.
     */
    fun loginSuccess(
        user: K11User,
        isBackgroundThread: Boolean = false,
        canUpdateKDPToken: Boolean = true
    ) {
        Timber.d("[Debug] K11UserManager: loginSuccess")

        this.saveLoginTimeStamp()

        // The token update always runs in foreground mode here, whatever isBackgroundThread says.
        val tokenResult: UpdateKDPTokenResult? = if (canUpdateKDPToken) {
            updateKDPToken(user, false)
        } else {
            null
        }

        updateUser(user = user, isBackgroundThread = isBackgroundThread)

        UnreadCountManager.afterLogin()

        this.postUserActivityDelayed()

        this.getEShopShoppingCartBadge()

        K11AccessInfoCacheManager.afterLogin()

        // Emitting after the stored user is updated lets loginUserIdChangedFlow read the new id.
        onLoginStatusChangeSubject.onNext(Unit)

        // The exception is thrown only after all local login state is in place, so callers that
        // catch it find the user still logged in locally.
        if (tokenResult == UpdateKDPTokenResult.Fail) {
            // KDP token update failed, surface it as an exception
            throw KDPAutoLogoutException()
        }
    }

    /**
     * K11 Logout
     */
    fun logout(requestKDPRevokeApi: Boolean = true, canKDPLogout: Boolean = true, canOneLoginLogout: Boolean = true) {
        // The steps that touch managers, cookies and caches run in sequence. The status subject
        // emits only after the user has been cleared.
        Timber.d("[Debug] K11UserManager: logout")

        this.clearLoginTimeStamp()

        if (canKDPLogout) {
            KDPUserManager.logoutFromBU(AppStyle.K11, requestKDPRevokeApi)
        }

        if (canOneLoginLogout) {
            OneLoginUserManager.logoutFromBU(AppStyle.K11)
        }

        K11KeyDeactivationManager.afterLogoutSuccess()

        // Checked before clearLoginUser runs. A logged-in user with no guest posts the K11 event.
        // A logged-in user with a guest posts nothing. A logged-out state clears the guest and
        // then posts.
        if (this.isLogin()) {
            if (this.isGuestUserEmpty()) {
                UserDataFlowManager.callK11Event.postValue(Unit)
            }
        } else {
            this.clearGuestUser(true)
            UserDataFlowManager.callK11Event.postValue(Unit)
        }

        // Clears memory, LiveData via postValue, the four cached JSON keys, the account number and
        // the access token.
        clearLoginUser(isBackgroundThread = true)

        // removeAllCookies runs without a callback, and flush then writes the cookie store to
        // storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        UnreadCountManager.afterLogout()

        K11AccessInfoCacheManager.afterLogout()

        K11KeyAppDataManager.removeCachedKLUB11GallagherKeyInfo()

        this.getEShopShoppingCartBadge()

        userManagerAction.value.clearOldUser.invoke()

        this.postUserActivityDelayed()

        // Subscribers to the subject and to loginUserIdChangedFlow see the user after it has been
        // cleared.
        onLoginStatusChangeSubject.onNext(Unit)

        OneAppPrivacyConsentManager.clearHomeLastTime()

        AppSSOManager.clearAll()
    }

    /**
     * K11 logout without requesting the KDP revoke API
     */
    fun logoutFromOneLoginFlow() {
        // The same full logout, except that the KDP revoke API is not requested. The KDP and
        // one-login logouts still run.
        this.logout(requestKDPRevokeApi = false)
    }

    /**
     * Clears the logged-in user locally
     */
    fun logoutClearLocalDataToken() {
        // Clears only the local user and its stored values. No logouts, events or other managers
        // are involved.
        clearLoginUser(isBackgroundThread = true)
    }

    /**
     * Passes the K11 user's KDP token to KDPUserManager
     */
    private fun updateKDPToken(user: K11User, isBackgroundThread: Boolean = false): UpdateKDPTokenResult {
        // Converts the K11 user to a KDP token with the FromK11 scope. Whether the call succeeds
        // or fails comes back to loginSuccess and updateUserData.
        val scope = UpdateTokenScope.FromK11
        return KDPUserManager.updateUserTokenFromBU(scope, KDPUserToken.toModel(scope, user.toKDPToken()), isBackgroundThread = isBackgroundThread)
    }

    /**
     * A null argument is stored as an empty K11User, so currentUser and the LiveData never hold
     * null after this call.
     */
    private fun setUserAndNotify(user: K11User?, isBackgroundThread: Boolean) {
        val userData = user ?: K11User()
        currentUser = userData
        when (isBackgroundThread) {
            true -> mutableUserLiveData.postValue(userData)
            false -> mutableUserLiveData.value = userData
        }

        AnalyticsUserInfoTracker.logWhenUpdateUser(userData)

        // Set to "" when the user has no account number.
        OneAppCrashlyticsUserId.k11 = userData.accountNo ?: ""

        // Only for a given user, not for the empty placeholder
        if (user != null) {
            // clearLoginUser passes K11User() rather than null, so this branch and
            // afterLoginSuccessAction also run during logout.
            OneAppCrashlyticsLogger.logK11User(user)
            userManagerAction.value.afterLoginSuccessAction.invoke()
        }
    }

    /**
     * setUserAndNotify runs before storage is blanked, so observers are notified first. Both write
     * paths run whether or not a user was logged in.
     */
    private fun clearLoginUser(isBackgroundThread: Boolean = false) {
        Timber.d("clearLoginUser")
        setUserAndNotify(user = K11User(), isBackgroundThread = isBackgroundThread)
        cacheUser(null)
        saveAccountNo("")
        saveAccessToken("")
    }

    /**
     * Updates memory and LiveData, then persists the JSON cache and the token and account keys,
     * then calls updateOldUser.
     */
    private fun updateUser(user: K11User, isBackgroundThread: Boolean = false) {
        Timber.d("updateUser: ${user.accountNo}")
        setUserAndNotify(user, isBackgroundThread)
        cacheUser(user)
        // A null token or account number is stored as "", which the getters read as missing.
        saveAccessToken(user.accessToken ?: "")
        saveAccountNo(user.accountNo ?: "")
        userManagerAction.value.updateOldUser.invoke(user)
    }

    /**
     * Does nothing when there is no current user. It goes through updateUserData, so it also
     * updates the KDP token and can throw KDPAutoLogoutException.
     */
    fun updateAkMember(isAkMember: String?, akMemberFirstLogin: String?, akMemberGrade: String?) {
        currentUser?.copy(
            akMember = K11Member.getK11AkMember(
                currentUser?.enFirstName,
                currentUser?.enLastName,
                isAkMember,
                akMemberGrade
            ),
            isAkMember = isAkMember,
            akMemberFirstLogin = akMemberFirstLogin
        )?.also {
            updateUserData(it)
        }
    }

    /**
     * Unlike loginSuccess, this passes isBackgroundThread to the token update, saves no login
     * time, and does not emit on the status subject.
     */
    fun updateUserData(user: K11User, isBackgroundThread: Boolean = false) {
        Timber.d("[Debug] K11UserManager: updateUserData")

        // Different entry with updateKDPToken in K11UserManager.loginSuccess()
        val tokenResult = updateKDPToken(user, isBackgroundThread = isBackgroundThread)
        updateUser(user = user, isBackgroundThread = isBackgroundThread)

        if (tokenResult == UpdateKDPTokenResult.Fail) {
            // KDP token update failed, surface it as an exception
            throw KDPAutoLogoutException()
        }
    }

    /**
     * Returns the subject itself, so callers can subscribe to it and can also call onNext on it.
     */
    fun getOnLoginStatusChangeEvent() = onLoginStatusChangeSubject

    /**
     * The flow emits a Boolean for whether an id is present. distinctUntilChanged drops status
     * changes that leave that Boolean the same.
     */
    fun getOnLoginUserIdChanged(): Flow<Boolean> {
        return loginUserIdChangedFlow
    }
}
