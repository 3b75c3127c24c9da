/*
 * Supplies a ViewPager2 with one fragment per tab and picks each page's fragment by the tab's key.
 * The same adapter serves both the facilities tabs and the residence tabs, depending on which keys
 * the caller's tabList holds.
 */
package com.valmera.projectsea.facilities.al

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.facilities.al.FacilitiesConstants.AL_ALL_FACILITIES
import com.valmera.projectsea.facilities.al.FacilitiesConstants.AL_MY_BOOKING
import com.valmera.projectsea.facilities.al.FacilitiesConstants.AL_RESIDENCE_ALL_AMENITIES
import com.valmera.projectsea.facilities.al.FacilitiesConstants.AL_RESIDENCE_MY_BOOKING
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesContentAllFacilitiesALFragment
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesContentMyBookingALFragment
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceAllAmenitiesALFragment
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceMyBookingALFragment

class FacilitiesListPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns a position outside the list into a null key, and a null key reaches the
        // throwing branch like any unknown key. For example, a tab list of [AL_MY_BOOKING,
        // AL_ALL_FACILITIES] gives the booking page at position 0 and the all-facilities page at
        // position 1.
        return when (tabList.getOrNull(position)?.key) {
            AL_MY_BOOKING -> FacilitiesContentMyBookingALFragment.create()
            AL_ALL_FACILITIES -> FacilitiesContentAllFacilitiesALFragment.create()

            AL_RESIDENCE_ALL_AMENITIES -> FacilitiesResidenceAllAmenitiesALFragment.create()
            AL_RESIDENCE_MY_BOOKING -> FacilitiesResidenceMyBookingALFragment.create()

            else -> throw Exception("invalid key")
        }
    }
}
