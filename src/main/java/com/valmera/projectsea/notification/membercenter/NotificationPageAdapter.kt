/*
 * Supplies ViewPager2 pages for the notification tabs, one page per NotificationTabItem. It picks
 * the list fragment from the tab's AppStyle. For AL tabs, whether an estateId is present decides
 * between a resident list bound to that estate and the general AL list.
 */
package com.valmera.projectsea.notification.membercenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.notification.membercenter.al.NotificationListALFragment
import com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentFragment
import com.valmera.projectsea.notification.membercenter.k11.NotificationListK11Fragment
import com.valmera.projectsea.notification.membercenter.kdp.NotificationListKDPFragment
import com.valmera.projectsea.notification.membercenter.ui.tabs.NotificationTabItem

class NotificationPageAdapter(
    fragmentManager: FragmentManager,
    val tabItems: List<NotificationTabItem>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    override fun getItemCount(): Int {
        // Page n always maps to tabItems[n], so an empty list yields a pager with no pages.
        return tabItems.size
    }

    override fun createFragment(position: Int): Fragment {
        val tabItem = tabItems[position]

        return when (tabItem.appStyle) {
            AppStyle.K11 -> {
                NotificationListK11Fragment()
            }
            AppStyle.AL -> {
                // For example, an AL tab with estateId 5 gets a resident fragment for estate 5,
                // titled with the tab's name. An AL tab whose estateId is null falls through to
                // the general AL list.
                tabItem.estateId?.let {
                    NotificationListALResidentFragment(
                        estateId = it,
                        estateName = tabItem.name
                    )
                } ?: run {
                    NotificationListALFragment()
                }
            }
            AppStyle.KDP -> {
                NotificationListKDPFragment()
            }
            else -> {
                // Any other style gets a plain empty Fragment, so the page is blank instead of
                // throwing.
                Fragment()
            }
        }
    }
}
