/*
 * Feeds a ViewPager2 with one ALEshopProductListingFragment per ProductViewPagerTab and supplies
 * matching custom tab views for a TabLayout. Tab titles start in the al_blue_5 colour;
 * onTabSelectedListener switches a tab's title to al_blue_6 when it is selected and back when it
 * is unselected. The listener finds the title only in tabs whose custom view came from getTabView,
 * since it looks up tvCustomTabTitle; other tabs are skipped.
 */
package com.valmera.projectsea.al_eshop.product.listing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingFragment
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import com.valmera.projectsea.base.databinding.ViewTabProductListingPagerBinding
import com.valmera.projectsea.base.utils.getResColor

class ProductListingViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: List<ProductViewPagerTab>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only called for positions below getItemCount, so list[position] stays in range.
     */
    override fun createFragment(position: Int): Fragment {
        return ALEshopProductListingFragment.getInstance(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the title in the unselected colour whatever the tab's current state; only
     * onTabSelectedListener changes it afterwards.
     */
    fun getTabView(context: Context, position: Int): View {
        val tab = list[position]
        return ViewTabProductListingPagerBinding.inflate(LayoutInflater.from(context)).apply {
            tvCustomTabTitle.setText(tab.title)
            tvCustomTabTitle.setTextColor(getResColor(context, R.color.al_blue_5))
            // A null contentDescription leaves the view's default untouched.
            tab.contentDescription?.let { tvCustomTabTitle.contentDescription = it }
        }.root
    }

    /**
     * Created once per adapter, so the same instance can be added to the TabLayout; reselecting a
     * tab changes nothing.
     */
    val onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tvCustomTabTitle)?.setTextColor(
                        getResColor(
                            it.context,
                            R.color.al_blue_6
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tvCustomTabTitle)?.setTextColor(
                        getResColor(
                            it.context,
                            R.color.al_blue_5
                        )
                    )
                }
            }
        }
}
