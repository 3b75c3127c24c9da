package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.content.MySharedPreferences

/**
 * The privacy-consent (PICS / PIPL) state the app keeps between screens: when the home screen last
 * asked for each consent, and whether a reconsent was completed in this run of the app.
 * Logging out of any brand clears the home times (clearHomeLastTime).
 */
object OneAppPrivacyConsentManager {
    private const val KEY_LAST_HOME_PICS_CONSENT_TIME = "last_home_pics_consent_time"
    private const val KEY_LAST_HOME_PIPL_CONSENT_TIME = "last_home_pipl_consent_time"

    private var isReconsentCompletedInAppCycle = false

    sealed class PrivacyEvent {
        /** [time] in epoch seconds. */
        class UpdateLastHomePICSConsentTime(val time: Long) : PrivacyEvent()

        /** [time] in epoch seconds. */
        class UpdateLastHomePIPLConsentTime(val time: Long) : PrivacyEvent()

        class UpdateReconsentCompletedStatus(val isCompleted: Boolean) : PrivacyEvent()
    }

    /** Applies [event]; returns whether it started a consent flow (none of these does). */
    fun handlesEvent(event: PrivacyEvent): Boolean {
        when (event) {
            is PrivacyEvent.UpdateLastHomePICSConsentTime ->
                MySharedPreferences.setLong(KEY_LAST_HOME_PICS_CONSENT_TIME, event.time)
            is PrivacyEvent.UpdateLastHomePIPLConsentTime ->
                MySharedPreferences.setLong(KEY_LAST_HOME_PIPL_CONSENT_TIME, event.time)
            is PrivacyEvent.UpdateReconsentCompletedStatus ->
                isReconsentCompletedInAppCycle = event.isCompleted
        }
        return false
    }

    fun isCompletedReconsentOnceInAppCycle(): Boolean = isReconsentCompletedInAppCycle

    @JvmStatic
    fun clearHomeLastTime() {
        MySharedPreferences.setLong(KEY_LAST_HOME_PICS_CONSENT_TIME, 0L)
        MySharedPreferences.setLong(KEY_LAST_HOME_PIPL_CONSENT_TIME, 0L)
    }
}
