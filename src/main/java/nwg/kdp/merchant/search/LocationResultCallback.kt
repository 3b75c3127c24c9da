/*
 * Receives a location result, possibly null, or a settings-failure exception.
 */
package nwg.kdp.merchant.search

import android.location.Location

interface LocationResultCallback {

    fun onLocationResult(location: Location?)

    fun locationServiceDisabled(exception: Exception)
}
