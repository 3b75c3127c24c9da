/*
 * Configures Firebase Remote Config, fetches and activates its values, and reads the A/B test
 * variant from them. setupConfig logs the installation token, applies the fetch-interval settings,
 * registers in-app defaults from an XML resource and then calls fetchData. Every fetch listener
 * only logs, so callers learn nothing from a fetch directly. getABTestRecommender reads whatever
 * value is active when it is called.
 */
package com.valmera.projectsea.base.appflow.abtest

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.abtest.model.ABTestRecommender
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppBuildEnvironment
import timber.log.Timber

object ABTestRemoteConfigManager {
    /**
     * Sets the minimum fetch interval by build environment: PROD gets 12*60*60 = 43200 seconds,
     * and every other environment gets 3600, so non-PROD builds can refetch hourly.
     */
    private object RemoteConfigSettingsInit: Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
        override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
            settings.minimumFetchIntervalInSeconds =
                if (GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD) {
                    12 * 60 * 60
                } else {3600}
        }
    }

    private object SuccessLogger : (Boolean) -> Unit {
        override
        fun invoke(updated: Boolean) {
            // The flag comes from fetchAndActivate and is true when fetched values were activated.
            Timber.d(  "remoteConfig: Success: $updated")
        }
    }

    /**
     * Runs on success, failure and cancel alike, in addition to the matching specific listener.
     */
    private fun onFetchComplete(task: Task<*>): Unit {
        Timber.d("remoteConfig: Complete")
    }

    private fun onFetchCanceled(): Unit {
        Timber.d("remoteConfig: Cancel")
    }

    /**
     * The callback's return value is discarded.
     */
    private fun forwardResult(p0: Function1<Boolean, Unit?>, it: Boolean): Unit {
        p0.invoke(it)
    }

    private fun onFetchFailure(it: Exception): Unit {
        Timber.d("remoteConfig: Fail: $it")
    }

    /**
     * The token request uses forceRefresh false, so a cached token may be returned.
     */
    private fun logTokenResult(it: Task<InstallationTokenResult>): Unit {
        if (it.isSuccessful) {
            val token = it.result.token
            Timber.d("remoteConfig Token : Success ${token}")
        } else {
            Timber.d("remoteConfig Token : Fail")
        }
    }

    /**
     * Fetches within the minimum interval are served from the cached values, not from the server.
     */
    fun fetchData() {
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(::onFetchComplete)
            .addOnCanceledListener(::onFetchCanceled)
            .addOnSuccessListener { forwardResult(SuccessLogger, it) }
            .addOnFailureListener(::onFetchFailure)
    }

    fun getABTestRecommender(): ABTestRecommender {
        val abTestName = "ab_test_variant"
        // Before any activation, this returns the in-app default or the value activated last.
        val variant = Firebase.remoteConfig[abTestName].asString()
        Timber.d("remoteConfig: $abTestName ${variant}")
        return ABTestRecommender(variant)
    }

    fun setupConfig(): Unit {
        FirebaseInstallations.getInstance().getToken(false)
            .addOnCompleteListener(::logTokenResult)

        val remoteConfig = Firebase.remoteConfig

        // Neither this task nor setDefaultsAsync is awaited before fetchData runs.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchData()
    }
}
