/*
 * Supplies ViewPager2 pages from the given tab list, one page per tab, choosing each page's
 * fragment by the tab's key so the order of tabList alone sets the page order.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingContentActiveFragment
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ALShareDigitalKeyLandingContentScheduleFragment

class ALShareDigitalKeyLandingPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabList.size

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into a null key, which falls to the else branch
        // and throws just like an unrecognized key.
        return when (tabList.getOrNull(position)?.key) {
            "al_tab_active" -> ALShareDigitalKeyLandingContentActiveFragment.create()
            "al_tab_schedule" -> ALShareDigitalKeyLandingContentScheduleFragment.create()
            else -> throw Exception("invalid key")
        }
    }
}
