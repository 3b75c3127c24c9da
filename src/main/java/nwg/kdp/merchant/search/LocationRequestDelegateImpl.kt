/*
 * Gets device location through Google Play services when available, and otherwise through Huawei
 * Mobile Services. attachLocationRequestDelegate must run first: it stores the activity that the
 * lazy availability checks and every client lookup read. Without it, those reads throw because the
 * lateinit field is unset. getLastLocation suspends until the cached fix arrives.
 * requestOneTimeLocation first checks location settings, then asks for one fresh fix and reports
 * it, or the settings failure, to the stored LocationResultCallback. Lifecycle destruction
 * unregisters updates and stops the background thread used for Huawei callbacks.
 */
package nwg.kdp.merchant.search

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.HandlerThread
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.huawei.hms.location.LocationRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import nwg.kdp.base.utils.isGmsAvailable
import nwg.kdp.base.utils.isHmsAvailable

class LocationRequestDelegateImpl : LocationRequestDelegate, LifecycleEventObserver {

    /**
     * Evaluated on first use from the stored activity and cached for this instance, so both checks
     * need attach to have run. When both services are available, Google always wins.
     */
    private val gmsAvailable by lazy { activity.isGmsAvailable() }
    private val hmsAvailable by lazy { activity.isHmsAvailable() }
    /**
     * Created only on the Huawei path after a settings check succeeds. Its looper receives Huawei
     * location callbacks.
     */
    private lateinit var handlerThread: HandlerThread
    private lateinit var activity: Activity
    /**
     * Set by attach; calls are null-safe, so results arriving before attach are dropped.
     */
    private var locationCallback: LocationResultCallback? = null

    override var hasRequestLocation: Boolean = false

    /**
     * Held in a lazy so the very same object is passed to removeLocationUpdates, which matches
     * callbacks by instance.
     */
    private val gmsLocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    locationCallback?.onLocationResult(it)
                }
                // Unregistering after the first delivery turns a continuous subscription into a
                // single-shot one.
                removeLocationUpdate()
            }
        }
    }

    private val hmsLocationCallback by lazy {
        object : com.huawei.hms.location.LocationCallback() {
            /**
             * The Huawei signature allows a null result; a null result or missing location still
             * unregisters but reports nothing.
             */
            override fun onLocationResult(result: com.huawei.hms.location.LocationResult?) {
                result?.lastLocation?.let {
                    locationCallback?.onLocationResult(it)
                }
                removeLocationUpdate()
            }
        }
    }

    override fun attachLocationRequestDelegate(
        activity: Activity,
        lifecycle: Lifecycle,
        callback: LocationResultCallback
    ) {
        this.activity = activity
        this.locationCallback = callback
        // Observing the lifecycle lets onStateChanged release updates and the thread on
        // ON_DESTROY.
        lifecycle.addObserver(this)
    }

    private fun startHandlerThread() {
        // Guard keeps to one thread per instance, however many requests succeed.
        if (!::handlerThread.isInitialized) {
            handlerThread = HandlerThread("location_update_thread").apply { start() }
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun getLastLocation(): Location? {
        // Bridges the Task listeners into a suspension. The result is null when permission is
        // missing, neither service is available, or the task fails. A successful task may still
        // yield null when the provider has no cached fix.
        return suspendCancellableCoroutine { continuation ->
            val hasPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            // The annotation only informs lint, so the runtime check decides whether a client is
            // queried at all.
            if (!hasPermission) {
                continuation.resume(null)
            } else if (gmsAvailable) {
                val client = LocationServices.getFusedLocationProviderClient(activity)
                client.lastLocation
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener { continuation.resume(null) }
            } else if (hmsAvailable) {
                val client = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity)
                client.lastLocation
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener { continuation.resume(null) }
            } else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Chooses the provider with the same cached flags as the request paths, so it unregisters from
     * the provider that was used. Called from both callbacks and from onStateChanged.
     */
    override fun removeLocationUpdate() {
        if (gmsAvailable) {
            val client = LocationServices.getFusedLocationProviderClient(activity)
            client.removeLocationUpdates(gmsLocationCallback)
        } else if (hmsAvailable) {
            val client = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(
                activity
            )
            client.removeLocationUpdates(hmsLocationCallback)
        }
        hasRequestLocation = false
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override fun requestOneTimeLocation() {
        if (gmsAvailable) {
            try {
                val client = LocationServices.getFusedLocationProviderClient(activity)
                val settingClient = LocationServices.getSettingsClient(activity)
                // 30000 is the interval in milliseconds, capped at one update. On this path the
                // request only feeds the settings check, because getCurrentLocation takes its own
                // priority.
                val locationRequest = com.google.android.gms.location.LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000)
                    .setMaxUpdates(1)
                    .build()
                val builder = LocationSettingsRequest.Builder().apply {
                    addLocationRequest(locationRequest)
                    setAlwaysShow(true)
                }
                // A settings failure, for example location turned off, is passed as the exception
                // to locationServiceDisabled so the caller can react.
                settingClient.checkLocationSettings(builder.build())
                    .addOnSuccessListener {
                        // A fresh source that is never cancelled, so the request runs until the
                        // provider completes it.
                        val token = CancellationTokenSource().token
                        // The delivered location may be null. There is no failure listener, so a
                        // failed lookup reports nothing.
                        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token)
                            .addOnSuccessListener { location ->
                                locationCallback?.onLocationResult(location)
                            }
                    }
                    .addOnFailureListener { exception ->
                        locationCallback?.locationServiceDisabled(exception)
                    }
            } catch (ex: Exception) {
                // Exceptions thrown while building or sending requests are only printed; the
                // callback is not told.
                ex.printStackTrace()
            }
        } else if (hmsAvailable) {
            try {
                val client = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity)
                val settingClient = com.huawei.hms.location.LocationServices.getSettingsClient(activity)
                // Priority code plus a single update; removal in the callback enforces single-shot
                // as well.
                val locationRequest = LocationRequest().apply {
                    setPriority(102)
                    setNumUpdates(1)
                }
                val builder = com.huawei.hms.location.LocationSettingsRequest.Builder().apply {
                    addLocationRequest(locationRequest)
                    setAlwaysShow(true)
                }
                settingClient.checkLocationSettings(builder.build())
                    .addOnSuccessListener {
                        // Updates go to this thread's looper, so the Huawei result reaches the
                        // callback off the main thread.
                        startHandlerThread()
                        client.requestLocationUpdates(
                            locationRequest,
                            hmsLocationCallback,
                            handlerThread.looper
                        )
                    }
                    .addOnFailureListener {
                        locationCallback?.locationServiceDisabled(it)
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Other lifecycle events are ignored; updates persist until destruction or delivery.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeLocationUpdate()
            // Needed because the thread exists only if a Huawei settings check succeeded.
            if (::handlerThread.isInitialized) {
                handlerThread.quit()
            }
        }
    }
}
