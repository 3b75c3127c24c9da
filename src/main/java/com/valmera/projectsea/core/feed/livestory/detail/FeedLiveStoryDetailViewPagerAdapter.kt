package com.valmera.projectsea.core.feed.livestory.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per FeedLiveStoryDetailItemFragment of the activity's list. The activity rebuilds that
 * list when the stories arrive and then calls notifyDataSetChanged, so every page is re-created.
 */
class FeedLiveStoryDetailViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
