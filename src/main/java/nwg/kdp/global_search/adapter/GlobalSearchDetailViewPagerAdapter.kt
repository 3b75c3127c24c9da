/*
 * Serves a fixed, prebuilt list of fragments as ViewPager2 pages: the page count is the list size,
 * and each position returns that list entry.
 */
package nwg.kdp.global_search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GlobalSearchDetailViewPagerAdapter(fragment: Fragment, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragment)
{
	override fun getItemCount(): Int
	{
		return fragmentList.size
	}

	override fun createFragment(position: Int): Fragment
	{
		return fragmentList[position]
	}
}
