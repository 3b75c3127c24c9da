/*
 * Supplies the ViewPager2 pages for the location-route screen, one page per entry in tabList. Each
 * page is a route detail fragment built from its tab's key: "west_gate" gives the WEST gate
 * endpoint and "east_gate" gives the EAST one. Pages are created lazily by FragmentStateAdapter,
 * so the order of tabList decides which gate appears at each position.
 */
package com.valmera.projectsea.parking.k11.locationroute.pager.pageadapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationGateEndpoint
import com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailBundle
import com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailFragment

class K11ParkingLocationRoutePagerPageAdapter(
    fragment: Fragment,
    val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    /**
     * The page count follows tabList exactly, so every index the pager asks createFragment for is
     * within the list.
     */
    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * A position beyond the list gives a null key through getOrNull, and any key other than the
     * two gate strings also ends in the exception. For example, a tab keyed "north_gate" would
     * throw "invalid key" when its page is first created.
     */
    override fun createFragment(position: Int): Fragment {

        val fragment = when (tabList.getOrNull(position)?.key) {
            "west_gate" -> {
                K11ParkingLocationRouteDetailFragment.create(
                    bundle = K11ParkingLocationRouteDetailBundle(
                        endpoint = K11ParkingLocationGateEndpoint.WEST
                    )
                )
            }

            "east_gate" -> {
                K11ParkingLocationRouteDetailFragment.create(
                    bundle = K11ParkingLocationRouteDetailBundle(
                        endpoint = K11ParkingLocationGateEndpoint.EAST
                    )
                )
            }
            else -> throw Exception("invalid key")
        }

        return fragment
    }
}
