package com.valmera.projectsea.al_coupon.list

/**
 * The coupon list's flag flows. A SquadCouponFlowFlagHandler's type argument names the flag it
 * serves; State1A is the one CouponWalletListFragmentObserveDefault3 collects.
 */
sealed interface SquadAlCouponListFlowFlag {
    interface State1A : SquadAlCouponListFlowFlag
}
