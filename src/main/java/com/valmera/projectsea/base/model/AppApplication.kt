package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.content.GlobalOneAppData

/**
 * The business unit app this build is. key names it in the app-data APIs and apiKey is the
 * bundle key the KDP APIs take for it.
 */
enum class AppApplication(val key: String, apiKey: String) {
    K11("k11", "k11"),
    AL("al", "al");

    val apiKey: String = apiKey
        @JvmName("apiKey") get

    fun getApiKey(): String = apiKey

    /** The bundle value the SSO links carry: the bundle key the other APIs send (apiKey). */
    fun getSsoKey(): String = apiKey

    companion object {
        /** The running app's application, from the app's AppApplicationDetail. */
        val appApplication: AppApplication
            @JvmName("appApplication") get() = GlobalOneAppData.appApplicationDetail.appApplication

        @JvmStatic
        fun getAppApplication(): AppApplication = appApplication

        /** Matches the application id ("k11", "al") ignoring case; anything else is K11. */
        fun getAppApplicationByApplicationID(applicationId: String?): AppApplication =
            values().firstOrNull { it.key.equals(applicationId, ignoreCase = true) } ?: K11
    }
}
