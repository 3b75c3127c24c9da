/*
 * Keeps two user records in shared preferences as Gson JSON: the one-login account (with its extra
 * info and an auto-bind member number) and the CIAM user. Each record is mirrored into its own
 * LiveData so observers see updates. Writers such as updateOneLoginInfo, updateCIAM,
 * updateEmailInfo and clearOneLoginInfo save to preferences first and then publish, using
 * postValue when the caller flags a background thread. Getters decode the preference string on
 * every call and never cache it. Login state comes from whether the stored CIAM user has a
 * memberId, and CIAM writes are skipped unless K11UserManager or ALUserManager reports a login.
 */
package com.valmera.projectsea.base.content.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.model.OneLoginUserExtraInfo
import com.valmera.projectsea.base.content.user.onelogin.OneLoginCIAMUser
import com.valmera.projectsea.base.content.user.onelogin.OneLoginLoginSource
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsUserId
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

object OneLoginUserManager {

    private const val KEY_ONE_LOGIN_USER = "KEY_ONE_LOGIN_USER"
    private const val KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND =
        "KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND"
    private const val KEY_ONE_LOGIN_USER_EXTRA_INFO = "KEY_ONE_LOGIN_USER_EXTRA_INFO"
    private const val KEY_CIAM_USER = "KEY_CIAM_USER"
    var loginSource: OneLoginLoginSource = OneLoginLoginSource.General

