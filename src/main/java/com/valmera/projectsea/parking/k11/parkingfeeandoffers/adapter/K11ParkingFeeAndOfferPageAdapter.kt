/*
 * Supplies the ViewPager2 pages for the parking fee and offer screen, making one fragment per tab
 * item and choosing its fragment class by the tab's key.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferContentParkingInfoFragment
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferContentParkingOfferFragment
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel

class K11ParkingFeeAndOfferPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    /**
     * The page count follows tabList exactly, so createFragment only receives positions from 0 up
     * to size minus one.
     */
    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Looks up the tab at position and maps its key to a fragment. A missing position or an
     * unknown key throws, so every tab in tabList must use TAB_INFO or TAB_OFFER.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment<*> = when (tabList.getOrNull(position)?.key) {
            K11ParkingFeeAndOfferViewModel.TAB_INFO ->
                K11ParkingFeeAndOfferContentParkingInfoFragment.create()
            K11ParkingFeeAndOfferViewModel.TAB_OFFER ->
                K11ParkingFeeAndOfferContentParkingOfferFragment.create()
            else -> throw Exception("invalid key")
        }
        return fragment
    }
}
