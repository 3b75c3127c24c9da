/*
 * Supplies a ViewPager2 with one page per tab item and turns each tab's key into the matching
 * offer fragment. The page count and the fragment choice both read the same tab list, so the list
 * order decides the page order.
 */
package com.valmera.projectsea.one_parking.parking_offer.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferTabOneFragment
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferTabTwoFragment

class OneParkingParkingOfferPageAdapter(fragment: Fragment, private val tabList: List<OneAppBasicTabItem<String>>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the end of the list, or a key matching neither known tab, throws an
        // exception, so every tab key must be one of the two handled keys.
        return tabList.getOrNull(position)?.key?.let {
            when (it) {
                OneParkingParkingOfferTab.SPENDING_OFFER_AND_MEMBER_PRIVILEGE.tabKey -> OneParkingParkingOfferTabOneFragment.create()
                OneParkingParkingOfferTab.LIMITED_TIME_PARKING_PRIVILEGE.tabKey-> OneParkingParkingOfferTabTwoFragment.create()
                else-> throw Exception("invalid key")
            }
        }?: throw Exception("invalid key")
    }
}
