/*
 * Builds one notice-list fragment per tab for a ViewPager2 and passes each tab's category code
 * type and code into that fragment's bundle. The page count follows the tab list, so the list must
 * match the tabs on screen.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeContentListBundle
import com.valmera.projectsea.notification.home.al.residence.landing.ALResidenceNoticeContentListFragment
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeCategory

class ALResidenceNoticeContentPageAdapter(
    fragment: Fragment,
    private val tabList: MutableList<OneAppBasicTabItem<ALNoticeCategory>>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // An out-of-range position gives empty strings for both values instead of throwing.
        val code = tabList.getOrNull(position)?.key?.code ?: ""
        val type = tabList.getOrNull(position)?.key?.codeType ?: ""
        return ALResidenceNoticeContentListFragment.create(
            ALResidenceNoticeContentListBundle(type, code)
        )
    }

    override fun getItemCount(): Int {
        return tabList.size
    }
}
