/*
 * Decides, when the view model is created, whether the verifying BU's member number disagrees with
 * the KDP member number in the mobile-check response, and fires either a guide-popup event or a
 * route-to-BU-login event. Once the BU login flow reports back through
 * updateResultFromBULoginFlow, a failure ends the flow. A success posts a bind request for the
 * verifying BU. The BU keys returned by that request go to the bound-to-one-login flow together
 * with the verifying BU. Any bind error ends the flow instead.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.model.OneLoginVerifyBuFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.usecase.OneLoginVerifyBuFlowUseCase
import timber.log.Timber

class OneLoginVerifyBuFlowViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginVerifyBuFlowBundle,
    val usecase: OneLoginVerifyBuFlowUseCase,
    val mobileCheckResponse: OneLoginMobileCheckResponse?
) : BaseViewModel(application, schedulerProvider) {

    val loading = MutableLiveData(false)
    val routeToBULoginEvent = SingleUnitLiveData()
    val showPopupGuideUserEvent = SingleUnitLiveData()
    val finishFlowEvent = SingleUnitLiveData()
    val routeToBoundToOneLoginLogicFlow = SingleLiveData<Pair<OneLoginBoundOneLoginBU, List<OneLoginBoundOneLoginBU>>>()

    init {
        // Routing runs in the constructor, so the first event is set before any observer can be
        // attached.
        routeOnInit()
    }

    private fun routeOnInit() {
        when {
            hasKdpMemberMismatch() -> showPopupGuideUserEvent.call()
            else -> routeToBULoginEvent.call()
        }
    }

    /**
     * Gives true only when both numbers are present and differ. For example, BU "123" and KDP
     * "456" gives true, and a null on either side gives false. Purposes other than K11 and NWC
     * always give false.
     */
    fun hasKdpMemberMismatch(): Boolean {
        val bu: String? = when (bundle.verifyingBU) { // Current BU, need to verify with mobilecheck number
            OneLoginPurpose.K11 -> mobileCheckResponse?.data?.k11User?.kdpMemberNumber
            OneLoginPurpose.NWC -> mobileCheckResponse?.data?.alUser?.kdpMemberNumber
            else -> null
        }
        val kdp: String? = mobileCheckResponse?.data?.kdpUser?.kdpMemberNumber
        return if (bu == null || kdp == null) false else bu != kdp
    }

    fun updateResultFromBULoginFlow(isSuccess: Boolean) {
        if (!isSuccess) {
            finishFlowEvent.call()
            return
        }
        // Loading is set on subscribe and cleared in doFinally, so it resets after success, error
        // or disposal.
        addToDisposable(
            usecase.postBind(OneLoginBindRequest(OneLoginBindRequest.Data(bundle.verifyingBU.apiKey)))
                .compose(applySingleSchedulers())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({
                    Timber.e("routeToBoundToOneLoginLogicFlow")
                    val verifyingBU = OneLoginBoundOneLoginBU.getByPurpose(bundle.verifyingBU)
                    // A missing meta or list yields an empty list. Null keys are looked up as an
                    // empty string, and mapNotNull drops every key getByKey turns into null.
                    val testBoundingBU = it.meta?.bound_one_login?.mapNotNull { OneLoginBoundOneLoginBU.getByKey(it ?: "") }
                        .orEmpty()
                    routeToBoundToOneLoginLogicFlow.setValue(Pair(verifyingBU, testBoundingBU))
                }, {
                    // A failed bind logs the error and ends the flow without routing.
                    Timber.e(it)
                    finishFlowEvent.call()
                })
        )
    }
}
