/*
 * Asks Google Play services whether the location settings satisfy a high-accuracy request. When
 * they do not and the user can fix them, it hands the caller an IntentSenderRequest for the
 * resolution dialog. Success produces no callback, and the caller must launch the request itself,
 * for example with an ActivityResultLauncher.
 */
package com.valmera.projectsea.base.utils

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

object LocationRequestGMSUtil {

    fun withGooglePlayService(
        activity: Activity,
        callback: (IntentSenderRequest) -> Unit
    ) {
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(activity)
        // The listener is bound to the activity, so it is removed when the activity stops and the
        // callback does not fire after that.
        settingsClient.checkLocationSettings(builder.build())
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

    private fun resolveLocationFailure(
        e: Exception,
        callback: (IntentSenderRequest) -> Unit
    ) {
        Timber.e(e, "REQUEST_LOCATION addOnFailureListener")
        // Any other exception type is only logged, so the callback never runs for it.
        when (e) {
            is ResolvableApiException -> {
                try {
                    val intentSender = e.resolution.intentSender

                    val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                    callback(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // ignore here
                }
            }
        }
    }
}
