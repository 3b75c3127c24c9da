/*
 * Adapts a `LocationEngine2` to the `LocationEngine` interface. Each `LocationEngineCallback` is
 * paired with a listener of type `T` created by the delegate. The pair is kept in a lazily created
 * `ConcurrentHashMap`, so removal can hand the same listener back. `PendingIntent` requests and
 * `getLastLocation` pass straight to the delegate.
 */
package com.bramerel.map.mapxusmap

import android.app.PendingIntent
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.mapbox.mapboxsdk.location.engine.LocationEngine
import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback
import com.mapbox.mapboxsdk.location.engine.LocationEngineRequest
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Wraps a [LocationEngine2], keeping for each callback the listener the delegate created for it.
 */
class LocationEngineWrapper<T>(
  private val delegate: LocationEngine2<T>,
) : LocationEngine {

  /**
   * Null until the first registration; `pendingCallbackCount` reports 0 then.
   */
  private var callbackMap: MutableMap<LocationEngineCallback<LocationEngineResult>, T>? = null

  @VisibleForTesting
  fun pendingCallbackCount() = callbackMap?.size ?: 0

  override fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) {
    // A callback that was never registered gives null, and the delegate is not called.
    val android7Callback: T? = removeCallback(callback)
    android7Callback?.let { delegate.removeLocationListener(it) }
  }

  override fun requestLocationUpdates(
    request: LocationEngineRequest,
    callback: LocationEngineCallback<LocationEngineResult>,
    looper: Looper?
  ) {
    // Repeating a request with the same callback reuses its listener, but the delegate is asked to
    // add it again each time. A null looper means the main looper.
    val android7Callback: T = registerCallback(callback)
    // android7Callback will not be null since `registerCallback` will create it
    // if currently not present in the callbackMap.
    delegate.addLocationListener(request, android7Callback, looper ?: Looper.getMainLooper())
  }

  @VisibleForTesting
  fun registerCallback(callback: LocationEngineCallback<LocationEngineResult>) : T {
    if (callbackMap == null) {
      callbackMap = ConcurrentHashMap<LocationEngineCallback<LocationEngineResult>, T>()
    }
    // `createListener` runs only when the callback has no stored listener yet.
    var android7Callback: T? = callbackMap!![callback]
    if (android7Callback == null) {
      android7Callback = delegate.createListener(callback)
    }
    callbackMap!![callback] = android7Callback!!
    return android7Callback
  }

  override fun removeLocationUpdates(intent: PendingIntent?) {
    delegate.removeLocationUpdates(intent)
  }

  override fun requestLocationUpdates(request: LocationEngineRequest, intent: PendingIntent?) {
    delegate.requestLocationUpdates(request, intent)
  }

  @VisibleForTesting
  fun removeCallback(callback: LocationEngineCallback<LocationEngineResult>) : T? {
    // Dropping the pair means a later request for this callback creates a fresh listener.
    return callbackMap?.remove(callback)
  }

  override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>) {
    delegate.getLastLocation(callback)
  }
}
