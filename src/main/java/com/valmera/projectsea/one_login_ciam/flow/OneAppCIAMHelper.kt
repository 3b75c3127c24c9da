/*
 * Wraps the Authgear SDK and its Latte web-flow layer in one process-wide object that screens call
 * for sign-in, sign-up, migration, reauthentication and profile changes. init must run first,
 * because the other methods fail, return false or do nothing while the SDK instances are null.
 * Each interactive flow gets a Fragment and a handle from Latte and passes both to the caller's
 * navigation callback. It then suspends on the handle's await and maps the outcome into a
 * CIAMResult. Incoming intents go either to app2app approval or to Latte, and fetched user info is
 * cached and posted to a LiveData.
 */
package com.valmera.projectsea.one_login_ciam.flow

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkType
import com.oursky.authgear.AuthgearException
import com.oursky.authgear.CancelException
import com.oursky.authgear.latte.LatteAppLink
import com.oursky.authgear.latte.LatteException
import com.oursky.authgear.latte.LatteShortLink
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMApp2AppResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResultFailType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMInitException
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMIntentType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMToken
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMDataMassageHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMConfigStatus
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiate
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType
import com.oursky.authgear.AuthenticatorKind
import com.oursky.authgear.AuthenticatorType
import com.oursky.authgear.Authgear
import com.oursky.authgear.OnConfigureListener
import com.oursky.authgear.SessionState
import com.oursky.authgear.UserInfo
import com.oursky.authgear.app2app.App2AppAuthenticateRequest
import com.oursky.authgear.app2app.App2AppOptions
import com.oursky.authgear.fetchUserInfo
import com.oursky.authgear.latte.AuthenticateOptions
import com.oursky.authgear.latte.Latte
import com.oursky.authgear.latte.LatteHandle
import com.oursky.authgear.latte.ReauthenticateV2Options
import com.oursky.authgear.logout
import com.oursky.authgear.refreshTokenIfNeeded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Being an object, its fields are shared by every caller in the process, so whatever init assigns
 * is what all later calls read.
 */
object OneAppCIAMHelper {
    private const val TAG = "OneAppCIAMHelper"

    /**
     * True if using CIAM
     */
    private val enabled = true

    /**
     * Current CIAM config status
     */
    private var configStatus: OneAppCIAMConfigStatus = OneAppCIAMConfigStatus.NOT_STARTED

    /**
     * An instance of Auth Gear
     */
    internal var authgear: Authgear? = null

    /**
     * An instance of latte
     */
    var latte: Latte? = null
        /**
         * Only this object assigns latte, inside init; other code, such as AppLinkHandler through
         * OneAppCIAMHelper.latte, can only read it.
         */
        private set

    /**
     * Backing live data for CIAM user info
     */
    private val ciamUserInfoMutable: MutableLiveData<CIAMUserInfo> = MutableLiveData(null)

    /**
     * CIAM user info result livedata for view model observing
     */
    val ciamUserInfoLiveData: LiveData<CIAMUserInfo> = ciamUserInfoMutable

    /**
     * Read at the moment an app2app outcome is ready, so the outcome goes to whichever callback is
     * set at that moment. If the callback is null, the outcome is dropped.
     */
    internal var app2AppLoginCallback: ((CIAMApp2AppResult) -> Unit)? = null

    /**
     * Returns null until init has built the SDK instance, and stays null if building it threw.
     */
    fun getAuthgearInstance(): Authgear? = authgear

    /**
     * Reports whatever was last passed to updateStateConfig; nothing in this object changes the
     * status by itself, so it stays NOT_STARTED until a caller updates it.
     */
    fun getStatusConfig(): OneAppCIAMConfigStatus = configStatus

    /**
     * Set callback for app2app login
     * Notes: register callback when app is in foreground
     * @param callbackApp2AppLogin pass [CIAMApp2AppResult] (nullable)
     */
    fun setApp2AppLoginCallback(callbackApp2AppLogin: ((CIAMApp2AppResult) -> Unit)?) {
        // Passing null unregisters the receiver, after which app2app outcomes are discarded.
        app2AppLoginCallback = callbackApp2AppLogin
    }

