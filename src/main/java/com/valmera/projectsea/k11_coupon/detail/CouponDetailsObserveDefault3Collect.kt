package com.valmera.projectsea.k11_coupon.detail

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDefault3(
    _context: kotlinx.coroutines.CoroutineScope,
    flow: kotlinx.coroutines.flow.Flow<Unit?>,
    fragment: CouponDetailsDialogFragment,
) {
    // collectLatest cancels an unfinished item handler when a newer value arrives.
    flow.collectLatest { collectDefault3Item(_context, it, fragment) }
}
