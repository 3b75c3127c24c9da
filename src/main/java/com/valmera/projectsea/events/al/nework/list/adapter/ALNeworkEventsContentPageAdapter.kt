/*
 * Supplies the ViewPager2 pages for the events screen: one fragment per tab. The page type is
 * chosen by the tab's key, and each fragment gets that key wrapped in a bundle.
 */
package com.valmera.projectsea.events.al.nework.list.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsContentAllEventFragment
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsContentMyEventFragment
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventsContentBundle

internal class ALNeworkEventsContentPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the end gives a null key, which reaches the else branch and throws, as
        // does any key other than "all" or "my_event".
        val key = tabList.getOrNull(position)?.key
        return when (key) {
            "all" -> {
                ALNeworkEventsContentAllEventFragment.create(ALNeworkEventsContentBundle(key ?: ""))
            }
            "my_event" -> {
                ALNeworkEventsContentMyEventFragment.create(ALNeworkEventsContentBundle(key ?: ""))
            }
            else -> throw Exception("invalid key")
        }
    }
}
