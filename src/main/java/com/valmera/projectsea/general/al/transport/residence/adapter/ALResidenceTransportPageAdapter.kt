/*
 * Supplies one ViewPager2 page per tab. Each page is a content fragment created from that tab's
 * key.
 */
package com.valmera.projectsea.general.al.transport.residence.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.general.al.transport.residence.ALResidenceTransportContentFragment

class ALResidenceTransportPageAdapter(fragment: Fragment, private val tabList: List<OneAppBasicTabItem<String>>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val type = tabList.getOrNull(position)?.key

        // A position outside tabList gives a null key, and the fragment is then created with an
        // empty string.
        return ALResidenceTransportContentFragment.create(type ?: "")
    }

    override fun getItemCount(): Int {
        return tabList.size
    }
}
