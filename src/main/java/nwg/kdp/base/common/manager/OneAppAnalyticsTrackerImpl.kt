/*
 * Adapts the app's AnalyticsTracker interface onto the OneApp tracker. Events and screen views
 * become OneApp events with the given Bundle copied in, and user id and user property calls pass
 * straight through. Initialization and log enabling do nothing.
 */
package nwg.kdp.base.common.manager

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamAll
import com.valmera.projectsea.base.tracking.putParamString
import nwd.kdp.shared.network.BaseError
import nwg.kdp.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.AnalyticsTracker as OneAppAnalyticsTracker

class OneAppAnalyticsTrackerImpl(
    private val oneAppAnalyticsTracker: OneAppAnalyticsTracker,
    private val isGmsAvailable: Boolean,
    private val isHmsAvailable: Boolean
) : AnalyticsTracker {

    override fun initInstance() {
        // do nothing
    }

    /**
     * Clearing is done by setting an empty user id, the same value that setUserId sends for null.
     */
    override fun clearUserId() {
        oneAppAnalyticsTracker.updateUserId("")
    }

    override fun enableLog() {
        // do nothing
    }

    override fun logEvent(eventName: String, bundle: Bundle?, error: BaseError?) {
        oneAppAnalyticsTracker.logEvent(eventName) {
            if (bundle != null) {
                putParamAll(bundle)
            }
        }
    }

    override fun setScreeName(screenName: String, bundle: Bundle?) {
        // Screen views are sent as a screen_view event carrying the screen name, the KDP screen
        // location and the current mall's app location, followed by any extra Bundle params.
        oneAppAnalyticsTracker.logEvent("screen_view") {
            putParamString("screen_name", screenName)
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
            if (bundle != null) {
                putParamAll(bundle)
            }
        }
    }

    override fun setUserId(userId: String?) {
        oneAppAnalyticsTracker.updateUserId(userId ?: "")
    }

    override fun setUserProperty(key: String, value: String?) {
        oneAppAnalyticsTracker.updateUserProperty(key, value)
    }
}
