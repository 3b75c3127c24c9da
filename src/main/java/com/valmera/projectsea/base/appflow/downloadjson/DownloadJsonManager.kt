/*
 * Keeps five downloaded configuration sets (system variables, home icons, locations, SSO setting
 * and profile field map) cached as strings in shared preferences and mirrors them into
 * GlobalOneAppData. startApp fills the globals from whatever strings are already stored. Each
 * download method fetches one set through DownloadJsonData, writes it to preferences, then
 * rebuilds the matching global from the stored string rather than from the response. If a download
 * fails, its global is reloaded from the earlier cached string. The hasCache checks read only the
 * globals, so they depend on startApp or a download having run first.
 */
package com.valmera.projectsea.base.appflow.downloadjson

import android.content.Context
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.bundle.onelogin.model.OneLoginProfileFieldMap
import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

object DownloadJsonManager {
    const val tag = "OneApp DownloadJson"
    /**
     * Resolved from Koin only when applicationContext is first read, so Koin must be started
     * before that access.
     */
    private val contextLazy: Lazy<Context> = inject(Context::class.java)
    val applicationContext: Context get() = contextLazy.value

    // Loads the cached JSON data from shared preferences into the global app data
    suspend fun startApp(context: Context) {
        // Each of the five parses has its own try, so a corrupt entry clears only its own global
        // and the others still load; Gson's fromJson returns null for a null string, so a missing
        // entry also leaves its global null.
        withContext(Dispatchers.IO) {

            GlobalOneAppData.oneAppSystemVariable = try {
                Gson().fromJson(
                    FlowDataSharedPrefHelper.systemVariable, OneAppSystemVariable::class.java
                )
            } catch (e: Exception) {
                null
            }

            GlobalOneAppData.oneAppHomeIcons = try {
                Gson().fromJson(FlowDataSharedPrefHelper.homeIcons, OneAppHomeIcons::class.java)
            } catch (e: Exception) {
                null
            }

            GlobalOneAppData.oneAppLocation = try {
                Gson().fromJson(
                    FlowDataSharedPrefHelper.locations, OneAppLocations::class.java
                )
            } catch (e: Exception) {
                null
            }

            GlobalOneAppData.oneAppSSOSetting = try {
                Gson().fromJson(FlowDataSharedPrefHelper.sso, OneAppSSOSetting::class.java)
            } catch (e: Exception) {
                null
            }

            GlobalOneAppData.oneLoginProfileFieldMap = try {
                // The profile field map is stored as the raw response body (see
                // downloadBUProfileFieldMap), so it goes through OneLoginProfileFieldMap.toModel
                // instead of Gson.
                OneLoginProfileFieldMap.toModel(FlowDataSharedPrefHelper.profileFieldMap)
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun downloadSystemVariable(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("start")
        val data = get<DownloadJsonData>(DownloadJsonData::class.java)
        // The deferred is awaited right after it is created, so the fetch and store finish before
        // the global is rebuilt below.
        val oneAppSystemVariableDeferred = async {
            try {
                val response = data.getSystemVariables()
                    .await()
                val oneAppSystemVariable = response

                FlowDataSharedPrefHelper.setSystemVariable(
                    Gson().toJson(oneAppSystemVariable))

                // Also store it as the old system variable
                FlowDataSharedPrefHelper.setOldK11SystemVariable(
                    oneAppSystemVariable)

                true
            } catch (e: Exception) {
                // Any exception from the fetch or the preference writes gives false without
                // logging, and the earlier stored string stays as it was.
                false
            }
        }
        val resultDeferred = oneAppSystemVariableDeferred.await()
        try {
            // Parsed from preferences rather than from the response, so the global always matches
            // the stored copy. For example, if the first download succeeds and a later one fails,
            // this call returns false but the global still holds the first result.
            GlobalOneAppData.oneAppSystemVariable = Gson().fromJson(
                FlowDataSharedPrefHelper.systemVariable, OneAppSystemVariable::class.java
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        return@withContext resultDeferred
    }

    suspend fun downloadLocation(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("start")
        val data = get<DownloadJsonData>(DownloadJsonData::class.java)
        val locationDeferred = async {
            try {
                val response = data.getLocations()
                    .await()

                FlowDataSharedPrefHelper.setLocations(Gson().toJson(response))
                true
            } catch (e: Exception) {
                // Only the location download and its re-parse log failures at error level; the
                // other downloads log at debug level or not at all.
                Timber.e(e)
                false
            }
        }
        val resultDeferred = locationDeferred.await()
        try {
            GlobalOneAppData.oneAppLocation = Gson().fromJson(
                FlowDataSharedPrefHelper.locations, OneAppLocations::class.java
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        resultDeferred
    }

    suspend fun downloadHomeIcon(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("start")
        val data = get<DownloadJsonData>(DownloadJsonData::class.java)
        val homeIconDeferred = async {
            try {
                val response = data.getHomeIcons()
                    .await()

                FlowDataSharedPrefHelper.setHomeIcons(
                    Gson().toJson(response))
                true
            } catch (e: Exception) {
                false
            }
        }
        val resultDeferred = homeIconDeferred.await()
        try {
            GlobalOneAppData.oneAppHomeIcons = Gson().fromJson(
                FlowDataSharedPrefHelper.homeIcons, OneAppHomeIcons::class.java
            )
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        return@withContext resultDeferred
    }

    suspend fun downloadBUProfileFieldMap(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("start")
        val data = get<DownloadJsonData>(DownloadJsonData::class.java)
        val buProfileFieldMapDeferred = async {
            try {
                val response = data.getBUProfileFieldMap()
                    .await()

                // Stored as the body text as received, not re-serialized through Gson like the
                // other sets.
                FlowDataSharedPrefHelper.profileFieldMap =
                    response.string()
                true
            } catch (e: Exception) {
                false
            }
        }
        // The download's own success flag is discarded; the return value below decides the result
        // instead.
        buProfileFieldMapDeferred.await()
        try {
            GlobalOneAppData.oneLoginProfileFieldMap =
                OneLoginProfileFieldMap.toModel(FlowDataSharedPrefHelper.profileFieldMap)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        // The return value reports whether a usable map is in memory, not whether the download
        // worked. A failed download with a valid earlier cache returns true, and a successful
        // download whose text toModel cannot parse returns false.
        return@withContext GlobalOneAppData.oneLoginProfileFieldMap != null
    }

    suspend fun downloadSSO(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("start")
        val data = get<DownloadJsonData>(DownloadJsonData::class.java)
        val ssoDeferred = async {
            try {
                val response = data.getSSO()
                    .await()

                val ssoSettingResponse = response
                FlowDataSharedPrefHelper.setSSO(Gson().toJson(ssoSettingResponse))
                true
            } catch (e: Exception) {
                false
            }
        }
        val resultDeferred = ssoDeferred.await()
        try {
            GlobalOneAppData.oneAppSSOSetting =
                Gson().fromJson(FlowDataSharedPrefHelper.sso, OneAppSSOSetting::class.java)
        } catch (e: Exception) {
            Timber.d(e.toString())
        }
        return@withContext resultDeferred
    }

    /**
     * Like the other hasCache checks, this reads only the in-memory global and never touches
     * preferences, so it reports false before startApp or downloadLocation has filled it.
     */
    fun hasCacheLocation(): Boolean {
        Timber.d("hasCacheLocation: " + (GlobalOneAppData.oneAppLocation != null))
        return GlobalOneAppData.oneAppLocation != null
    }

    fun hasCacheBUProfileFieldMap(): Boolean {
        Timber.d("oneLoginBUProfileFieldMap: " + (GlobalOneAppData.oneLoginProfileFieldMap != null))
        return GlobalOneAppData.oneLoginProfileFieldMap != null
    }

    fun hasCacheHomeIcon(): Boolean {
        Timber.d("oneAppHomeIcons: " + (GlobalOneAppData.oneAppHomeIcons != null))
        return GlobalOneAppData.oneAppHomeIcons != null
    }

    fun hasCacheSSOSetting(): Boolean {
        Timber.d("oneAppSSOSetting: " + (GlobalOneAppData.oneAppSSOSetting != null))
        return GlobalOneAppData.oneAppSSOSetting != null
    }

    /**
     * True after startApp if the stored system variable parsed, or after any
     * downloadSystemVariable call whose stored string parses.
     */
    fun hasCacheSystemVariable(): Boolean {
        Timber.d("hasCacheSystemVariable: " + (GlobalOneAppData.oneAppSystemVariable != null))
        return GlobalOneAppData.oneAppSystemVariable != null
    }
}
