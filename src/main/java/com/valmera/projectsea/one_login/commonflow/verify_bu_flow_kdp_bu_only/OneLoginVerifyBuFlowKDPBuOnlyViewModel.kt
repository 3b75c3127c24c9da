/*
 * Runs one step of a flow that verifies a business unit: at creation it asks the screen to route
 * to the BU login, and when that login reports back it either ends the flow or binds the verifying
 * BU. The bind sends the BU's apiKey with the temporary CIAM user info, sets loading true on
 * subscribe and false once it ends, and on success emits the verifying BU plus the BUs listed in
 * the response's bound_one_login; any error ends the flow.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.model.OneLoginVerifyBuForKDPBuOnlyFlowBundle
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.usecase.OneLoginVerifyBuKDPBuOnlyFlowUseCase

import timber.log.Timber

class OneLoginVerifyBuFlowKDPBuOnlyViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginVerifyBuForKDPBuOnlyFlowBundle,
    val usecase: OneLoginVerifyBuKDPBuOnlyFlowUseCase,
    val mobileCheckResponse: OneLoginMobileCheckResponse?,
) : BaseViewModel(application, schedulerProvider) {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val routeToBULoginEvent: SingleUnitLiveData = SingleUnitLiveData()
    val finishFlowEvent: SingleUnitLiveData = SingleUnitLiveData()
    val routeToBoundToOneLoginLogicFlow: SingleLiveData<Pair<OneLoginBoundOneLoginBU, List<OneLoginBoundOneLoginBU>>> =
        SingleLiveData()

    init {
        triggerRouteToBULogin()
    }

    private fun triggerRouteToBULogin(){
        routeToBULoginEvent.call()
    }

    private fun hideLoading() {
        loading.value = false
    }

    /**
     * Takes the outcome of the BU login; false ends the flow with no network call.
     */
    fun updateResultFromBULoginFlow(isSuccess: Boolean) {
        if (!isSuccess) {
            finishFlowEvent.call()
        } else {
            val disposable = usecase
                .postBind(
                    OneLoginBindRequest(
                        OneLoginBindRequest.Data(
                            bundle.verifyingBU.apiKey
                        )
                    ),
                    bundle.tempCiamUserInfo
                )
                .compose(applySingleSchedulers())
                .doOnSubscribe { loading.value = true }
                .doFinally { hideLoading() }
                .subscribe({
                    Timber.e("routeToBoundToOneLoginLogicFlow")
                    // Null keys become an empty string before getByKey, mapNotNull drops keys that
                    // map to null, and a missing meta or list gives an empty list; keys [x, null]
                    // where only x maps give one entry.
                    routeToBoundToOneLoginLogicFlow.value = Pair(
                        OneLoginBoundOneLoginBU.getByPurpose(bundle.verifyingBU),
                        it.meta?.bound_one_login?.mapNotNull { key -> OneLoginBoundOneLoginBU.getByKey(key ?: "") }
                            ?: listOf()
                    )
                }, {
                    Timber.e(it)
                    // A failed bind ends the flow just as a failed BU login does.
                    finishFlowEvent.call()
                })

            addToDisposable(disposable)
        }
    }
}
