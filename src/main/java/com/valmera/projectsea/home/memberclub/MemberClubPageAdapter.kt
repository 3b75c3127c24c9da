/*
 * Supplies a ViewPager2 with one member-club page per tab item and keeps a handle on each page it
 * builds, so outside events can reach that page. createFragment picks the page type from the tab's
 * app style and records the page in a map. onActionFromEndPoint and selectedTab later look pages
 * up in that map by tab position. Pages the pager has not yet created are not in the map, so calls
 * made before then are dropped.
 */
package com.valmera.projectsea.home.memberclub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.memberclub.main.al.MemberClubMainALFragment
import com.valmera.projectsea.home.memberclub.main.k11.MemberClubMainK11Fragment
import com.valmera.projectsea.home.memberclub.tab.MemberClubTabItem

class MemberClubPageAdapter(
    fragmentManager: FragmentManager,
    val tabItems: List<MemberClubTabItem>,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keeps the latest fragment created for each tab. Later ones for an equal key replace earlier
     * ones, and entries are never removed.
     */
    private val fragments = mutableMapOf<MemberClubTabItem, Fragment>()

    override fun getItemCount() = tabItems.size

    /**
     * An app style other than K11 or AL yields a plain empty Fragment, which both callbacks below
     * skip.
     */
    override fun createFragment(position: Int): Fragment {
        val tabItem = tabItems[position]
        val fragment = when (tabItem.appStyle) {
            AppStyle.K11 -> MemberClubMainK11Fragment.create()
            AppStyle.AL -> MemberClubMainALFragment.create()
            else -> Fragment()
        }

        // Without this entry, neither callback below could find the page.
        fragments[tabItem] = fragment
        return fragment
    }

    /**
     * Only a K11 end point has an effect. It targets the first K11 tab, and each stored K11 page
     * whose tab has that position receives the end point's type. A null end point, or any other
     * kind, is ignored.
     */
    fun onActionFromEndPoint(endPoint: MemberClubEndPoint?) {
        when (endPoint) {
            is MemberClubEndPoint.K11 -> {
                val targetTabItem = tabItems.firstOrNull { it.appStyle == AppStyle.K11 }
                targetTabItem?.let { tabItem ->
                    fragments.forEach { map ->
                        if (map.key.position == tabItem.position) {
                            if (map.value is MemberClubMainK11Fragment) {
                                (map.value as? MemberClubMainK11Fragment)?.onActionFromEndPoint(
                                    endPoint.type,
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Tabs are matched by position, not by equality. K11 and AL pages at that position are told
     * the tab changed, and other pages are left alone.
     */
    fun selectedTab(tab: MemberClubTabItem) {
        fragments.forEach { map ->
            if (map.key.position == tab.position) {
                if (map.value is MemberClubMainK11Fragment) {
                    (map.value as? MemberClubMainK11Fragment)?.afterChangedTab()
                } else if (map.value is MemberClubMainALFragment) {
                    (map.value as? MemberClubMainALFragment)?.afterChangedTab()
                }
            }
        }
    }
}
