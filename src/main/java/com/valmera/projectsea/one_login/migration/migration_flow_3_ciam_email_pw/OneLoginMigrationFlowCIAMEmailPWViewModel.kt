/*
 * Drives one step of a login migration. On creation it asks the use case for a one-time identity
 * token for the target purpose. It then publishes either that purpose's app style paired with the
 * token, or a common-error popup event. The screen later reports the user's OK on the popup or the
 * migration outcome, which become a finish event or a route event. All outputs are LiveData values
 * set from callbacks, and LiveData.value may only be set on the main thread, so results depend on
 * the schedulers applied to the request.
 */
package com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.request.OneLoginIdentityTokenRequest
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.model.OneLoginMigrationFlowCIAMEmailPwBundle
import com.valmera.projectsea.one_login.migration.migration_flow_3_ciam_email_pw.usecase.OneLoginMigrationFlowCIAMEmailPWUseCase
import com.valmera.projectsea.one_login.model.RegistrationPrecondition

import timber.log.Timber

class OneLoginMigrationFlowCIAMEmailPWViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationFlowCIAMEmailPwBundle,
    val migrationTargetBU: OneLoginPurpose,
    val usecase: OneLoginMigrationFlowCIAMEmailPWUseCase
) : BaseViewModel(application, schedulerProvider) {
    private val tag = "OneLoginMigrationFlowCIAMEmailPWViewModel"

    // Loading
    val loading = MutableLiveData(false)


    // Emit Event
    // Popup Event
    val popupErrorCommonError = SingleUnitLiveData()

    // Route Screen
    val routeToOneRegistrationFlow =
        SingleLiveData<RegistrationPrecondition.CIAMSignedUp>()

    // Flow Event
    /**
     * pattern pass token
     */
    val nextFlowCIAMEmailPWSetupFlow = SingleLiveData<Pair<AppStyle, String?>>()
    /**
     * Raised both when the user dismisses the error popup and when the migration reports failure,
     * so both paths end the flow the same way.
     */
    val finishFlowEvent = SingleUnitLiveData()

    init {
        // Loading is switched on before subscribing so it already covers the request when the call
        // goes out.
        showLoading()
        // Requested once per instance, using migrationTargetBU.apiKey as the purpose; the pair's
        // token is null when the response has no data, so observers must handle a missing token.
        usecase.getOneTimeToken(
            OneLoginIdentityTokenRequest(
                OneLoginIdentityTokenRequest.Data(
                    purpose = migrationTargetBU.apiKey
                )
            )
        )
            .compose(applySingleSchedulers())
            .subscribe({
                // next flow
                nextFlowCIAMEmailPWSetupFlow.value = Pair(migrationTargetBU.appStyle, it.data?.identityToken)
            }, {
                // Any failure, including one raised by the use case while resolving the response,
                // is logged here and shown as the common-error popup.
                Timber.e(it)
                // popup error
                popupErrorCommonError.call()
            }).let {
                // Registered with the base class's disposable set so this subscription can be
                // disposed along with the others.
                addToDisposable(it)
            }
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /** user event */

    fun onClickOKPopupErrorCommonError() {
        // FinishFlowEvent
        finishFlowEvent.call()
    }

    /** result event */
    fun onSuccessCIAMMigration(registrationPrecondition: RegistrationPrecondition.CIAMSignedUp) {
        // The precondition is passed on unchanged as the route event's value.
        routeToOneRegistrationFlow.value = registrationPrecondition
    }

    fun onFailCIAMMigration() {
        // FinishFlowEvent
        finishFlowEvent.call()
    }

}
