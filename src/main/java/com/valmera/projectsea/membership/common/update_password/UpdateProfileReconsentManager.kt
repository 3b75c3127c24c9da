/*
 * Starts a privacy-consent check for the given business unit through the shared consent manager.
 * The check is tagged with an UpdateProfile entry point that carries the caller's request code.
 * The call suspends until handlesEvent returns.
 */
package com.valmera.projectsea.membership.common.update_password

import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.model.AppStyle

class UpdateProfileReconsentManager {
    suspend fun requestReconsentChecking(targetBu: AppStyle, requestCode: Int) {
        OneAppPrivacyConsentManager.handlesEvent(
            OneAppPrivacyConsentManager.PrivacyEvent.TriggerPICSConsentVerification(
                targetBu,
                OneAppReconsentEntryPoint.UpdateProfile(requestCode),
            ),
        )
    }

    companion object {
        /**
         * Request codes that callers can pass as requestCode.
         */
        const val RC_UPDATE_AL_EMAIL_SUCCESS_RECONSENT = 100113
        const val RC_UPDATE_PROFILE_SUCCESS_RECONSENT = 100112
    }
}
