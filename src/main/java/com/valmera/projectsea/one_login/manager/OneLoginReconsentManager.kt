/*
 * Starts privacy re-consent checks after a login succeeds and labels the results with the request
 * that started them. Each requestReconsentChecking call stores its request code, builds a login
 * entry point from the routine or user data, and sends a consent verification event to
 * OneAppPrivacyConsentManager. navigateReconsentFlowState then pairs each reconsent state with the
 * latest stored code. The code is read when a state arrives, not when the event is sent, so a
 * second call made before the first state arrives relabels that state.
 */
package com.valmera.projectsea.one_login.manager

import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class OneLoginReconsentManager {

    /**
     * The map lambda only runs while the flow is collected, so it can read requestCodeState even
     * though that is declared below; the code is -1 until a check has been requested.
     */
    val navigateReconsentFlowState: Flow<Pair<Int, OneAppPrivacyConsentManager.ReconsentBundle?>> =
        OneAppPrivacyConsentManager.reconsentState.map { requestCodeState.value to it }

    private val requestCodeState = MutableStateFlow(-1)

    suspend fun requestReconsentChecking(
        targetBu: AppStyle,
        requestCode: Int,
        routine: OneLoginCommonFlowRoutineScope
    ) {
        // The code is stored before the event is sent so that the resulting state is paired with
        // it.
        requestCodeState.value = requestCode

        // Both K11 SMS and K11 password success map to the K11 entry point, and KDP passes user
        // data instead of a timestamp; any other routine returns without sending an event, though
        // its request code has already been stored.
        val entryPoint = when (routine) {
            is OneLoginCommonFlowRoutineScope.K11SMS.LoginSuccess -> {
                OneAppReconsentEntryPoint.Login.K11(requestCode, routine.timestamp, routine.kdpUser)
            }

            is OneLoginCommonFlowRoutineScope.ALPasswordLogin.LoginSuccess -> {
                OneAppReconsentEntryPoint.Login.AL(requestCode, routine.timestamp, routine.kdpUser)
            }

            is OneLoginCommonFlowRoutineScope.K11PasswordLogin.LoginSuccess -> {
                OneAppReconsentEntryPoint.Login.K11(requestCode, routine.timestamp, routine.kdpUser)
            }

            is OneLoginCommonFlowRoutineScope.KDPPasswordLogin.LoginSuccess -> {
                OneAppReconsentEntryPoint.Login.KDP(requestCode, routine.userData)
            }

            else -> return
        }

        OneAppPrivacyConsentManager.handlesEvent(
            OneAppPrivacyConsentManager.PrivacyEvent.TriggerPICSConsentVerification(
                targetBu, entryPoint
            )
        )
    }

    /**
     * Overload for the OneID entry point; the pair or either user in it may be null and is passed
     * on as null.
     */
    suspend fun requestReconsentChecking(
        targetBu: AppStyle,
        requestCode: Int,
        userData: Pair<OneLoginUser?, KDPUser?>?
    ) {
        requestCodeState.value = requestCode

        OneAppPrivacyConsentManager.handlesEvent(
            OneAppPrivacyConsentManager.PrivacyEvent.TriggerPICSConsentVerification(
                targetBu, OneAppReconsentEntryPoint.Login.OneID(
                    requestCode, userData?.first, userData?.second
                )
            )
        )
    }

    companion object {
        /**
         * Values callers pass as requestCode; they come back as the first element of
         * navigateReconsentFlowState.
         */
        const val RC_ONE_ID_LOGIN_SUCCESS_RECONSENT = 100110
        const val RC_AL_LOGIN_SUCCESS_RECONSENT = 100111
        const val RC_K11_PASSWORD_LOGIN_SUCCESS_RECONSENT = 100112
        const val RC_K11_SMS_LOGIN_SUCCESS_RECONSENT = 100114
        const val RC_KDP_PASSWORD_LOGIN_SUCCESS_RECONSENT = 100115
    }
}
