package com.valmera.projectsea.base.utils

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import timber.log.Timber

/**
 * Singleton object to handle location settings request for Huawei devices using HMS (Huawei Mobile Services)
 */
object LocationRequestHMSUtil {

    /**
     * Checks if location settings are satisfied and handles resolution using HMS APIs
     * @param activity The activity context
     * @param callback Callback to handle the IntentSenderRequest for resolution
     */
    fun withHuaweiService(
        activity: Activity,
        callback: (IntentSenderRequest) -> Unit
    ) {
        // Create a new location request with high accuracy priority
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // Build the settings request with the location request
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            // Ensure the dialog is shown if location is disabled
            .setAlwaysShow(true)

        // Get the Huawei location settings client
        val settingsClient = LocationServices.getSettingsClient(activity)

        // Check if current location settings are satisfied
        settingsClient.checkLocationSettings(builder.build())
            // Handle cases where settings need resolution
            .addOnFailureListener(
                activity,
                { e ->
                    resolveLocationFailure(
                        e = e,
                        callback = callback
                    )
                }
            )
    }

    /**
     * Handles failure cases in location settings request
     * @param e The exception that occurred
     * @param callback Callback to handle the IntentSenderRequest for resolution
     */
    private fun resolveLocationFailure(
        e: Exception,
        callback: (IntentSenderRequest) -> Unit
    ) {
        // Log the error for debugging
        Timber.e(e, "REQUEST_LOCATION addOnFailureListener")
        // Only ResolvableApiException carries a resolution; any other failure ends after logging,
        // and the callback never runs.
        when (e) {
            is ResolvableApiException -> {
                // Only SendIntentException is caught; any other exception thrown by the callback
                // propagates out of the failure listener.
                try {
                    // Get the intent sender for resolution dialog
                    val intentSender = e.resolution.intentSender

                    // Build the IntentSenderRequest and pass it to the callback
                    val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                    // The caller is responsible for launching the request, for example through an
                    // ActivityResultLauncher; success is never reported from here.
                    callback(intentSenderRequest)
                } catch (ignored: IntentSender.SendIntentException) {
                    // Error occurred while trying to start resolution
                }
            }
        }
    }
}
