/*
 * Contract for a component bound to an activity and its lifecycle that reads a cached location,
 * requests one fresh fix, and cancels pending updates.
 */
package nwg.kdp.merchant.search

import android.app.Activity
import android.location.Location
import androidx.lifecycle.Lifecycle

interface LocationRequestDelegate {

    var hasRequestLocation: Boolean

    fun attachLocationRequestDelegate(
        activity: Activity,
        lifecycle: Lifecycle,
        callback: LocationResultCallback
    )

    suspend fun getLastLocation(): Location?

    fun removeLocationUpdate()

    fun requestOneTimeLocation()
}
