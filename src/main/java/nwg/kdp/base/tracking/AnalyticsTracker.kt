/*
 * Declares what an analytics backend must offer: setup, screen names, user identity and
 * properties, event logging with an optional error, and enabling logs.
 */
package nwg.kdp.base.tracking

import android.os.Bundle
import nwd.kdp.shared.network.BaseError

/**
 * this is an interface for analytic tracker
 * */

interface AnalyticsTracker {
    fun initInstance()
    fun setScreeName(screenName: String, bundle: Bundle? = null)
    fun setUserId(userId: String?)
    fun setUserProperty(key: String, value: String?)
    fun clearUserId()
    fun logEvent(eventName: String, bundle: Bundle? = null, error: BaseError? = null)
    fun enableLog()
}
