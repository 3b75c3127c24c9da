/*
 * Collects a flow while the fragment's view lifecycle is at least the given state, and hands each
 * value, with the coupon fragment, to a handler.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

class CouponWalletListFragmentObserveDefault3(
    private val fragment: BaseFragment<*>,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val couponFragment: CouponWalletListFragment
) {

    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // A new handler is built for every value, and collectLatest cancels any handle call
            // still running when a newer value arrives.
            flow.collectLatest { SquadCouponFlowFlagHandler<SquadAlCouponListFlowFlag.State1A>().handle(it, couponFragment) }
        }
    }

}
