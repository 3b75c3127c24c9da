/*
 * Drives the CIAM login flow after authentication: it fetches the One Login profiles, decides
 * which membership BUs were auto-logged-out, still bound or mismatched, and emits the next step
 * through LiveData for the view to act on. `getOneLoginProfile` must succeed first, because it
 * fills `ciamUserInfoInPageCache` and `flow1GetProfileResult`, which the later steps read. The
 * view then calls `handleOneLoginProfile`, which leads either to a popup or to
 * `checkDifferentMobile`, then `checkPurpose`, and finally to KDP registration, the KDP password
 * flow or `routeToBoundFlow`. K11 and AL login states are captured once, when the view model is
 * built, and later compared with the live user managers.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.OneLoginAllMembershipsMobileCheckResponseCacheManager
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginKDPWithPassWordBackAction
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.LoginStatus
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.LoginStatusCache
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.OneLoginCIAMNextFlowRoute
import com.valmera.projectsea.one_login.login.ciam_login_flow.usecase.OneLoginCIAMUseCase
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.model.OneLoginRegistrationFirebaseFlowType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * `targetBU` is the BU this flow was started for, and `bundle.oneLoginPrecondition` decides
 * whether `checkPurpose` takes the KDP-binding branch or the bound-BU branch.
 */
class OneLoginCIAMFlowViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginCIAMUseCase: OneLoginCIAMUseCase,
    private val bundle: OneLoginCIAMFlowBundle,
    private val targetBU: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Set to true when either request subscribes; the profile request leaves it true on success
     * until `handleOneLoginProfile` clears it.
     */
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Receives profile-fetch failures, and a null-cause error when `handleOneLoginProfile` runs
     * with no stored profile result.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Kept apart from `errorLiveData` so the view can tell a failed KDP register-and-bind from a
     * failed profile fetch.
     */
    val regAndBindError = MutableLiveData<Result<Unit>>()

    /**
     * Popup title, message and the next-flow route paired with it; the routes sent here are
     * `CheckPurpose`, `FinishFlow` and `CheckBuDiffMobile`.
     */
    val showErrorAfterRouteLiveData = SingleLiveData<Triple<String, String, OneLoginCIAMNextFlowRoute>>()

    /**
     * Only ever set to true, when `routeToBoundFlow` finds no bound BU or no bind status.
     */
    val isCheckTargetBuBound = SingleLiveData<Boolean>()

    /**
     * Target BU paired with every BU found bound, sent only after the `bu_connect_one_id` event is
     * logged.
     */
    val routeToBoundToOneLoginLogicFlow = SingleLiveData<Pair<OneLoginBoundOneLoginBU, List<OneLoginBoundOneLoginBU>>>()

    val goToLoginWithKdpFlow = SingleLiveData<OneLoginLoginKDPWithPasswordBundle>()

    val finishFlowEvent = SingleUnitLiveData()

    /**
     * Set to true when the KDP-binding target BU is not bound to CIAM and the mobile is not a
     * registered KDP user.
     */
    val routeToCheckOtherBuBound = SingleLiveData<Boolean>()

    /**
     * Null until the profile request succeeds; `first` is read as whether K11 differs, `second` as
     * the bound BU list and `third` as the disconnected BU names that are logged.
     */
    var flow1GetProfileResult: Triple<Boolean, List<OneLoginBoundOneLoginBU>, List<String>>? = null

    /**
     * Cached before the profile request runs, so `isMobileMismatch` can still compare against it;
     * while it is null the comparison uses empty strings.
     */
    var ciamUserInfoInPageCache: CIAMUserInfo? = null

    /**
     * Filled from the profile result in `handleOneLoginProfile` and used as the seed list in
     * `collectBoundOneLoginList`.
     */
    var boundOneLoginList: List<OneLoginBoundOneLoginBU> = emptyList()

    /**
     * Emitted on every successful profile fetch; the KDP user is null when the profile carries no
     * KDP user model.
     */
    val requestReconsentCheckLiveData = SingleLiveData<Pair<OneLoginUser?, KDPUser?>>()

    /**
     * Snapshot taken at construction: null when K11 was not logged in, otherwise its mobile and
     * KDP-bind flag at that moment, so later checks can detect a logout or mobile change during
     * the flow.
     */
    private val k11LoginStatusCache = LoginStatusCache.K11(
        k11Status = if (!K11UserManager.isLogin()) {
            null
        } else {
            LoginStatus(
                K11UserManager.userLiveData.value?.mobileCountryCode,
                K11UserManager.userLiveData.value?.mobile,
                K11UserManager.isBindedKDPUser()
            )
        }
    )

    /**
     * Same snapshot for AL, which backs the NWC purpose.
     */
    private val alLoginStatusCache = LoginStatusCache.AL(
        alLoginStatus = if (!ALUserManager.isLogin()) {
            null
        } else {
            LoginStatus(
                ALUserManager.userLiveData.value?.countryCode,
                ALUserManager.userLiveData.value?.mobile,
                ALUserManager.isBindedKDPUser()
            )
        }
    )

    /**
     * The message depends on how many snapshots disagree with the CIAM mobile;
     * `collectLoginStatuses` can add at most two, so the empty `else` message only arises with no
     * mismatch, and then no popup is shown.
     */
    fun checkDifferentMobile() {
        val mismatchedBUs = collectLoginStatuses()

        // For example, if both K11 and AL disagree, the size is 2 and the two-BU string is
        // formatted with four arguments, in K11-then-AL order.
        val message = when (mismatchedBUs.size) {
            1 -> {
                val base = getAppString("v5_one_login_general_popup_bu_auto_logout_msg")
                val escapedCode = mismatchedBUs.getOrNull(0)?.translationKey ?: ""
                val escapedNumber = mismatchedBUs.getOrNull(0)?.translationKey ?: ""
                String.format(base, escapedCode, escapedNumber)
            }
            2 -> {
                val base = getAppString("v5_one_login_general_popup_2bu_auto_logout_msg")
                val escapedCode1 = mismatchedBUs.getOrNull(0)?.translationKey ?: ""
                val escapedNumber1 = mismatchedBUs.getOrNull(1)?.translationKey ?: ""
                val escapedCode2 = mismatchedBUs.getOrNull(0)?.translationKey ?: ""
                val escapedNumber2 = mismatchedBUs.getOrNull(1)?.translationKey ?: ""
                String.format(base, escapedCode1, escapedNumber1, escapedCode2, escapedNumber2)
            }
            else -> ""
        }

        // Any mismatch shows a popup carrying the `CheckPurpose` route; with none, the flow goes
        // straight on to `checkPurpose`.
        if (mismatchedBUs.isNotEmpty()) {
            showErrorAfterRouteLiveData.value = Triple(
                getAppString("v4_general_popup_default_title"), message,
                OneLoginCIAMNextFlowRoute.CheckPurpose()
            )
        } else {
            checkPurpose()
        }
    }

    /**
     * The `is` check smart-casts the precondition, so the mobile check response, country code and
     * mobile number are read from the KDP binding data.
     */
    fun checkPurpose() {
        if (bundle.oneLoginPrecondition is OneLoginPrecondition.KDPBinding) {
            val mobileCheckResponse = bundle.oneLoginPrecondition.mobileCheckResponse
            // If a KDP user is already logged in, a popup naming the target club is shown with
            // `FinishFlow`; targets other than K11 and NWC pass an empty key to `getAppString`.
            if (KDPUserManager.isLogin()) {
                showErrorAfterRouteLiveData.value = Triple(
                    getAppString("v5_one_login_general_popup_earn_and_spend_kd_title"),
                    String.format(
                        getAppString("v5_one_login_general_popup_earn_and_spend_kd_msg"),
                        getAppString(
                            when (targetBU) {
                                OneLoginPurpose.K11 -> "v5_one_login_general_klub_11"
                                OneLoginPurpose.NWC -> "v5_one_login_general_new_world_club"
                                else -> ""
                            }
                        )
                    ),
                    OneLoginCIAMNextFlowRoute.FinishFlow()
                )
            } else {
                // A null response or null data fails the `== true` test and is treated as not
                // registered.
                if (mobileCheckResponse?.data?.isKDPUserRegistered() == true) {
                    val countryCode =
                        bundle.oneLoginPrecondition.countryCode

                    val mobileNumber =
                        bundle.oneLoginPrecondition.mobileNumber
                    // A mobile already registered with KDP is sent to the KDP password login,
                    // flagged as a registration that returns to the entry point when backed out.
                    goToLoginWithKdpFlow.value =
                        OneLoginLoginKDPWithPasswordBundle(
                            purpose = OneLoginPurpose.KDP,
                            mobileCountryCode = countryCode,
                            mobileNumber = mobileNumber,
                            isFirstEntry = false,
                            isRegistration = true,
                            oneLoginKDPWithPassWordBackAction = OneLoginKDPWithPassWordBackAction.BackToEntryPoint(),
                            firebaseFlowType = OneLoginRegistrationFirebaseFlowType.REGISTER
                        )
                } else {
                    // Only a target BU already bound to CIAM registers and binds KDP directly;
                    // otherwise the view is asked to check the other BUs.
                    if (OneLoginCommonLogicManager.isTargetBuBoundCIAM(targetBU)) {
                        regAndBindKdp()
                    } else {
                        routeToCheckOtherBuBound.value = true
                    }
                }
            }
        } else {
            routeToBoundFlow()
        }
    }

    /**
     * Both a non-empty bound list and a non-null bind status are needed to route to the bound
     * flow; failing either sets `isCheckTargetBuBound` instead.
     */
    private fun routeToBoundFlow() {
        val boundBUs = collectBoundOneLoginList()
        if (boundBUs.isNotEmpty() && OneLoginUserManager.userData?.oneLoginBindStatus != null
        ) {
            analyticsTracker.logEvent("bu_connect_one_id") {
                // The Firebase names of the bound BUs are sent as a single comma-joined string.
                putParamString("auto_connected_bu", boundBUs.joinToString(",") { it.firebaseName })
                putParamString("target_bu", targetBU.firebaseName)
                putParamString("screen_location", targetBU.loggingScreenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }

            routeToBoundToOneLoginLogicFlow.value = Pair(
                OneLoginBoundOneLoginBU.getByPurpose(targetBU),
                boundBUs
            )
        } else {
            isCheckTargetBuBound.value = true
        }
    }

    /**
     * On success the result is stored and the reconsent pair emitted, but loading stays on until
     * `handleOneLoginProfile` runs; on failure loading is cleared and the error posted.
     */
    fun getOneLoginProfile(ciamUserInfo: CIAMUserInfo?) {
        ciamUserInfoInPageCache = ciamUserInfo
        val disposable =
            oneLoginCIAMUseCase.getProfiles(ciamUserInfo)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                // Loading is cleared on error here, or later in handleOneLoginProfile
                .doFinally {}
                .subscribe({
                    flow1GetProfileResult = it.flow1GetProfileResult
                    // A non-null response model means the profile includes a KDP user, which is
                    // rebuilt with the `OneLogin` update scope.
                    val userInfoIsKDPRegistered = it.kdpUser?.toUserResponseModel()
                    if (userInfoIsKDPRegistered != null) {
                        requestReconsentCheckLiveData.value =
                            Pair(it.oneLoginUser, KDPUser.toModel(UpdateUserScope.OneLogin, userInfoIsKDPRegistered))
                    } else {
                        requestReconsentCheckLiveData.value =
                            Pair(it.oneLoginUser, null)
                    }
                }, {
                    loadingLiveData.value = false
                    Timber.e(it)
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Clears the loading left on by `getOneLoginProfile`, then routes from the stored result;
     * without one it posts an error with a null cause.
     */
    fun handleOneLoginProfile() {
        loadingLiveData.value = false
        flow1GetProfileResult?.let {
            // The membership cache refresh is launched on IO and not awaited, so routing below
            // goes ahead at once.
            viewModelScope.launch(Dispatchers.IO) {
                OneLoginAllMembershipsMobileCheckResponseCacheManager.updateCacheFlow()
            }
            val isK11Different = it.first
            boundOneLoginList = it.second
            val disconnectedBU = it.third
            // When K11 differs, the auto-logout is logged and a popup with the `CheckBuDiffMobile`
            // route is shown, skipping `checkDifferentMobile` here.
            if (isK11Different) {
                analyticsTracker.logEvent("bu_auto_logout") {
                    putParamString("logout_bu", disconnectedBU.joinToString(","))
                    putParamString("screen_location", targetBU.loggingScreenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                showErrorAfterRouteLiveData.value = Triple(
                    getAppString("v4_general_popup_default_title"),
                    getAppString("v4_gen_kdp_popup_autoLogout_msg"),
                    OneLoginCIAMNextFlowRoute.CheckBuDiffMobile()
                )
            } else {
                checkDifferentMobile()
            }
        } ?: run {
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(null))
        }
    }

    /**
     * Registers KDP with a fixed consent; loading is cleared in `doFinally` on both success and
     * failure, and success ends the flow through `finishFlowEvent`.
     */
    private fun regAndBindKdp() {
        val disposable =
            oneLoginCIAMUseCase.regAndBind(
                OneLoginRegAndBindRequest(
                    OneLoginRegAndBindRequest.createRegKDPRequest(
                        OneLoginPurpose.KDP,
                        OneLoginRegAndBindRequest.Data.Consent(null, null, true, null)
                    )
                )
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .doFinally {
                    loadingLiveData.value = false
                }
                .subscribe({
                    finishFlowEvent.call()
                }, {
                    Timber.e(it)
                    regAndBindError.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        addToDisposable(disposable)
    }

    /**
     * Starts from the server's bound list, then adds K11 or AL only if a snapshot exists, that BU
     * is still logged in and its current mobile equals the snapshot. For example, a K11 snapshot
     * of a number that the user still holds adds K11, while a logout or a changed number does not.
     */
    private fun collectBoundOneLoginList(): List<OneLoginBoundOneLoginBU> {
        val boundBUs = mutableListOf<OneLoginBoundOneLoginBU>()

        boundOneLoginList.forEach {
            boundBUs.add(it)
        }

        listOf(OneLoginPurpose.K11, OneLoginPurpose.NWC).forEach {
            when (it) {
                OneLoginPurpose.K11 -> {
                    val k11Status = k11LoginStatusCache.k11Status
                    val k11User = K11UserManager.userData
                    if (k11Status != null) {
                        // Null country codes and mobiles on either side become empty strings
                        // before comparison.
                        val isAuthMobileEqualK11 = OneLoginCommonLogicManager.isAuthMobileEqualCheck(
                            k11Status.countryCode ?: "",
                            k11Status.mobile ?: "",
                            k11User?.mobileCountryCode ?: "",
                            k11User?.mobile ?: ""
                        )
                        if (isAuthMobileEqualK11 && K11UserManager.isLogin()) {
                            boundBUs.add(OneLoginBoundOneLoginBU.K11)
                        }
                    }
                }
                OneLoginPurpose.NWC -> {
                    val alStatus = alLoginStatusCache.alLoginStatus
                    val alUser = ALUserManager.userData
                    if (alStatus != null) {
                        val isAuthMobileEqualAL = OneLoginCommonLogicManager.isAuthMobileEqualCheck(
                            alStatus.countryCode ?: "",
                            alStatus.mobile ?: "",
                            alUser?.countryCode ?: "",
                            alUser?.mobile ?: ""
                        )
                        if (isAuthMobileEqualAL && ALUserManager.isLogin()) {
                            boundBUs.add(OneLoginBoundOneLoginBU.AL)
                        }
                    }
                }
                else -> {}
            }
        }
        // `distinct` drops a BU added both by the server list and by the snapshot check.
        return boundBUs.distinct()
    }

    /**
     * Pairs each BU purpose with whether One Login reports it bound to CIAM.
     */
    private fun getOtherBuStatusList() =
        listOf(
            Pair(OneLoginPurpose.K11, OneLoginUserManager.isK11BoundCIAM()),
            Pair(OneLoginPurpose.NWC, OneLoginUserManager.isALBoundCIAM()),
            Pair(OneLoginPurpose.KDP, OneLoginUserManager.isKDPBoundCIAM())
        )

    /**
     * The parameter shadows the `targetBU` property. For example, with only K11 bound, passing K11
     * gives false, while passing NWC gives true.
     */
    fun isOtherBUBound(targetBU: OneLoginPurpose): Boolean {
        return getOtherBuStatusList().any { (purpose, isBound) -> purpose != targetBU && isBound }
    }

    /**
     * True when the given mobile differs from the cached CIAM mobile.
     */
    private fun isMobileMismatch(countryCode: String, mobile: String): Boolean {
        val ciamCountryCode = ciamUserInfoInPageCache?.countryCode ?: ""
        val ciamPhone = ciamUserInfoInPageCache?.phone ?: ""

        return !OneLoginCommonLogicManager.isAuthMobileEqualCheck(
            countryCode,
            mobile,
            ciamCountryCode,
            ciamPhone
        )
    }

    /**
     * Adds a snapshot only if its mobile differs from CIAM and its KDP-bind flag equals false, so
     * a BU bound to KDP is never reported; K11 is checked before AL, which sets the order used in
     * the popup message.
     */
    private fun collectLoginStatuses(): List<LoginStatusCache> {
        val mismatch = mutableListOf<LoginStatusCache>()

        val k11Status = k11LoginStatusCache.k11Status
        val alLoginStatus = alLoginStatusCache.alLoginStatus

        k11Status?.let {
            if (isMobileMismatch(it.countryCode ?: "", it.mobile ?: "") && it.isBoundKDP == false) {
                mismatch.add(k11LoginStatusCache)
            }
        }

        alLoginStatus?.let {
            if (isMobileMismatch(it.countryCode ?: "", it.mobile ?: "") && it.isBoundKDP == false) {
                mismatch.add(alLoginStatusCache)
            }
        }

        return mismatch
    }
}
