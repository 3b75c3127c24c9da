/*
 * Picks the next migration step once, during construction, from bundle.endPoint.purpose. A
 * KDPBinding purpose routes straight away. A BUMigration purpose goes through handleBUMigration,
 * which may finish the flow instead. That path reads and updates the shared trigger counters in
 * OneLoginMigrationFlowManager. All events are emitted in init, before the fragment starts
 * observing in observe().
 */
package com.valmera.projectsea.one_login.migration.migration_flow_1

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.onelogin.migration.OneLoginMigrationFlowManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.one_login.migration.migration_flow_1.model.OneLoginMigrationFlowBundle

class OneLoginMigrationFlowViewModel (
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginMigrationFlowBundle,
) : BaseViewModel(application, schedulerProvider) {
    private val tag = "OneLoginMigrationFlowViewModel"
    val loading = MutableLiveData(false)

    // Navigation
    val routeToBUMigrationFlow = SingleLiveData<OneLoginCIAMMigrationPurpose.BUMigration>()
    val routeToKDPBindingFlow = SingleLiveData<OneLoginCIAMMigrationPurpose.KDPBinding>()
    val finishFlowEvent = SingleUnitLiveData()

    init {
        when (val purpose = bundle.endPoint.purpose) {
            is OneLoginCIAMMigrationPurpose.BUMigration -> {
                handleBUMigration(purpose)
            }
            is OneLoginCIAMMigrationPurpose.KDPBinding -> {
                routeToKDPBindingFlow.value = purpose
            }
        }
    }

    /**
     * The checks run in order. First, if reconsent-once checking is on and the reconsent is
     * complete this cycle, the flow finishes and the counters are left alone. Next, with trigger
     * checking on, a positive check adds one to the trigger times (2 becomes 3) and stamps the
     * date before routing. Otherwise the flow finishes. With trigger checking off, it routes
     * without counting. The parameter shadows the bundle property.
     */
    fun handleBUMigration(bundle: OneLoginCIAMMigrationPurpose.BUMigration) {
        if (bundle.reconsentOnceCheckingEnabled && OneAppPrivacyConsentManager.isCompletedReconsentOnceInAppCycle()) {
            finishFlowEvent.call()
            return
        }

        if (bundle.triggerCheckingEnabled) {
            if (shouldTriggerMigration()) {
                OneLoginMigrationFlowManager.apply {
                    this.oneloginMigrationTriggerTimes += 1
                    this.oneloginMigrationTriggerLastTriggerDate = getCurrentTimestamp()
                }
                routeToBUMigrationFlow.value = bundle
            } else {
                finishFlowEvent.call()
            }
        } else {
            routeToBUMigrationFlow.value = bundle
        }
    }

    /**
     * Uses the target BU from the constructor's bundle property, not from the handleBUMigration
     * argument.
     */
    fun shouldTriggerMigration(): Boolean {
        return OneLoginMigrationFlowManager.isShouldTriggerOneLoginMigrationCheck(
            false,
            bundle.endPoint.targetBU
        )
    }
}
