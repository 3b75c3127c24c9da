/*
 * Keeps a Boolean flow collected while the view lifecycle holds the given state, and drops every
 * value.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

class CouponWalletListFragmentObserveDefault4(
    private val fragment: BaseFragment<*>,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>
) {

    suspend fun observe() {
        // Collection restarts each time the state is re-entered, so a cold flow runs again from
        // its start.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) { flow.collectLatest {} }
    }

}
