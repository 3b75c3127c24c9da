package com.valmera.projectsea.al_coupon.list

/**
 * Handles one value of a coupon list flag flow: as the fragment's own flag observers do, the value
 * is not read and the list is rendered again (ObserveRefreshFlag).
 */
class SquadCouponFlowFlagHandler<F : SquadAlCouponListFlowFlag> {

    suspend fun handle(flag: Any?, couponFragment: CouponWalletListFragment) =
        ObserveRefreshFlag(couponFragment)(flag == true)

}
