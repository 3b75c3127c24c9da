/*
 * Feeds a ViewPager2 exactly two pages: position 0 builds a fresh plans fragment, and any other
 * position builds a process fragment.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationPlansFragment
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationProcessFragment

class ALMortgageApplicationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // This count must match the branches in createFragment; raising it alone would repeat the
        // process page.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ALMortgageApplicationPlansFragment.create()
            else -> ALMortgageApplicationProcessFragment.create()
        }
    }
}
