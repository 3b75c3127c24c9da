package com.valmera.projectsea.k11_coupon.detail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDefault4(
    _context: kotlinx.coroutines.CoroutineScope,
    flow: kotlinx.coroutines.flow.Flow<nwd.kdp.shared.network.ResultState<@kotlin.UnsafeVariance Any>>,
    fragment: CouponDetailsDialogFragment,
) {
    // A newer result cancels any still-running handling of the previous one.
    flow.collectLatest { collectDefault4Item(_context, it, fragment) }
}
