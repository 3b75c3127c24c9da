package nwg.kdp.merchant.search

import android.location.Location
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.huawei.hms.common.ResolvableApiException as HuaweiResolvableApiException

/**
 * Both callbacks cancel fragment.locationJob, so whichever outcome arrives first ends the pending
 * location work.
 */
class MerchantSearchLocationCallback(private val fragment: MerchantSearchFilterDialogFragment) :
    LocationResultCallback {
    override fun locationServiceDisabled(exception: Exception) {
        // Cancel loading job if it's still running
        fragment.locationJob?.cancel()

        when (exception) {
            // Handle the case where resolution is required for Google Play Services
            is ResolvableApiException -> fragment.settingsLauncher.launch(
                IntentSenderRequest.Builder(exception.resolution).build()
            )

            // Handle the case where resolution is required for Huawei Services
            is HuaweiResolvableApiException -> {
                // The Huawei resolution is nullable, unlike the Google one, so a missing
                // resolution falls back to the manual settings dialog.
                if (exception.resolution != null) {
                    fragment.settingsLauncher.launch(
                        IntentSenderRequest.Builder(exception.resolution!!).build()
                    )
                } else {
                    fragment.showLocationServiceDialog()
                }
            }

            // Fallback for other exceptions when resolution is not available
            else -> {
                fragment.showLocationServiceDialog()
            }
        }
    }

    /**
     * A null location leaves the filter unchanged, but the job is still cancelled.
     */
    override fun onLocationResult(location: Location?) {
        // Update the filter with the location if it's not null
        if (location != null) {
            fragment.viewModel.updateFilter(LocationCallbackUpdate(location))
        }
        // Always cancel the location job when done, and stop updates after the first fix
        fragment.removeLocationUpdate()
        fragment.locationJob?.cancel()
    }
}
