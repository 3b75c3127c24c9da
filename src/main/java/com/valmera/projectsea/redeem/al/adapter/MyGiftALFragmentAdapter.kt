/*
 * Supplies ViewPager2 pages: the page count follows the size of list, and each page's fragment
 * depends only on its index. The tab objects themselves are never read.
 */
package com.valmera.projectsea.redeem.al.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.redeem.al.landing.mygifts.MyGiftALMyGiftsListFragment
import com.valmera.projectsea.redeem.al.landing.redeemable.MyGiftALRedeemableListFragment
import com.valmera.projectsea.redeem.al.landing.redeemed.MyGiftALRedeemedListFragment

/**
 * FragmentStateAdapter keeps the page fragments in fragmentManager and ties their saved state to
 * lifecycle.
 */
class MyGiftALFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: List<MyGiftALTab>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = list.size
    /**
     * With four tabs, page 3 falls to the else branch and shows a blank Fragment. With two tabs,
     * page 2 is never requested, so the redeemed list never appears.
     */
    override fun createFragment(position: Int): Fragment {
        // Pages are chosen by position, not by the tab at that position
        return when (position) {
            0 -> MyGiftALRedeemableListFragment()
            1 -> MyGiftALMyGiftsListFragment()
            2 -> MyGiftALRedeemedListFragment()
            else -> Fragment()
        }
    }
}
