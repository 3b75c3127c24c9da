/*
 * Supplies the pager's fragments, with one page per entry in tabItems. Position 0 becomes the
 * reserve screen for that tab's tower, position 1 becomes the history list for its tower, and any
 * later position becomes a blank Fragment.
 */
package com.valmera.projectsea.parking.nework.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.parking.nework.myhistory.listing.NeworkParkingMyHistoryListFragment
import com.valmera.projectsea.parking.nework.myhistory.listing.ParkingHistoryBundle
import com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveFragment
import com.valmera.projectsea.parking.nework.reserve.ParkingReserveBundle
import com.valmera.projectsea.parking.nework.ui.tab.ParkingTabItem

class NeworkParkingPageAdapter(fragmentManager: FragmentManager, val tabItems: List<ParkingTabItem>, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return tabItems.size
    }

    /**
     * Each page reads its own tabItems entry, so the tower passed in comes from the same index as
     * the page. For example, page 1 uses tabItems[1].towerId rather than the first tab's tower.
     */
    override fun createFragment(position: Int): Fragment {
        val item = tabItems[position]
        // First tab reserves a space, second shows the booking history
        return when (position) {
            0 -> NeworkParkingReserveFragment.create(ParkingReserveBundle(item.towerId, item.towerName))
            1 -> NeworkParkingMyHistoryListFragment.create(ParkingHistoryBundle(item.towerId))
            else -> Fragment()
        }
    }
}