    /**
     * Reached only from handleApp2AppIntent once a request has been parsed. Outcomes go through
     * app2AppLoginCallback rather than a return value, because approval finishes asynchronously.
     */
    private fun attemptApproveApp2AppLogin(request: App2AppAuthenticateRequest) {
        // Without an SDK instance the request is dropped and no callback fires at all.
        val authgear = this.authgear ?: return

        // Any state other than AUTHENTICATED is treated as not signed in, including a state that
        // has not been resolved yet.
        if (authgear.sessionState != SessionState.AUTHENTICATED) {
            // The failure carries a LaunchRejectApp2AppRequest built from this same request as its
            // rejectAction, so the receiver holds the request it would need to act on later.
            app2AppLoginCallback?.invoke(
                CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.NotAuthenticated(
                    rejectAction = LaunchRejectApp2AppRequest(request)
                ))
            )
            // Returning here keeps the approval coroutine below from starting.
            return
        }

        // user is already authenticated, approve the request directly
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            // A fresh scope is created for each request and is not tied to any lifecycle, so
            // approval keeps running if the calling screen goes away. launch overrides Main with
            // IO, so the network call and the callbacks below run on an IO thread.
            try {
                // Success is reported only if this call returns without throwing.
                authgear.approveApp2AppAuthenticationRequest(request)
                app2AppLoginCallback?.invoke(
                    CIAMApp2AppResult.Success
                )
            } catch (e: Exception) {
                // Any exception from approval is logged to crash reporting and to Timber, then
                // handed to the receiver wrapped in an SDKException reason.
                OneAppCrashlyticsLogger.logThrowable(e = e)
                Timber.e(e, "$TAG: Failed SSO login")
                app2AppLoginCallback?.invoke(
                    CIAMApp2AppResult.Failed(CIAMApp2AppResult.Failed.Reason.SDKException(e))
                )
            }
        }
    }

    /**
     * Update the CIAM config status
     * @param status pass [OneAppCIAMConfigStatus]
     */
    fun updateStateConfig(status: OneAppCIAMConfigStatus) {
        // A plain assignment with no synchronisation and no listener; readers see the new value on
        // their next getStatusConfig call.
        configStatus = status
    }

    /**
     * Init [Authgear] SDK
     * @param application pass [Application] application context
     * @param onConfigureListener pass [OnConfigureListener] call back listener for SDK config
     */
    fun init(
        application: Application,
        onConfigureListener: OnConfigureListener
    ) {
        // Any exception while building or configuring is logged and swallowed, so callers detect
        // failure only by getAuthgearInstance or latte staying null. If only Latte throws,
        // authgear is set but latte stays null and configure is never called.
        try {
            // App2app support is switched on for this instance; handleApp2AppIntent and
            // attemptApproveApp2AppLogin rely on its parsing and approval calls.
            authgear = Authgear(
                context = application,
                clientId = "YOUR_CLIENT_ID",
                endpoint = "https://auth.sso.example",
                app2AppOptions = App2AppOptions(
                    isEnabled = true
                )
            )

            // Latte wraps the Authgear instance created just above, so it must be built second;
            // the !! cannot fail here because authgear was assigned on the previous statement.
            latte = Latte(
                authgear!!,
                "https://login.sso.example/ui",
                "https://middleware.sso.example",
                Uri.parse("https://middleware.sso.example"),
                Uri.parse("https://login.sso.example")
            )

            // Configure Authgear with the listener
            authgear?.configure(
                onConfigureListener = onConfigureListener
            )

        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
        }
    }

    // *************************************************************************
    // ************************** Common *******************************
    // *************************************************************************

    /**
     * Launcher to pre-load resource
     * @param context pass Context used for preloading
     */
    suspend fun preloadResource(
        context: Context,
    ): Job = withContext(Dispatchers.Main) {
        // PreloadLauncher launches its work as a child of this withContext scope, so withContext
        // returns only after preloading finishes or fails; the Job it returns has therefore
        // already completed.
        PreloadLauncher(context)(this)
    }


    /**
     * Fetch user info from CIAM
     * Update CIAM info liveData
     */
    suspend fun fetchUserInfo(): CIAMResult<CIAMUserInfo> {
        // Every failure is returned as CIAMResult.Fail rather than thrown; on success the cache
        // and the LiveData are both updated before returning.
        return try {
            // A missing SDK instance and a null user info both produce the message of a
            // CIAMInitException, so the two cases share one message.
            val authgear =
                this.authgear ?: return CIAMResult.Fail(message = CIAMInitException().message)
            val info = authgear.fetchUserInfo() ?: return CIAMResult.Fail(
                message = CIAMInitException().message
            )

            // The SDK's UserInfo is converted once, and the same CIAMUserInfo object feeds the
            // cache, the LiveData and the result.
            val massagedData = CIAMDataMassageHelper.getCIAMUserInfo(info)
            // The email and its verification state reach the user manager before LiveData
            // observers are notified.
            updateCIAMEmail(massagedData)
            // postValue is used because this suspend function may run off the main thread.
            // Observers receive the value later on the main thread, and if several posts land
            // first, only the last one is delivered.
            ciamUserInfoMutable.postValue(
                massagedData
            )

            // No Latte flow runs here, so there is no fragment to identify and the fragment id is
            // empty.
            CIAMResult.Success(data = massagedData, idFragment = "")
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            // An exception without a message yields an empty string rather than null.
            CIAMResult.Fail(message = e.message ?: "")
        }
    }

    /**
     * Logout CIAM
     */
    suspend fun logout() {
        Timber.d("".plus(TAG).plus(": logout"))
        // Exceptions from the SDK logout are logged and swallowed, so the caller gets no signal
        // when logout did not complete.
        try {
            // Does nothing when init never produced an SDK instance.
            val authgear = this.authgear ?: return
            authgear.logout()
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            Timber.d("".plus(TAG).plus(": logout ").plus(e))
        }

    }

    /**
     * To listen for authentication (Latte) requests from a web page, call this
     */
    fun listenForAppLinks(
        context: Context?,
        coroutineScope: CoroutineScope,
        navigationCIAM: (String, Fragment) -> Unit,
        callbackLatteAppLink: (CIAMAppLinkResult) -> Unit
    ) {
        // Without a context no handler can be built, so the caller is told of a generic failure at
        // once and no listening starts.
        if (context == null) {
            return callbackLatteAppLink(
                CIAMAppLinkResult.Fail(
                    failType = CIAMAppLinkResultFailType.Common
                )
            )
        }

        // The elvis fallback runs whenever the expression on its left is null, which includes
        // latte being null, and reports a generic failure instead of silently not listening.
        latte?.listenForAppLinks(
            coroutineScope = coroutineScope,
            handler = HandleAppLinkCoroutine(
                callback = callbackLatteAppLink,
                context = context,
                scope = coroutineScope,
                fragmentCallback = navigationCIAM
            )::invoke
        ) ?: callbackLatteAppLink(CIAMAppLinkResult.Fail(failType = CIAMAppLinkResultFailType.Common))
    }

    /**
     * Same contract as listenForAppLinks, but for short links. Each link is expanded and handled
     * by the one AppLinkHandler built below, using the given scope and navigation callback.
     */
    fun listenForShortLinks(
        context: Context?,
        coroutineScope: CoroutineScope,
        navigationCIAM: (String, Fragment) -> Unit,
        callbackLatteAppLink: (CIAMAppLinkResult) -> Unit
    ) {
        if (context == null) {
            return callbackLatteAppLink(
                CIAMAppLinkResult.Fail(
                    failType = CIAMAppLinkResultFailType.Common
                )
            )
        }

        // The handler's invoke is passed as a function reference, so a single AppLinkHandler
        // instance serves every short link received while listening.
        latte?.listenForShortLinks(
            coroutineScope = coroutineScope,
            handler = AppLinkHandler(
                onResult = callbackLatteAppLink,
                context = context,
                scope = coroutineScope,
                onFragment = navigationCIAM
            )::invoke
        ) ?: callbackLatteAppLink(CIAMAppLinkResult.Fail(failType = CIAMAppLinkResultFailType.Common))
    }

    /**
     * Handle an intent received in onNewIntent():
     * an app2app login request, otherwise a Latte link
     */
    fun onNewIntentAction(intent: Intent): CIAMIntentType {
        Timber.d("$TAG onNewIntentAction: $intent")
        // App2app takes priority. The intent goes to Latte only when it has no data URI, no SDK
        // instance exists, or the URI does not parse as an app2app request.
        return if (handleApp2AppIntent(intent)) {
            CIAMIntentType.App2AppLogin
        } else {
            // If latte is null the intent is ignored, yet Link is still returned; the return value
            // tells which route was chosen, not whether anything handled the intent.
            latte?.handleIntent(intent)
            CIAMIntentType.Link
        }
    }

    /**
     * Should hide change password page
     */
    suspend fun shouldHideChangePassword(): Boolean {
        // Returns true only when user info is available and lists no primary password
        // authenticator. Every failure returns false and keeps the page visible, including a
        // missing SDK instance, null info or a thrown exception.
        return try {
            val authgear = this.authgear ?: return false
            val info = authgear.fetchUserInfo() ?: return false

            // A null authenticators list makes this null too, which counts as having no password.
            // For example, a list holding only a primary non-password authenticator gives null, so
            // the page is hidden.
            val hasPassword = info.authenticators?.find {
                // Both conditions must hold; a password-type authenticator of any other kind does
                // not count.
                it.kind == AuthenticatorKind.PRIMARY &&
                        it.type == AuthenticatorType.PASSWORD
            }

            hasPassword == null
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            false
        }
    }

    /**
     * Get latest token, refresh if expired
     * @return [CIAMToken] get latest valid token obj
     */
    suspend fun getToken(): CIAMToken {
        // The token is refreshed first and the session state read afterwards, so the state
        // reflects the outcome of the refresh.
        return try {
            // If authgear is null, token is null and sessionState below is also null, which is not
            // NO_SESSION, so the result is Success with a null token.
            val token = authgear?.refreshTokenIfNeeded()

            // A session that ends up as NO_SESSION is reported as FailNoSession even when the
            // refresh itself did not throw.
            if (authgear?.sessionState == SessionState.NO_SESSION) {
                CIAMToken.FailNoSession()
            } else {
                CIAMToken.Success(token = token)
            }
        } catch (e: Exception) {
            // Exceptions from the refresh become CIAMToken.Fail carrying the exception itself.
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMToken.Fail(exception = e)
        }
    }

    /**
     * To authenticate end-users using Latte
     */
    private suspend fun authenticate(
        context: Context,
        coroutineScope: CoroutineScope,
        userInitiate: OneAppCIAMUserInitiate
    ): Pair<Fragment, LatteHandle<UserInfo>>? {
        // Shared by the KDP-binding, login, signup and migration flows. It returns null both when
        // latte is null and when starting the flow throws, so callers handle the two alike.
        try {
            // The initiate object supplies the app parameters and the state; the language list
            // holds exactly one tag from getLocaleTag.
            val uiParam = AuthenticateOptions(
                appParam = userInitiate.secrets,
                state = userInitiate.states,
                languages = listOf(getLocaleTag())
            )

            // Returns the Fragment and handle without showing anything; the caller must still
            // display the Fragment and await the handle.
            return latte?.authenticate(
                context = context,
                coroutineScope = coroutineScope,
                options = uiParam
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
        }
        // Reached only after an exception has been caught and logged.
        return null
    }

    /**
     * Maps the app language to the language tag sent to the web flows. Any language other than the
     * two Chinese variants falls back to en, e.g. a newly added LanguageCode value.
     */
    private fun getLocaleTag(): String {
        return when (OneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.zh_hk -> "zh-Hant-HK"
            LanguageCode.zh_cn -> "zh-Hans-CN"
            else -> "en"
        }
    }

    /**
     * Handle App 2 App Intent
     * Called from [onNewIntentAction]
     */
    private fun handleApp2AppIntent(intent: Intent): Boolean {
        // An intent without a data URI cannot be an app2app request, so it falls through to Latte.
        val data = intent.data ?: return false
        val authgear = this.authgear ?: return false
        // A null result means the URI is not an app2app request.
        val request: App2AppAuthenticateRequest? = authgear.parseApp2AppAuthenticationRequest(data)

        return if (request == null) {
            false
        } else {
            // Approval runs asynchronously, and true is returned at once, so onNewIntentAction
            // reports App2AppLogin without waiting for the outcome.
            attemptApproveApp2AppLogin(request)
            true
        }
    }

    /**
     * Update CIAM email info in user manager (save in cached)
     * @param ciamUserInfo pass user info from [fetchUserInfo] call
     */
    fun updateCIAMEmail(ciamUserInfo: CIAMUserInfo) {
        // The update is always flagged as coming from a background thread, whichever thread calls
        // this.
        OneLoginUserManager.updateEmailInfo(
            emailCIAM = ciamUserInfo.email,
            emailVerifyStatus = when (ciamUserInfo.emailVerified) {
                // Only a null emailVerified maps to the Null status, so an unknown state is kept
                // apart from an explicit false, which maps to NotVerified.
                true -> CIAMEmailVerificationStatus.Verified
                false -> CIAMEmailVerificationStatus.NotVerified
                else -> CIAMEmailVerificationStatus.Null
            },
            isBackgroundThread = true
        )
    }

    // *************************************************************************
    // ************************** CIAM Interface *******************************
    // *************************************************************************

    /**
     * KDP Binding
     */
    suspend fun ciamKDPBinding(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        phone: String,
        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo> {
        // A null context fails before any flow starts, so navigationCIAM is never called and the
        // result has no fragment id.
        if (context == null) {
            return CIAMResult.Fail(CIAMInitException().message)
        }
        // Goes through the shared authenticate helper with a KDPBinding initiate; isPhoneTokenized
        // is always true because enabled is a constant true.
        val data = authenticate(
            context = context,
            coroutineScope = coroutineScope,
            userInitiate = OneAppCIAMUserInitiate.KDPBinding(
                isPhoneTokenized = enabled,
                uiStyle = uiStyle,
                phoneNumber = phone,
            )
        ) ?: return CIAMResult.Fail(CIAMInitException().message)

        // Navigation happens before the await, so the caller can display the flow while this
        // function stays suspended until the handle finishes.
        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // Any exception from await becomes Fail carrying the same fragment id that Success
            // would carry, so the caller can remove that fragment in either case.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    /**
     * Login
     * @param context pass Context for display login UI flow
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param userInitiate pass [OneAppCIAMUserInitiateType] type of the user initiate
     * @param uiStyle pass app bu
     * @param navigationCIAM pass function call back caller to control fragment back stack
     */
    suspend fun ciamLogin(
        context: Context?,
        coroutineScope: CoroutineScope,
        userInitiate: OneAppCIAMUserInitiateType,
        uiStyle: AppStyle,
        phone: String,
        navigationCIAM: (String, Fragment) -> Unit,
    ): CIAMResult<CIAMUserInfo> {
        if (context == null) {
            return CIAMResult.Fail(message = CIAMInitException().message)
        }
        // Follows the same sequence as ciamKDPBinding; only the initiate differs, carrying the
        // initiate type as well as the phone number.
        val data = authenticate(
            context = context,
            coroutineScope = coroutineScope,
            userInitiate = OneAppCIAMUserInitiate.CIAMLogin(
                isPhoneTokenized = enabled,
                userInitiate = userInitiate,
                uiStyle = uiStyle,
                phoneNumber = phone,
            )
        ) ?: return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // The user info is converted but, unlike in fetchUserInfo, it is neither cached in the
            // user manager nor posted to the LiveData.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    /**
     * Signup
     * @param context pass Context for display signup UI flow
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param userInitiate pass [OneAppCIAMUserInitiateType] type of the user initiate
     * @param uiStyle pass app bu
     * @param navigationCIAM pass function call back caller to control fragment back stack
     */
    suspend fun ciamSignup(
        context: Context?,
        coroutineScope: CoroutineScope,
        userInitiate: OneAppCIAMUserInitiateType,
        phone: String,
        uiStyle: AppStyle,
        membershipPreferences: List<OneLoginMemberPreference>?,

        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo> {
        if (context == null) {
            return CIAMResult.Fail(message = CIAMInitException().message)
        }
        // The membership preferences are passed through in the initiate and may be null.
        val data = authenticate(
            context = context,
            coroutineScope = coroutineScope,
            userInitiate = OneAppCIAMUserInitiate.CIAMSignup(
                isPhoneTokenized = enabled,
                userInitiate = userInitiate,
                uiStyle = uiStyle,
                phoneNumber = phone,
                membershipPreferences = membershipPreferences
            )
        ) ?: return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // Success carries the converted info of the newly authenticated user together with the
            // flow's fragment id.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    /**
     * Migration
     * @param context pass Context for display migration UI flow
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param uiStyle pass app bu
     * @param email email address
     * @param token token from api
     * @param navigationCIAM pass function call back caller to control fragment back stack
     */
    suspend fun migration(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        email: String?,
        token: String,
        membershipPreferences: List<OneLoginMemberPreference>?,
        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo> {
        if (context == null) {
            return CIAMResult.Fail(message = CIAMInitException().message)
        }
        // Migrate takes an email that may be null and a token supplied by the caller, plus
        // optional membership preferences.
        val data = authenticate(
            context = context,
            coroutineScope = coroutineScope,
            userInitiate = OneAppCIAMUserInitiate.Migrate(
                isPhoneTokenized = enabled,
                uiStyle = uiStyle,
                email = email,
                token = token,
                membershipPreferences = membershipPreferences
            )
        ) ?: return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // As in the other flows, nothing is cached here; the caller decides what to do with
            // the returned info.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    /**
     * Reauthenticate the user.
     * This API will ask users to login again.
     *
     * @param activity: Current activity.
     * @param context: Context for display reauthentication UI flow (manage flow)
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param email email address
     * @param phoneNumber mobile number
     * @param navigationCIAM pass function call back caller to control fragment back stack
     */
    suspend fun reauthenticate(
        activity: FragmentActivity,
        context: Context?,
        coroutineScope: CoroutineScope,
        email: String,
        phoneNumber: String,
        uiStyle: AppStyle,
        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<Boolean> {
        // A null context fails before Latte is asked for anything, so the result has no fragment
        // id.
        if (context == null) {
            return CIAMResult.Fail(message = CIAMInitException().message)
        }
        // Calls Latte directly rather than through authenticate. Only starting the flow is inside
        // try, so a null latte and a throw while starting both become the same init failure.
        val data = try {
            // The bu value derived from the app style goes in as a UI parameter, together with the
            // email, the phone number and one locale tag.
            latte?.reauthenticateV2(
                context = context,
                coroutineScope = coroutineScope,
                options = ReauthenticateV2Options(
                    email = email,
                    phoneNumber = phoneNumber,
                    uiParam = mapOf("bu" to OneAppCIAMUserInitiate.Companion.getValueBU(uiStyle)),
                    languages = listOf(getLocaleTag())
                )
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            null
        }?: return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // The awaited value is ignored; completing without an exception is what yields a
            // Success holding true.
            data.second.await()
            CIAMResult.Success(data = true, idFragment = data.second.fragmentId)
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    suspend fun verifyEmail(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        email: String,
        navigationCIAM: (String, Fragment) -> Unit,
    ): CIAMResult<CIAMUserInfo> {
        if (context == null) {
            return CIAMResult.Fail(CIAMInitException().message)
        }

        // Unlike changePassword and reauthenticate, starting this flow is not wrapped in try, so
        // an exception thrown while Latte opens it reaches the caller. Only a null latte becomes
        // the init failure.
        val data = latte?.verifyEmail(
            context = context,
            coroutineScope = coroutineScope,
            email = email,
            uiParam = mapOf("bu" to OneAppCIAMUserInitiate.Companion.getValueBU(uiStyle)),
            languages = listOf(getLocaleTag())
        ) ?: return CIAMResult.Fail(CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // The flow's result is converted to CIAMUserInfo, so the caller receives the user's
            // state after verification along with the fragment id.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    // *************************************************************************
    // ************************** Manage Profile *******************************
    // *************************************************************************

    /**
     * Change Password
     * Function will hand the change password fragment UI to [navigationCIAM]
     * @param context pass Context for display change password UI flow (manage flow),
     * a null context returns a failed result
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param uiStyle pass app bu
     * @param navigationCIAM pass function call back caller to control fragment back stack
     */
    suspend fun changePassword(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<Unit> {
        // A null context fails before Latte is asked for anything, so no fragment is ever shown.
        if (context == null) {
            return CIAMResult.Fail(CIAMInitException().message)
        }

        // Both a null latte and an exception thrown while starting the flow yield the init
        // failure, with no fragment id.
        val data = try {
            latte?.changePassword(
                context = context,
                coroutineScope = coroutineScope,
                uiParam = mapOf("bu" to OneAppCIAMUserInitiate.Companion.getValueBU(uiStyle)),
                languages = listOf(getLocaleTag())
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            null
        }?:return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // The handle's value is discarded; completing without an exception gives Success
            // holding Unit.
            data.second.await()
            CIAMResult.Success(data = Unit, idFragment = data.second.fragmentId)
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(message = e.message ?: "", idFragment = data.second.fragmentId)
        }
    }

    /**
     * Change Email
     * @param context pass Context for display change email UI flow (manage flow)
     * @param coroutineScope pass CoroutineScope for coroutine
     * @param uiStyle pass app bu
     * @param email email address
     * @param phoneNumber mobile number
     * @param navigationCIAM pass function call back caller to control fragment back stack
     * @return return CIAM result and updated CIAM user info
     */
    suspend fun changeEmail(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        email: String,
        phoneNumber: String,
        navigationCIAM: (String, Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo> {
        if (context == null) {
            return CIAMResult.Fail(message = CIAMInitException().message)
        }
        // As in verifyEmail, starting the flow is not wrapped in try, so only a null latte becomes
        // the init failure here.
        val data = latte?.changeEmail(
            context = context,
            coroutineScope = coroutineScope,
            email = email,
            phoneNumber = phoneNumber,
            uiParam = mapOf("bu" to OneAppCIAMUserInitiate.Companion.getValueBU(uiStyle)),
            languages = listOf(getLocaleTag())
        ) ?: return CIAMResult.Fail(message = CIAMInitException().message)

        navigationCIAM(
            data.second.fragmentId,
            data.first
        )

        return try {
            // Returns the user info from the flow; this function does not update the cache or the
            // LiveData itself.
            val info = data.second.await()
            CIAMResult.Success(
                data = CIAMDataMassageHelper.getCIAMUserInfo(info),
                idFragment = data.second.fragmentId
            )
        } catch (e: Exception) {
            OneAppCrashlyticsLogger.logThrowable(e = e)
            CIAMResult.Fail(
                message = e.message ?: "",
                idFragment = data.second.fragmentId
            )
        }
    }

    /**
     * Runs Latte's preload in a coroutine on a scope supplied by the caller; preloadResource
     * builds it and launches it on the Main dispatcher.
     */
    class PreloadLauncher(
        private val context: Context,
    ) {
        /**
         * Returns the launched Job, which runs on the scope's dispatcher.
         */
        operator fun invoke(scope: CoroutineScope) = scope.launch {
            try {
                Timber.d("preloadResource: start")
                // Does nothing if latte is null, yet both log lines still appear.
                latte?.preload(context)
                Timber.d("preloadResource: finish")
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so the Job completes normally and
                // preloadResource does not throw because of preloading.
                OneAppCrashlyticsLogger.logThrowable(e)
                Timber.d("preloadResource: $e")
            }
        }
    }

    /**
     * Handles each short link Latte delivers: it expands the link, runs the reset-password flow
     * for reset links, and reports every outcome through onResult instead of throwing an
     * Exception.
     */
    class AppLinkHandler(
        private val onResult: (CIAMAppLinkResult) -> Unit,
        private val context: Context,
        private val scope: CoroutineScope,
        private val onFragment: (String, Fragment) -> Unit,
    ) {

        suspend operator fun invoke(appLink: LatteShortLink) {
            try {
                // expand resolves the short link into a concrete LatteAppLink. Only ResetLink is
                // acted on; any other type is reported as Success with Other, leaving the caller
                // to deal with it.
                when (val result = appLink.expand()) {
                    is LatteAppLink.ResetLink -> {
                        // latte is read from the outer object when the link arrives, not captured
                        // when listening started.
                        val latte = OneAppCIAMHelper.latte
                        if (latte == null) {
                            onResult(CIAMAppLinkResult.Fail(CIAMAppLinkResultFailType.Common))
                        } else {
                            // resetPassword opens the flow for the URI carried by the reset link
                            // and returns a Fragment and a handle, as the other flows do.
                            val fragment = latte.resetPassword(context, scope, result.uri)
                            // The caller is given the fragment before the await below, in the same
                            // order as the other flows.
                            onFragment(fragment.second.fragmentId, fragment.first)
                            fragment.second.await()
                            // Success is reported only after the reset flow completes without
                            // throwing.
                            onResult(CIAMAppLinkResult.Success(CIAMAppLinkType.ResetLink(Unit)))
                        }
                    }
                    else -> onResult(CIAMAppLinkResult.Success(CIAMAppLinkType.Other()))
                }
            } catch (e: Exception) {
                OneAppCrashlyticsLogger.logThrowable(e)
                // CancelException is tested first, so a cancel maps to Cancel before the broader
                // AuthgearException case is tried. Exceptions from expand, resetPassword and await
                // all pass through this one mapping.
                val failType = when (e) {
                    is CancelException -> CIAMAppLinkResultFailType.Cancel
                    is AuthgearException -> CIAMAppLinkResultFailType.LoginLinkInvalidOTPCode
                    is LatteException.InvalidShortLink -> CIAMAppLinkResultFailType.InvalidShortLink
                    else -> CIAMAppLinkResultFailType.Common
                }
                // Each exception is logged first, and then exactly one Fail is sent.
                onResult(CIAMAppLinkResult.Fail(failType))
            }
        }
    }
}
