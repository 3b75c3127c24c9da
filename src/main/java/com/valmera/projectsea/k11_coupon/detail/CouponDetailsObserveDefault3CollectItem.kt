package com.valmera.projectsea.k11_coupon.detail

internal suspend fun collectDefault3Item(
    _context: kotlinx.coroutines.CoroutineScope,
    it: Unit?,
    fragment: CouponDetailsDialogFragment,
) {
    // Null emissions are ignored; a non-null value tracks, then closes.
    if (it != null) {
        fragment.trackCouponEvent(null)
        fragment.closeDialog()
    }
}
