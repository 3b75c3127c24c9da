/*
 * Feeds a ViewPager2 with one route-detail page per tab: the page count is the tab list size, and
 * each position's tab key is mapped to a gate endpoint, wrapped in a bundle and handed to a new
 * detail fragment.
 */
package com.valmera.projectsea.one_parking.location_route.pager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationGateEndpoint
import com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailBundle
import com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailFragment

class OneParkingLocationRoutePagerPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    /**
     * Every tab gets a position, including one whose key matches none of the four literals below;
     * such a tab fails only when its page is created.
     */
    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into a null key, which falls to the else
        // branch; e.g. position 4 in a four-tab list throws here instead of failing on the index.
        return when (tabList.getOrNull(position)?.key) {
            "eleven_skies_south_gate" -> {
                // The branches differ only in the endpoint constant; the fragment reads it back
                // from its arguments.
                OneParkingLocationRouteDetailFragment.create(
                    OneParkingLocationRouteDetailBundle(
                        OneParkingLocationGateEndpoint.ELEVEN_SKIES_SOUTH
                    )
                )
            }
            "eleven_skies_north_gate" -> {
                OneParkingLocationRouteDetailFragment.create(
                    OneParkingLocationRouteDetailBundle(
                        OneParkingLocationGateEndpoint.ELEVEN_SKIES_NORTH
                    )
                )
            }
            "musea_east_gate" -> {
                OneParkingLocationRouteDetailFragment.create(
                    OneParkingLocationRouteDetailBundle(
                        OneParkingLocationGateEndpoint.MUSEA_EAST
                    )
                )
            }
            "musea_west_gate" -> {
                OneParkingLocationRouteDetailFragment.create(
                    OneParkingLocationRouteDetailBundle(
                        OneParkingLocationGateEndpoint.MUSEA_WEST
                    )
                )
            }
            else -> {
                // Reached for any key outside the four literals or any position with no tab, so
                // tab keys must match these strings exactly.
                throw Exception("invalid key")
            }
        }
    }
}
