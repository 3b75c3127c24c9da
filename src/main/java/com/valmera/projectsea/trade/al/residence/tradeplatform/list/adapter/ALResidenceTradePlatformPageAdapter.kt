/*
 * Feeds a ViewPager2 with one ALResidenceTradePlatformContentListFragment per tab, passing each
 * tab's key to the fragment created for it.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformContentListFragment

class ALResidenceTradePlatformPageAdapter(
    fragment: Fragment,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabList.size

    override fun createFragment(position: Int): Fragment {

        // Positions come from getItemCount, so they should be in range. If not, getOrNull falls
        // back to an empty key instead of throwing.
        return ALResidenceTradePlatformContentListFragment.create(tabList.getOrNull(position)?.key ?: "")
    }

}
