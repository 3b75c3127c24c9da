package com.valmera.projectsea.oneapp.general.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager.PrivacyEvent
import timber.log.Timber

/**
 * An app cycle runs from the app coming to the foreground until it goes to the background. A
 * reconsent completed in one cycle does not count for the next, so each return to the foreground
 * clears it.
 */
class PrivacyConsentResumeObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Timber.d("PrivacyConsentResumeObserver: new app cycle")
        OneAppPrivacyConsentManager.handlesEvent(PrivacyEvent.UpdateReconsentCompletedStatus(false))
    }
}
