/*
 * Decides where the KDP binding flow should go when it opens, and exposes each destination as a
 * one-shot live event for the screen to observe. On construction it checks login and binding state
 * for the bundle's target BU. If the user is already bound, the flow ends; if the user is logged
 * out of the target, it goes to OneLogin status or registration. Otherwise it may first try an
 * automatic bind and then runs a mobile check. The stored check result is routed to the status
 * page, the CIAM login flow or the migration flow. The loading flag is set here but only cleared
 * through hideLoading.
 */
package com.valmera.projectsea.one_login.kdpbinding.flow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundToOneLoginFlowBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.kdpbinding.flow.model.OneLoginKDPBindingFlowBundle
import com.valmera.projectsea.one_login.kdpbinding.flow.usecase.OneLoginKDPBindingFlowUseCase
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFLowBundle
import com.valmera.projectsea.one_login.login.one_login_flow.model.OneLoginPrecondition
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle
import timber.log.Timber

/**
 * The bundle's endPoint.targetBU selects which user manager, country code and phone number every
 * step uses.
 */
class OneLoginKDPBindingFlowViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginKDPBindingFlowBundle,
    val usecase: OneLoginKDPBindingFlowUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set to true before a bind or mobile check starts, and stays true until hideLoading is called
     * from outside.
     */
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Last successful mobile check result; while it is null, handleMobileCheckResult treats a user
     * without a OneLogin session as unregistered.
     */
    private var mobileCheckResponse: OneLoginMobileCheckResponse? = null
    private val TAG = "KDPBindingFlow"

    val gotoOneLoginRegistrationFlow = SingleUnitLiveData()
    val gotoOneLoginStatusPage = SingleUnitLiveData()
    val finishFlowEvent = SingleUnitLiveData()
    val popupErrorCommonError = SingleLiveData<String>()

    val gotoCIAMLoginFlow = SingleLiveData<OneLoginLoginFLowBundle>()
    val gotoOneLoginMigrationFlow =
        SingleLiveData<OneLoginMigrationFlowBundle>()
    val gotoBoundToOneLoginLogicFlow =
        SingleLiveData<OneLoginBoundToOneLoginFlowBundle>()
    val gotoLoginWithKdpFlow = SingleLiveData<OneLoginLoginKDPWithPasswordBundle>()
    val updateInFlowCacheResponseMobileCheck =
        SingleLiveData<OneLoginMobileCheckResponse>()


    /**
     * Routing runs once per view model instance, so an already bound user triggers finishFlowEvent
     * as soon as the view model is created.
     */
    init {
        checkInitialRoute()
    }

    private fun checkInitialRoute() {
        // Any target other than K11 or NWC counts as logged out and falls through to the OneLogin
        // status or registration branch.
        val isLoggedIn = when (bundle.endPoint.targetBU) {
            OneLoginPurpose.K11 -> K11UserManager.isLogin()
            OneLoginPurpose.NWC -> ALUserManager.isLogin()
            else -> false
        }
        if (isLoggedIn) {
            val isKDPBinded = when (bundle.endPoint.targetBU) {
                OneLoginPurpose.K11 -> K11UserManager.isBindedKDPUser()
                OneLoginPurpose.NWC -> ALUserManager.isBindedKDPUser()
                else -> false
            }
            if (isKDPBinded) {
                finishFlowEvent.value = Unit
            } else {
                showLoading()
                // Automatic binding is only attempted when both the OneLogin and KDP sessions are
                // active; otherwise the code goes straight to the mobile check.
                if (OneLoginUserManager.isLogin() && KDPUserManager.isLogin()) {
                    Timber.d("$TAG CIAM logged in? true")
                    addToDisposable(
                        OneLoginAutoBindManager.beforeEnterKDPBindingFlow(
                            OneLoginBindRequest()
                        )
                            .compose(applySingleSchedulers())
                            .doFinally {
                                // doFinally runs after the bind succeeds, fails or is disposed, so
                                // the next route depends only on KDP login state at that point: if
                                // the user is still logged in to KDP the flow finishes, otherwise
                                // the mobile check runs.
                                if (KDPUserManager.isLogin()) {
                                    Timber.d("$TAG Update KDP Header  (Home & Member Center)")
                                    finishFlowEvent.call()
                                } else {
                                    checkMobile()
                                    Timber.d("$TAG nextFlowGetKDPLastStatus")
                                }
                            }
                            .subscribe(
                                { response ->
                                    Timber.e(response.toString())
                                },
                                { error ->
                                    Timber.e(error)
                                }
                            )
                    )
                } else {
                    Timber.d("$TAG CIAM logged in? false")
                    checkMobile()
                }
            }
        } else {
            if (OneLoginUserManager.isLogin()) {
                gotoOneLoginStatusPage.value = Unit
            } else {
                gotoOneLoginRegistrationFlow.value = Unit
            }
        }
    }

    /**
     * Called when the migration flow returns; it passes the target BU, a null second argument and
     * the bound BU list on to the bound-to-OneLogin flow.
     */
    fun backFromOneLoginMigrationFlow(listBoundOneLoginBU: List<OneLoginBoundOneLoginBU>) {
        Timber.d("$TAG gotoBoundToOneLoginLogicFlow")
        gotoBoundToOneLoginLogicFlow.value = OneLoginBoundToOneLoginFlowBundle(
            bundle.endPoint.targetBU,
            null,
            listBoundOneLoginBU
        )
    }

    fun hideLoading() {
        loading.value = false
    }

    fun checkMobile() {
        // With an active OneLogin session only KDP is queried; otherwise the target BU's code is
        // added, so a target of NWC yields KDP plus whatever getByTargetBU returns for NWC.
        val bus = if (OneLoginUserManager.isLogin()) {
            listOf(
                OneLoginMobileCheckBu.KDP
            )
        } else {
            listOf(
                OneLoginMobileCheckBu.KDP,
                OneLoginMobileCheckBu.getByTargetBU(bundle.endPoint.targetBU)
            )
        }
        addToDisposable(
            usecase.checkMobile(
                OneLoginCommonLogicManager.getBUCountryCode(bundle.endPoint.targetBU),
                OneLoginCommonLogicManager.getBUMobilePhone(bundle.endPoint.targetBU),
                bus
            )
                .compose(applySingleSchedulers())
                .subscribe(
                    {
                        Timber.d("$TAG checkMobile Success")

                        // The response is stored and published before routing, because
                        // handleMobileCheckResult reads mobileCheckResponse.
                        mobileCheckResponse = it
                        updateInFlowCacheResponseMobileCheck.value = it
                        handleMobileCheckResult()
                    },
                    {
                        Timber.e(it)
                        Timber.d("$TAG checkMobile Fail")
                        // A failed check shows the extracted error message, and acknowledging it
                        // through onClickOKPopupErrorCommonError ends the flow.
                        popupErrorCommonError.value = BasicErrorHandler().extraError(it).message
                    }
                )
        )
    }

    /**
     * An active OneLogin session always wins and goes to the status page, whatever the response
     * says.
     */
    fun handleMobileCheckResult() {
        if (OneLoginUserManager.isLogin()) {
            gotoOneLoginStatusPage.value = Unit
        } else {
            // A null response or null data compares unequal to true, so it routes to migration
            // rather than CIAM login.
            if (mobileCheckResponse?.data?.isCIAMUserRegistered() == true) {
                Timber.d("$TAG gotoCIAMLoginFlow")
                // The KDPBinding precondition carries the same country code and phone used for the
                // check, plus the full response.
                gotoCIAMLoginFlow.value = OneLoginLoginFLowBundle(
                    bundle.endPoint.targetBU, OneLoginPrecondition.KDPBinding(
                        OneLoginCommonLogicManager.getBUCountryCode(bundle.endPoint.targetBU),
                        OneLoginCommonLogicManager.getBUMobilePhone(bundle.endPoint.targetBU),
                        mobileCheckResponse
                    )
                )
            } else {
                Timber.d("$TAG gotoOneLoginMigrationFlow")

                gotoOneLoginMigrationFlow.value = OneLoginMigrationFlowBundle(
                    OneLoginEndPoint.Migration(
                        bundle.endPoint.targetBU, OneLoginCIAMMigrationPurpose.KDPBinding()
                    )
                )
            }
        }
    }

    /**
     * Any common error popup therefore closes the whole flow instead of retrying.
     */
    fun onClickOKPopupErrorCommonError() {
        finishFlowEvent.call()
    }

    fun showLoading() {
        loading.value = true
    }
}
