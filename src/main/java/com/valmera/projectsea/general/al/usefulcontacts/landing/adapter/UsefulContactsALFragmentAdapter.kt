/*
 * Feeds ViewPager2 one page per tab, each a UsefulContactsALContentFragment built from that tab's
 * code and the whole contact list.
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsALContentBundle
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsALContentFragment
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList

class UsefulContactsALFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: List<UsefulContactsALTab>,
    private val contentList: List<UsefulContactsDataList>
): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the tab list only; contentList's length plays no part.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Every page gets the full contentList and not a slice; only tabCode differs from page to
     * page.
     */
    override fun createFragment(position: Int): Fragment = UsefulContactsALContentFragment.create(
        UsefulContactsALContentBundle(
            list[position].tabCode,
            contentList
        )
    )
}
