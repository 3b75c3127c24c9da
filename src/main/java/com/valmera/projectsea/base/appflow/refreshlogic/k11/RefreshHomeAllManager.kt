/*
 * Throttles home-tab reloads separately for each app style and API key. Callers record a
 * successful load with updateLastDate. When the tab resumes, onResumeFromHome runs the supplied
 * callback only once the style's grace period has passed since that record. The grace period comes
 * from system variables and falls back to 1800 seconds. For AL, a one-shot flag set by
 * setHomeALFeedRefreshRequired also forces the reload, and it is reset after the callback. All
 * state lives in memory in this singleton.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.k11

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getCurrentDate
import timber.log.Timber

object RefreshHomeAllManager {
    /*
     "update_forest_home_tab_interval" : "1800",//in seconds
     "update_humansa_home_tab_interval" : "1800",//in seconds
     "update_al_home_tab_interval" : "1800", //in seconds
     */

    private val lastUpdateDates = mutableMapOf<String, Long>() // <AppStyle>_<ApiKey> -> last update in millis

    /**
     * Stores the current time under the same key that isRefreshDue reads, which restarts the grace
     * period for that style and API key.
     */
    fun updateLastDate(appStyle: AppStyle, apiKey: String) {
        lastUpdateDates[buildKey(appStyle, apiKey)] = getCurrentDate().timeInMillis
    }

    /**
     * A missing system variable or a non-numeric value falls back to 1800 seconds. K11,
     * ELEVEN_SKIES and KLS83 share one interval. KDP returns 0, so any elapsed time above 0 ms
     * makes a refresh due.
     */
    private fun getGracePeriodSec(appStyle: AppStyle): Int {
        return when (appStyle) {
            AppStyle.K11,
            AppStyle.ELEVEN_SKIES,
            AppStyle.KLS83,
            -> {
                GlobalOneAppData.getOneAppSystemVariable()?.update_k11_home_tab_interval?.toIntOrNull()
                    ?: 1800
            }
            AppStyle.HUMANSA -> {
                GlobalOneAppData.getOneAppSystemVariable()?.update_humansa_home_tab_interval?.toIntOrNull()
                    ?: 1800
            }
            AppStyle.FOREST -> {
                GlobalOneAppData.getOneAppSystemVariable()?.update_forest_home_tab_interval?.toIntOrNull()
                    ?: 1800
            }
            AppStyle.KDP -> {
                0
            }
            AppStyle.AL -> {
                GlobalOneAppData.getOneAppSystemVariable()?.update_al_home_tab_interval?.toIntOrNull()
                    ?: 1800
            }
        }
    }

    /**
     * Only setHomeALFeedRefreshRequired and onResumeFromHomeAL change this value, because the
     * setter is private.
     */
    var homeALFeedRefreshRequired = false
        private set

    fun setHomeALFeedRefreshRequired() {
        homeALFeedRefreshRequired = true
    }

    /**
     * A key with no stored time uses 0, so the elapsed time is the whole epoch time and the
     * refresh is due. For example, with a grace of 1800 the limit is 1,800,000 ms. A last update
     * at 1,000,000 and a current time of 2,900,000 give 1,900,000 ms elapsed, which is due. An
     * elapsed time exactly equal to the limit is not due.
     */
    private fun isRefreshDue(appStyle: AppStyle, apiKey: String): Boolean {
        val gracePeriodSec = getGracePeriodSec(appStyle)

        val currentDate = getCurrentDate()
        val millisCurrent = currentDate.timeInMillis

        val lastUpdate = lastUpdateDates[buildKey(appStyle, apiKey)]
        val millisLastUpdate = lastUpdate ?: 0L

        Timber.d("current: $millisCurrent, lastUpdate: $millisLastUpdate, gracePeriodSec: $gracePeriodSec")

        // The 1000L multiplier makes the product a Long, so large intervals in seconds do not
        // overflow Int.
        if (millisCurrent - millisLastUpdate > gracePeriodSec * 1000L) {
            return true
        }
        return false
    }

    private fun buildKey(appStyle: AppStyle, apiKey: String) =
        "${appStyle.name}_${apiKey}"

    /**
     * Called when the user returns to the [Home] tab.
     *  Calls [callApi] only once the update_xxx_home_tab_interval grace period (seconds)
     *  since the last update is over.
     */
    fun onResumeFromHome(appStyle:AppStyle, apiKey: String, callApi:()->Unit) {
        // The timestamp is not recorded here. Until updateLastDate is called for the same key,
        // every resume counts as due.
        if (isRefreshDue(appStyle, apiKey)) {
            Timber.d("${appStyle.name}: call home api")
            callApi()
        }
    }

    /**
     * Like [onResumeFromHome], but also calls [callApi] when the AL feed was flagged for a refresh.
     */
    fun onResumeFromHomeAL(appStyle:AppStyle, apiKey: String, callApi:()->Unit) {
        if (isRefreshDue(appStyle, apiKey) || homeALFeedRefreshRequired) {
            Timber.d("${appStyle.name}: call home api")
            callApi()
            // The flag is reset as soon as callApi returns, whatever the outcome of the call it
            // starts.
            homeALFeedRefreshRequired = false
        }
    }
}
