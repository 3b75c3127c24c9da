/*
 * Implements ReconsentManager on top of the global OneAppPrivacyConsentManager. Its PIPL state is
 * turned into a hot PiplResult StateFlow that lives in the given scope. finishReconsent sends
 * events to that manager to mark reconsent as completed, clear the consent state and record
 * consent times. It then always refreshes the user profile.
 */
package com.valmera.projectsea.general.oneapp.reconsent.manager

import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager.PrivacyEvent
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ReconsentManagerImpl(
    externalScope: CoroutineScope,
) : ReconsentManager {
    private val piplFlow = OneAppPrivacyConsentManager.piplState

    /**
     * A success with a Reconsent entry point is copied with completed = true. Every non-null
     * success bundle also gets request code RC_FROM_PIPL (1001). Null data and errors both become
     * Completed(null), and any other Result becomes Waiting. Eagerly starts collecting in
     * externalScope right away, so the value stays current even with no subscribers.
     */
    override val piplResultState = piplFlow.map { result ->
        when (result) {
            is Result.OnSuccess ->
                ReconsentManager.PiplResult.Completed(
                    result.data?.let { data ->
                        data.copy(
                            entryPoint = when (val entryPoint = data.entryPoint) {
                                is OneAppPIPLEntryPoint.Reconsent -> entryPoint.copy(completed = true)
                                else -> entryPoint
                            },
                            requestCode = ReconsentManager.RC_FROM_PIPL
                        )
                    }
                )

            is Result.OnError -> ReconsentManager.PiplResult.Completed(null)
            else -> ReconsentManager.PiplResult.Waiting
        }
    }.stateIn(
        scope = externalScope,
        started = SharingStarted.Eagerly,
        initialValue = ReconsentManager.PiplResult.Waiting
    )

    override fun finishReconsent(
        pipl: Boolean,
        pics: Boolean,
        entryPoint: OneAppReconsentEntryPoint
    ) {
        // The completed status is set once if either consent was given. With both flags false,
        // only the profile update at the end runs.
        if (pics || pipl) {
            OneAppPrivacyConsentManager.handlesEvent(
                PrivacyEvent.UpdateReconsentCompletedStatus(true)
            )
        }

        // Times are stored in epoch seconds using integer division, for example 12_345 ms becomes
        // 12.
        if (pics) {
            OneAppPrivacyConsentManager.clearPICSPrivacyConsentState()
            OneAppPrivacyConsentManager.handlesEvent(
                PrivacyEvent.UpdateLastHomePICSConsentTime(System.currentTimeMillis() / 1000)
            )
        }

        if (pipl) {
            OneAppPrivacyConsentManager.clearPIPLPrivacyConsentState()
            OneAppPrivacyConsentManager.handlesEvent(
                PrivacyEvent.UpdateLastHomePIPLConsentTime(System.currentTimeMillis() / 1000)
            )
        }

        // Runs whatever the flags are, after all the consent events have been sent.
        OneAppPrivacyConsentManager.updateUserProfile()
    }
}
