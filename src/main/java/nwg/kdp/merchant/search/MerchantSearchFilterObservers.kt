package nwg.kdp.merchant.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.model.MerchantFilterUIModel

internal suspend fun BaseBottomFragment<*>.observeFilterItems(
    lifecycleState: Lifecycle.State,
    flow: Flow<List<MerchantFilterUIModel>>,
    fragment: MerchantSearchFilterDialogFragment
) {
    // Collection restarts whenever the view lifecycle re-enters lifecycleState, and collectLatest
    // abandons an unfinished apply when a newer list arrives.
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collectLatest { newItems ->
            applyFilterItems(fragment, newItems)
        }
    }
}

private fun applyFilterItems(fragment: MerchantSearchFilterDialogFragment, items: List<MerchantFilterUIModel>) {
    // Trigger location request when filter of OtherFilter type "Location" is applied
    val locationFilterModel = items.lastOrNull() as? MerchantFilterUIModel.OtherFilter
    // Only the last item is inspected, so a location filter anywhere else in the list never
    // triggers a request.
    locationFilterModel?.let { filter ->
        // On the first attempt request both coarse and fine location permissions.
        // Later attempts accept a granted coarse location permission, otherwise
        // show a dialog asking the user to grant permissions in device settings.
        // With permission granted, request the location.
        val hasRequestedLocation = fragment.hasRequestLocation

        // The hasRequestLocation guard keeps repeated emissions from starting another request once
        // one has been made.
        if (!hasRequestedLocation && filter.filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Location)) {
            val hasLocationPermissions = fragment.hasLocationPermissions()
            val permissionRequestedBefore = fragment.permissionRequested

            // Check if the location permissions are granted or not, requesting permission if needed.
            val permissionsGranted = when {
                hasLocationPermissions -> true
                // After the first prompt, coarse permission alone is enough, even if fine location
                // was denied.
                permissionRequestedBefore && fragment.hasCoarseLocationPermission() -> true
                permissionRequestedBefore -> {
                    fragment.showPermissionSettingsDialog()
                    false
                }
                else -> {
                    // This is set before launching so later emissions take the settings-dialog
                    // path instead of prompting again.
                    fragment.permissionRequested = true
                    fragment.permissionLauncher.launch(
                        arrayOf(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"
                        )
                    )
                    false
                }
            }

            // If permissions are granted, perform the location request.
            if (permissionsGranted) {
                fragment.requestLocation()
            }
        }

    }

    // The list is submitted whatever the permission outcome, so the adapter always reflects the
    // latest items.
    fragment.adapter.submitList(items)
}

internal suspend fun BaseBottomFragment<*>.observeResultCount(
    lifecycleState: Lifecycle.State,
    flow: Flow<Int?>,
    fragment: MerchantSearchFilterDialogFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collectLatest { resultCount ->
            applyResultCount(fragment, resultCount)
        }
    }
}

private fun applyResultCount(fragment: MerchantSearchFilterDialogFragment, resultCount: Int?) {
    // A null count clears the button text rather than showing a formatted zero.
    fragment.binding.btnResult.text = resultCount?.let {
        getAppString("v5_merchant_filter_view_result_btn").safeFormat(it)
    }
}
