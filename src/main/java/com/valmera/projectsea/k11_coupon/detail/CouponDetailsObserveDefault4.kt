package com.valmera.projectsea.k11_coupon.detail

import androidx.lifecycle.repeatOnLifecycle
import nwg.kdp.base.BaseFragment

internal suspend fun observeDefault4(
    fragment: BaseFragment,
    minimumState: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<nwd.kdp.shared.network.ResultState<@kotlin.UnsafeVariance Any>>,
    dialog: CouponDetailsDialogFragment,
) {
    // Stops collecting when the view lifecycle drops below minimumState and restarts when it
    // returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) { 
            collectDefault4(this, flow, dialog)
           }
}
