/*
 * ViewPager2 adapter for the order detail tabs. Position 0 shows delivery status and every other
 * position shows transaction details, each built from the matching view state of one shared
 * OrderDetailPage.
 */
package com.valmera.projectsea.al_eshop.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ALEShopOrderDetailAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val tabs: List<ALEShopDetailTab>, val orderDetailPage: ALEshopOrderDetailViewModel.OrderDetailPage):
    FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {

        val it = if (position == 0) {
            ALEShopDeliveryStatusFragment().create(ALEshopDeliveryStatueBundle(orderDetailPage.deliveryStatusViewState))
        } else {
            ALEshopTransactionDetailFragment().create(ALEShopTransactionDetailBundle(orderDetailPage.transactionViewState))
        }

        // Appended in the order ViewPager2 requests them, so a list index need not match a page
        // position.
        fragments.add(it)

        return it
    }

    override fun getItemCount(): Int {
        // The page count follows the tab list, while the page content depends only on the
        // position.
        return tabs.size
    }
}