    /*
     * One Account
     * */
    fun getUserData(): OneLoginUser? {
        // A missing key yields "", and Gson returns null for empty input, so an absent record
        // comes back as null rather than throwing.
        val json = MySharedPreferences.getString(KEY_ONE_LOGIN_USER, "")
        return try {
            Gson().fromJson(
                json,
                OneLoginUser::class.java
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
            null
        }
    }

    /** The property forms of getUserData / getUserDataExtraInfo / getCiamUserData. */
    val userData: OneLoginUser?
        @JvmName("userData") get() = getUserData()

    val userDataExtraInfo: OneLoginUserExtraInfo
        @JvmName("userDataExtraInfo") get() = getUserDataExtraInfo()

    val ciamUserData: OneLoginCIAMUser
        @JvmName("ciamUserData") get() = getCiamUserData()

    fun getUserDataExtraInfo(): OneLoginUserExtraInfo {
        // The !! turns Gson's null for an empty preference into an exception that the catch
        // handles, so callers get a default OneLoginUserExtraInfo and never null.
        val json = MySharedPreferences.getString(KEY_ONE_LOGIN_USER_EXTRA_INFO, "")
        return try {
            Gson().fromJson(
                json,
                OneLoginUserExtraInfo::class.java
            )!!
        } catch (e: Exception) {
            Timber.d(e.toString())
            OneLoginUserExtraInfo()
        }
    }

    fun getOneLoginMemberNumberAutoBind(): String? {
        // Returns "" both when nothing was ever stored and after clearing, because the setter
        // writes "" in place of null.
        return MySharedPreferences.getString(KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND, "")
    }

    /**
     * Only updateOneLoginInfo and clearOneLoginInfo fill this, never a read from preferences, so
     * its value stays null until one of them runs.
     */
    private val userMutable: MutableLiveData<OneLoginUser> = MutableLiveData()
    private val userLiveData: LiveData<OneLoginUser> = userMutable

    /** Writes the one-login user held in memory to the preferences (after a registration). */
    fun updateSharedPreferenceOneLoginData() = saveUserData(userLiveData.value)

    /**
     * When value is null, Gson writes the text "null", which getUserData later decodes back to
     * null.
     */
    private fun saveUserData(value: OneLoginUser?) {
        try {
            val json = Gson().toJson(value)
            MySharedPreferences.setString(
                KEY_ONE_LOGIN_USER,
                json
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    private fun saveUserDataExtraInfo(value: OneLoginUserExtraInfo) {
        try {
            val json = Gson().toJson(value)
            MySharedPreferences.setString(
                KEY_ONE_LOGIN_USER_EXTRA_INFO,
                json
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    fun updateLoginSource(loginSource: OneLoginLoginSource) {
        OneLoginUserManager.loginSource = loginSource
    }

    /** The named call form (updateInfoScope, userData, userDataExtraInfo, needLoginCallback: the thread flag's slot). */
    fun updateOneLoginInfo(
        needLoginCallback: Boolean,
        updateInfoScope: OneLoginUpdateInfoScope,
        userData: OneLoginUser,
        userDataExtraInfo: OneLoginUserExtraInfo? = null
    ) = updateOneLoginInfo(updateInfoScope, userData, userDataExtraInfo, needLoginCallback)

    /**
     * Example: with scope MobileCheck and stored user U, the result is U with only the member
     * number and bind status taken from model. If nothing is stored, userDataToSave is null, so
     * "null" is persisted while the LiveData still receives model through the elvis fallback.
     */
    fun updateOneLoginInfo(
        scope: OneLoginUpdateInfoScope,
        model: OneLoginUser,
        extraInfo: OneLoginUserExtraInfo? = null,
        isBackgroundThread: Boolean
    ) {
        val userDataToSave = when (scope) {
            OneLoginUpdateInfoScope.MobileCheck -> getUserData()?.copy(
                oneLoginMemberNumber = model.oneLoginMemberNumber,
                oneLoginBindStatus = model.oneLoginBindStatus
            )
            else -> model
        }
        saveUserData(userDataToSave)
        // A null extraInfo leaves the previously stored extra info untouched.
        extraInfo?.let {
            saveUserDataExtraInfo(it)
        }
        // A null or empty member number does not clear the auto-bind value; only clearOneLoginInfo
        // resets it.
        if (!model.oneLoginMemberNumber.isNullOrEmpty()) {
            setOneLoginMemberNumberAutoBind(model.oneLoginMemberNumber)
        }
        // LiveData.setValue must run on the main thread, so callers off it must pass true and go
        // through postValue.
        if (isBackgroundThread) {
            userMutable.postValue(userDataToSave ?: model)
        } else {
            userMutable.value = userDataToSave ?: model
        }
    }

    fun getUserLiveData(): LiveData<OneLoginUser> {
        return userLiveData
    }

    /*
     * One Login
     * */
    private val ciamUserMutable: MutableLiveData<OneLoginCIAMUser> = MutableLiveData()
    private val ciamUserLive: LiveData<OneLoginCIAMUser> = ciamUserMutable

    private fun saveCiamUser(value: OneLoginCIAMUser) {
        try {
            // The previous record is read before being overwritten, so the analytics call fires
            // only when memberId changes, including a change to or from null.
            if (getCiamUserData().memberId != value.memberId) {
                AnalyticsUserInfoTracker.logWhenUpdateUser(value.memberId)
            }
            // A null memberId sets the crash-report id to "", not null.
            OneAppCrashlyticsUserId.oneId = value.memberId ?: ""
            val json = Gson().toJson(value)
            MySharedPreferences.setString(
                KEY_CIAM_USER,
                json
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
    }

    /**
     * Decodes preferences on each call; logged in means the stored CIAM record carries a non-null
     * memberId.
     */
    fun isLogin() = getCiamUserData().memberId != null

    /** Property form of isLogin(). */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun atLeastOneBuIsLogged(): Boolean {
        return K11UserManager.isLogin() || ALUserManager.isLogin()
    }

    fun getCiamUserData(): OneLoginCIAMUser {
        val json = MySharedPreferences.getString(KEY_CIAM_USER, "")
        return try {
            Gson().fromJson(
                json,
                OneLoginCIAMUser::class.java
            )!!
        } catch (e: Exception) {
            Timber.d(e.toString())
            OneLoginCIAMUser()
        }
    }

    private val ciamUserFlowSource = ciamUserLive.asFlow()

    /**
     * Each LiveData emission triggers a fresh preference read instead of using the emitted value.
     * This agrees with the emitted value because writers save before they publish.
     */
    val isLoginFlow: Flow<Boolean> = ciamUserFlowSource.map { isLogin() }

    val ciamUserFlow get() = ciamUserFlowSource

    val ciamUserLiveData get() = ciamUserLive

    fun isKDPBoundCIAM(): Boolean {
        return getUserData()?.oneLoginBindStatus?.kdp != null
    }

    fun isK11BoundCIAM(): Boolean {
        return getUserData()?.oneLoginBindStatus?.k11 != null
    }

    fun isALBoundCIAM(): Boolean {
        return getUserData()?.oneLoginBindStatus?.al != null
    }

    fun setOneLoginMemberNumberAutoBind(oneLoginMemberNumber: String?) {
        MySharedPreferences.setString(KEY_ONE_LOGIN_USER_NUMBER_AUTO_BIND, oneLoginMemberNumber ?: "")
    }

    fun updateEmailInfo(
        emailCIAM: String,
        emailVerifyStatus: CIAMEmailVerificationStatus, isBackgroundThread: Boolean
    ) {
        // Without a K11 or AL login the update is dropped silently: nothing is saved and nothing
        // is published.
        if (!atLeastOneBuIsLogged()) {
            return
        }
        val loginCIAMUser = getCiamUserData()
        val newLoginCIAMUser = loginCIAMUser.copy(
            email = emailCIAM,
            keyEmailVerifyStatus = emailVerifyStatus.keyStore
        )
        saveCiamUser(newLoginCIAMUser)
        if (isBackgroundThread) {
            // Publishes the record re-read from preferences, not newLoginCIAMUser, so if saving
            // failed and was only logged, observers see the older stored value.
            ciamUserMutable.postValue(getCiamUserData())
        } else {
            ciamUserMutable.value = getCiamUserData()
        }
    }

    /** The named call form (infoScope, memberID, countryCode, mobile, email, emailVerify, membershipPreference, isGuestUser: the thread flag's slot). */
    fun updateCIAM(
        isGuestUser: Boolean,
        infoScope: OneLoginUpdateInfoScope,
        memberID: String,
        countryCode: String,
        mobile: String,
        email: String,
        emailVerify: CIAMEmailVerificationStatus,
        membershipPreference: List<OneLoginMemberPreference>?
    ) = updateCIAM(infoScope, memberID, countryCode, mobile, email, emailVerify, membershipPreference, isGuestUser)

    fun updateCIAM(
        scope: OneLoginUpdateInfoScope,
        memberIdCIAM: String,
        countryCodeCIAM: String,
        mobileNumberCIAM: String,
        emailCIAM: String,
        emailVerifyStatus: CIAMEmailVerificationStatus,
        membershipPreferences: List<OneLoginMemberPreference>?,
        isBackgroundThread: Boolean
    ) {
        // Same guard as updateEmailInfo. Unlike that method, this one replaces memberId too, so
        // saveCiamUser may log an analytics user change.
        if (!atLeastOneBuIsLogged()) {
            return
        }
        Timber.d("memberIdCIAM:$memberIdCIAM, scope:$scope")
        val loginCIAMUser = getCiamUserData()
        val newLoginCIAMUser = loginCIAMUser.copy(
            memberId = memberIdCIAM,
            countryCode = countryCodeCIAM,
            mobileNumber = mobileNumberCIAM,
            email = emailCIAM,
            keyEmailVerifyStatus = emailVerifyStatus.keyStore,
            membershipPreferences = membershipPreferences
        )
        saveCiamUser(newLoginCIAMUser)
        if (isBackgroundThread) {
            ciamUserMutable.postValue(getCiamUserData())
        } else {
            ciamUserMutable.value = getCiamUserData()
        }
    }

    fun clearOneLoginInfo(isBackgroundThread: Boolean) {
        // Clears CIAM first so its observers see the logout before the one-login record is
        // cleared. Saving the empty user also updates analytics if the old memberId was non-null.
        saveCiamUser(OneLoginCIAMUser())
        if (isBackgroundThread) {
            ciamUserMutable.postValue(OneLoginCIAMUser())
        } else {
            ciamUserMutable.value = OneLoginCIAMUser()
        }

        saveUserData(null)
        saveUserDataExtraInfo(OneLoginUserExtraInfo())
        setOneLoginMemberNumberAutoBind(null)

        if (isBackgroundThread) {
            // Observers receive an empty OneLoginUser, while preferences hold "null", so
            // getUserData returns null for the same state.
            userMutable.postValue(OneLoginUser(null, null))
        } else {
            userMutable.value = OneLoginUser(null, null)
        }
    }

    fun logout() {
        OneAppPrivacyConsentManager.clearHomeLastTime()
        OneLoginLogoutManager.triggerOneLoginLogout()
    }

    fun logoutFromBU (logoutBU: AppStyle) {
        // Returns early while either K11 or AL is still logged in. Only when both are out does it
        // clear the privacy home timestamp and trigger the one-login logout.
        val isLoginOneOfBU = (K11UserManager.isLogin() || ALUserManager.isLogin())
        if (isLoginOneOfBU) {
            // User still login in the one of the BU, don't logout OneApp
            return
        }
        logout()
    }

    fun updateUserDataFromCache() {
        // Re-sends the stored memberId to analytics and the crash-report id without changing any
        // stored data; preferences are decoded twice here.
        AnalyticsUserInfoTracker.logWhenUpdateUser(getCiamUserData().memberId)
        OneAppCrashlyticsUserId.oneId = getCiamUserData().memberId ?: ""
    }
}
