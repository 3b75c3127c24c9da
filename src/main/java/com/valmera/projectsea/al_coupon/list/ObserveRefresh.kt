/*
 * Re-renders the coupon list whenever the given flow emits, but only while the fragment's view
 * lifecycle is at least the given state; collection stops below that state and restarts when it is
 * reached again.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.model.UIState

internal class ObserveRefresh(
  private val fragment: BaseFragment<*>,
  private val state: Lifecycle.State,
  private val flow: Flow<UIState<*>>,
  private val couponFragment: CouponWalletListFragment,
) {
  suspend operator fun invoke() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      // The emitted value is not read; any emission triggers a render.
      flow.collectLatest {
        couponFragment.renderCouponList()
      }
    }
  }
}
