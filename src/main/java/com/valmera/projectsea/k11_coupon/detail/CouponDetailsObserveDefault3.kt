package com.valmera.projectsea.k11_coupon.detail

import androidx.lifecycle.repeatOnLifecycle
import nwg.kdp.base.BaseFragment

internal suspend fun observeDefault3(
    fragment: BaseFragment,
    minimumState: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<Unit?>,
    dialog: CouponDetailsDialogFragment,
) {
    // Collects only while the view lifecycle is at least minimumState, and restarts on re-entry.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minimumState) { 
            collectDefault3(this, flow, dialog)
           }
}
