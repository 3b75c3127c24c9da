package com.valmera.projectsea.k11_coupon.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

suspend inline fun BaseFragment.observeTimer(
    minimumState: Lifecycle.State,
    flow: Flow<Long>,
    couponFragment: CouponDetailsDialogFragment,
) {
    // Collection stops below minimumState and restarts on return. Seconds become milliseconds, for
    // example 90 gives 90000.
    viewLifecycleOwner.repeatOnLifecycle(minimumState) {
        flow.collectLatest { seconds ->
            couponFragment.startTimer(timeMillis = TimeUnit.SECONDS.toMillis(seconds))
        }
    }
}
