/*
 * Shows one ViewPager2 page per AboutEshop entry. Each page is a WebViewFragment created from a
 * bundle that holds that entry's details content.
 */
package com.valmera.projectsea.al_eshop.about.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.al_eshop.general.website.WebViewFragment
import com.valmera.projectsea.al_eshop.model.AboutEshop

class ALEshopAboutPagerAdapter(fragmentManager: FragmentManager,
                               lifecycle: Lifecycle,
                               private val aboutEshops: List<AboutEshop>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return aboutEshops.size
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // ViewPager2 passes positions from 0 to getItemCount minus one, so indexing the list stays
        // in range.
        bundle.putString("BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT", aboutEshops[position].details.content)
        return WebViewFragment.create(bundle)
    }
}
