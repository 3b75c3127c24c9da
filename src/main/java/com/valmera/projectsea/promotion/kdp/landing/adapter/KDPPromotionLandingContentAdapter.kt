/*
 * Backs a ViewPager2 with one fragment per tab. The tab list passed in fixes both the number and
 * the order of pages, and createFragment maps each tab's key to a new promotions, partners or
 * categories content fragment.
 */
package com.valmera.projectsea.promotion.kdp.landing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.promotion.kdp.landing.ui.KDPCategoryContentFragment
import com.valmera.projectsea.promotion.kdp.landing.ui.KDPPartnerContentFragment
import com.valmera.projectsea.promotion.kdp.landing.ui.KDPPromotionContentFragment

class KDPPromotionLandingContentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabList: List<OneAppBasicTabItem<String>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into a null key, which falls to else. Any key
        // other than the three literals also throws IllegalArgumentException, so every tab in
        // tabList must carry one of them.
        return when (tabList.getOrNull(position)?.key) {
            "all_promotions" -> KDPPromotionContentFragment.create()
            "partners" -> KDPPartnerContentFragment.create()
            "categories" -> KDPCategoryContentFragment.create()
            else -> throw IllegalArgumentException("invalid tab key")
        }
    }

    override fun getItemCount(): Int {
        return tabList.size
    }
}
