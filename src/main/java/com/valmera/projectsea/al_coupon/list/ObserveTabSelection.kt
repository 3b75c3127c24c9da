/*
 * Applies a requested starting tab once the coupon screen data has loaded. While the view
 * lifecycle is at least the given state, each Success emission reads the fragment's initialTab.
 * For 1 or 2, it resets initialTab to 0, tells the view model which listing to select, and selects
 * the matching tab.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponListScreenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.model.UIState

internal class ObserveTabSelection(
  private val fragment: BaseFragment<*>,
  private val state: Lifecycle.State,
  private val flow: Flow<UIState<AlFormattedCouponListScreenModel>>,
  private val couponFragment: CouponWalletListFragment,
) {
  suspend operator fun invoke() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
      flow.collectLatest { uiState ->
        if (uiState is UIState.Success) {
          // Any other value, such as 0 after a reset, leaves the tabs as they are.
          when (couponFragment.initialTab) {
            1 -> {
              // Resetting first means later Success emissions leave the user's current tab alone.
              couponFragment.initialTab = 0
              // Tab 1 pairs with selectAvailable(true) and tab 2 with false.
              couponFragment.viewModel.selectAvailable(true)
              val tabLayout = couponFragment.binding.tabLayout
              tabLayout.selectTab(tabLayout.getTabAt(1))
            }

            2 -> {
              couponFragment.initialTab = 0
              couponFragment.viewModel.selectAvailable(false)
              val tabLayout = couponFragment.binding.tabLayout
              tabLayout.selectTab(tabLayout.getTabAt(2))
            }
          }
        }
      }
    }
  }
}
